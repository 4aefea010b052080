/*
 * Binds the invoice-detail dialog layout. It exposes five LinearLayout containers and the OK text
 * view as fields, holds nine bindable inputs, and offers static inflate and bind entry points for
 * dialog_invoice_detail. Views are fixed at construction. Inputs are stored by subclass setters
 * and read back through plain getters.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.data.model.Invoice;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.dashboard.TripParams;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

/**
 * Subclasses supply every setter. Each getter only returns its protected field, so it reflects
 * whatever the setter last stored, or null before that.
 */
public abstract class DialogInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdditionalFare;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout parentInvoice;

  @NonNull
  public final LinearLayout parentMultipleDestination;

  @NonNull
  public final SpaxiTextView tvOkInvoiceDetail;

  @Bindable
  protected Constant mConstant;

  /**
   * mData is com.bravenix.data.model.Invoice. It is a different type from mInvoice below, even
   * though both are named Invoice.
   */
  @Bindable
  protected Invoice mData;

  @Bindable
  protected DateUtil mDateUtil;

  @Bindable
  protected com.bravenix.service.invoice.Invoice mInvoice;

  /**
   * Observable holders, so the payment state and texts can change through the holder itself
   * without the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mIsPaymentDue;

  @Bindable
  protected ObservableField<String> mPaymentMessage;

  @Bindable
  protected ObservableField<String> mPaymentType;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected TripParams mTripParams;

  /**
   * _localFieldCount is how many observable inputs the subclass watches. The view arguments arrive
   * already located in the inflated layout and are stored unchanged.
   */
  protected DialogInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdditionalFare, LinearLayout llDiscount, LinearLayout llTax,
      LinearLayout parentInvoice, LinearLayout parentMultipleDestination,
      SpaxiTextView tvOkInvoiceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdditionalFare = llAdditionalFare;
    this.llDiscount = llDiscount;
    this.llTax = llTax;
    this.parentInvoice = parentInvoice;
    this.parentMultipleDestination = parentMultipleDestination;
    this.tvOkInvoiceDetail = tvOkInvoiceDetail;
  }

  @NonNull
  public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads pass DataBindingUtil's default component, which is null unless the app
    // has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_invoice_detail and returns its binding. The cast assumes
    // that layout's binding is this type and throws ClassCastException otherwise.
    return (DialogInvoiceDetailBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.dialog_invoice_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add it to a dialog
    // or container.
    return (DialogInvoiceDetailBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.dialog_invoice_detail, null, false, component);
  }

  public static DialogInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from dialog_invoice_detail instead of
    // inflating a new one.
    return (DialogInvoiceDetailBinding)bind(component, view, com.bravenix.R.layout.dialog_invoice_detail);
  }

  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  /**
   * Takes the model-package Invoice; the service-package Invoice goes through setInvoice.
   */
  public abstract void setData(@Nullable Invoice data);

  @Nullable
  public Invoice getData() {
    return mData;
  }

  public abstract void setDateUtil(@Nullable DateUtil dateUtil);

  @Nullable
  public DateUtil getDateUtil() {
    return mDateUtil;
  }

  public abstract void setInvoice(@Nullable com.bravenix.service.invoice.Invoice invoice);

  @Nullable
  public com.bravenix.service.invoice.Invoice getInvoice() {
    return mInvoice;
  }

  /**
   * Passing a new holder replaces the old one. Changing the value inside a holder is done on the
   * holder itself.
   */
  public abstract void setIsPaymentDue(@Nullable ObservableBoolean isPaymentDue);

  @Nullable
  public ObservableBoolean getIsPaymentDue() {
    return mIsPaymentDue;
  }

  public abstract void setPaymentMessage(@Nullable ObservableField<String> paymentMessage);

  @Nullable
  public ObservableField<String> getPaymentMessage() {
    return mPaymentMessage;
  }

  public abstract void setPaymentType(@Nullable ObservableField<String> paymentType);

  @Nullable
  public ObservableField<String> getPaymentType() {
    return mPaymentType;
  }

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  public abstract void setTripParams(@Nullable TripParams tripParams);

  @Nullable
  public TripParams getTripParams() {
    return mTripParams;
  }
}
