/*
 * Exposes the views of the preferred-driver layout and one bindable observable flag, and creates
 * bindings for that layout. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil's default component. Every overload then ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_preferred. A concrete subclass supplies the flag
 * setter, which stores the value, watches it and schedules a rebind.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;

public abstract class ActivityPreferredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentPreferred;

  @NonNull
  public final RecyclerView rvPreferred;

  @NonNull
  public final View toolBar;

  /**
   * Holds whatever observable was last passed to the setter. It is null until then, and the getter
   * returns it as is.
   */
  @Bindable
  protected ObservableBoolean mIsToShowPreferredDriver;

  protected ActivityPreferredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentPreferred, RecyclerView rvPreferred, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentPreferred = parentPreferred;
    this.rvPreferred = rvPreferred;
    this.toolBar = toolBar;
  }

  /**
   * An implementation must store the observable and watch it, so that a later set() on it redraws
   * the screen. ActivityPreferredBindingImpl does this at local field id 0.
   */
  public abstract void setIsToShowPreferredDriver(@Nullable ObservableBoolean isToShowPreferredDriver);

  @Nullable
  public ObservableBoolean getIsToShowPreferredDriver() {
    return mIsToShowPreferredDriver;
  }

  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout resource is bound to this binding class. The root and
    // attachToRoot values are passed straight to the inflater.
    return (ActivityPreferredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preferred, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false inflates the tree detached, with no parent layout params
    // applied.
    return (ActivityPreferredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preferred, null,
        false, component);
  }

  @NonNull
  public static ActivityPreferredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreferredBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree of this layout that is already inflated, instead of
    // inflating a new one.
    return (ActivityPreferredBinding)ViewDataBinding.bind(component, view, R.layout.activity_preferred);
  }
}
