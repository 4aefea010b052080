/*
 * Base binding type for the row_payment layout. It holds the bindable Payment with a getter and an
 * abstract setter. The static inflate and bind methods without a component use DataBindingUtil's
 * default component, and the deprecated ones resolve the row_payment layout through
 * ViewDataBinding.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Payment;

public abstract class RowPaymentBinding extends ViewDataBinding {
  /**
   * Stored by the implementation's setPayment, which also registers it for change callbacks.
   */
  @Bindable
  protected Payment mPayment;

  /**
   * The implementation passes 1 here, for the single observed Payment.
   */
  protected RowPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayment(@Nullable Payment Payment);

  @Nullable
  public Payment getPayment() {
    return mPayment;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding for a fresh inflation of row_payment; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<RowPaymentBinding>inflateInternal(inflater, R.layout.row_payment, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentBinding>inflateInternal(inflater, R.layout.row_payment, null, false, component);
  }
  @NonNull
  @Deprecated
  public static RowPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentBinding)bind(component, view, R.layout.row_payment);
  }
}
