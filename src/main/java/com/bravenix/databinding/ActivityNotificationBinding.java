/*
 * Declares the binding type for the notification screen layout. Its view references (pager, tabs,
 * parent LinearLayout and toolbar) are public final fields set once by the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_notification.
 * Both bind overloads check an existing view against that same layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravenix.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager notificationPager;

  @NonNull
  public final TabLayout notificationTabs;

  @NonNull
  public final LinearLayout parentNotification;

  @NonNull
  public final View toolBar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots a
   * subclass may register.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager notificationPager, TabLayout notificationTabs, LinearLayout parentNotification,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationPager = notificationPager;
    this.notificationTabs = notificationTabs;
    this.parentNotification = parentNotification;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the one-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view comes from
    // R.layout.activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
