/*
 * Declares the binding for the take-payment layout: a WebView reference taken from the inflated
 * view tree, and one observable progress flag. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component pass DataBindingUtil's default component. ActivityTakePaymentOstaBindingImpl supplies
 * the setter and the code that applies bindings.
 */
package com.soltavan.osta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.soltavan.osta.R;

public abstract class ActivityTakePaymentOstaBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvOsta;

  /**
   * Stored here so that getIsToShowProgress can return it. Only the subclass setter assigns it,
   * and it does so after registering for the flag's change events.
   */
  @Bindable
  protected ObservableBoolean mIsToShowProgress;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, for the progress flag.
   */
  protected ActivityTakePaymentOstaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvOsta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvOsta = wvOsta;
  }

  public abstract void setIsToShowProgress(ObservableBoolean isToShowProgress);

  public ObservableBoolean getIsToShowProgress() {
    return mIsToShowProgress;
  }

  @NonNull
  public static ActivityTakePaymentOstaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakePaymentOstaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakePaymentOstaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTakePaymentOstaBinding>inflateInternal(inflater, R.layout.activity_take_payment_osta, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTakePaymentOstaBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityTakePaymentOstaBinding>inflateInternal(inflater, R.layout.activity_take_payment_osta, null, false, component);
  }

  public static ActivityTakePaymentOstaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePaymentOstaBinding bind(@NonNull View view, Object component) {
    // The cast holds because DataBinderMapperImpl maps this layout id to
    // ActivityTakePaymentOstaBindingImpl. That mapper throws when the root tag is missing or
    // different.
    return (ActivityTakePaymentOstaBinding)bind(component, view, R.layout.activity_take_payment_osta);
  }
}
