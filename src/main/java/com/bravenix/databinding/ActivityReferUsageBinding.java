/*
 * Abstract binding for the referral-usage layout, with no bindable variables: it only exposes the
 * usage list and toolbar found by id. The static inflate overloads create that layout and the bind
 * overloads attach to an existing view of it. All of them return the concrete binding cast to this
 * type, using DataBindingUtil's default component when none is given.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;

public abstract class ActivityReferUsageBinding extends ViewDataBinding {
  /**
   * Nothing in these bindings configures this list; it is exposed as found in the layout.
   */
  @NonNull
  public final RecyclerView rvReferUsage;

  @NonNull
  public final View toolBar;

  protected ActivityReferUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReferUsage, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReferUsage = rvReferUsage;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityReferUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferUsageBinding>inflateInternal(inflater, R.layout.activity_refer_usage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static ActivityReferUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferUsageBinding>inflateInternal(inflater, R.layout.activity_refer_usage, null, false, component);
  }

  public static ActivityReferUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed with the usage layout id to the base bind; the
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityReferUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferUsageBinding)bind(component, view, R.layout.activity_refer_usage);
  }
}
