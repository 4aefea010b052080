/*
 * Declares the binding type for the activity_sos layout, exposing a LinearLayout container, a
 * RecyclerView and a toolbar view. It also declares three bindable variables, two
 * ObservableBoolean flags and an Sos object, whose setters are abstract and whose getters return
 * the protected fields those setters fill. The static inflate and bind overloads create or wrap
 * the activity_sos tree, and the non-deprecated ones supply the default binding component.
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
import com.bravenix.service.sos.Sos;

public abstract class ActivitySosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentSos;

  @NonNull
  public final RecyclerView rvSos;

  @NonNull
  public final View toolBar;

  /**
   * Held as ObservableBoolean so a subclass can react when the value flips, not only when a new
   * object is set.
   */
  @Bindable
  protected ObservableBoolean mHasMaximumSosLimitReached;

  @Bindable
  protected ObservableBoolean mIsToShowSos;

  @Bindable
  protected Sos mSos;

  /**
   * Parameter order follows the field declarations, and a subclass passes views taken from its
   * bindings array.
   */
  protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentSos, RecyclerView rvSos, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentSos = parentSos;
    this.rvSos = rvSos;
    this.toolBar = toolBar;
  }

  public abstract void setHasMaximumSosLimitReached(
      @Nullable ObservableBoolean hasMaximumSosLimitReached);

  public abstract void setIsToShowSos(@Nullable ObservableBoolean isToShowSos);

  public abstract void setSos(@Nullable Sos sos);

  @Nullable
  public ObservableBoolean getHasMaximumSosLimitReached() {
    return mHasMaximumSosLimitReached;
  }

  @Nullable
  public ObservableBoolean getIsToShowSos() {
    return mIsToShowSos;
  }

  @Nullable
  public Sos getSos() {
    return mSos;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout fixed to activity_sos.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, null, false, component);
  }

  public static ActivitySosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding class registered for activity_sos.
    return (ActivitySosBinding)bind(component, view, R.layout.activity_sos);
  }
}
