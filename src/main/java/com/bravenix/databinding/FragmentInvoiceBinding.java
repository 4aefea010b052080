/*
 * Declares the views and bindable variables of the fragment_invoice layout for a concrete subclass
 * to bind. Thirteen views with ids are exposed as public final fields, each set once in the
 * constructor. Ten variables live in protected @Bindable fields that the plain getters here
 * return, while storing them is left to the subclass's implementations of the abstract setters.
 * Every static inflate and bind overload ends in a ViewDataBinding call on
 * R.layout.fragment_invoice, filling in the default binding component when the caller gives none.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Invoice;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.dashboard.TripParams;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPreferredDriver;

  @NonNull
  public final RatingBar driverRating;

  @NonNull
  public final LinearLayout llAdditionalFare;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout parentChangePayment;

  @NonNull
  public final LinearLayout parentInvoice;

  @NonNull
  public final LinearLayout parentMultipleDestination;

  @NonNull
  public final LinearLayout parentPayment;

  @NonNull
  public final LinearLayout parentRateDriver;

  @NonNull
  public final LinearLayout parentTip;

  @NonNull
  public final SpaxiTextView tvPay;

  @NonNull
  public final SpaxiTextView tvSubmit;

  @Bindable
  protected ObservableBoolean mIsPaymentDue;

  @Bindable
  protected ObservableBoolean mIsToShowPaymentSuccess;

  @Bindable
  protected Constant mConstant;

  /**
   * mData uses the com.bravenix.data.model.Invoice type imported above, while mInvoice uses
   * com.bravenix.service.invoice.Invoice; the two share a simple name, so mInvoice has to be
   * written fully qualified.
   */
  @Bindable
  protected Invoice mData;

  @Bindable
  protected com.bravenix.service.invoice.Invoice mInvoice;

  @Bindable
  protected TripParams mTripParams;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected DateUtil mDateUtil;

  @Bindable
  protected ObservableField<String> mPaymentType;

  @Bindable
  protected ObservableField<String> mPaymentMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
   * the views arrive already located by the subclass.
   */
  protected FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPreferredDriver, RatingBar driverRating, LinearLayout llAdditionalFare,
      LinearLayout llDiscount, LinearLayout llTax, LinearLayout parentChangePayment,
      LinearLayout parentInvoice, LinearLayout parentMultipleDestination,
      LinearLayout parentPayment, LinearLayout parentRateDriver, LinearLayout parentTip,
      SpaxiTextView tvPay, SpaxiTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPreferredDriver = cbPreferredDriver;
    this.driverRating = driverRating;
    this.llAdditionalFare = llAdditionalFare;
    this.llDiscount = llDiscount;
    this.llTax = llTax;
    this.parentChangePayment = parentChangePayment;
    this.parentInvoice = parentInvoice;
    this.parentMultipleDestination = parentMultipleDestination;
    this.parentPayment = parentPayment;
    this.parentRateDriver = parentRateDriver;
    this.parentTip = parentTip;
    this.tvPay = tvPay;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations decide how a new value is stored and when the views refresh; the getter below
   * only returns the field and starts no binding work.
   */
  public abstract void setIsPaymentDue(@Nullable ObservableBoolean isPaymentDue);

  @Nullable
  public ObservableBoolean getIsPaymentDue() {
    return mIsPaymentDue;
  }

  public abstract void setIsToShowPaymentSuccess(
      @Nullable ObservableBoolean isToShowPaymentSuccess);

  @Nullable
  public ObservableBoolean getIsToShowPaymentSuccess() {
    return mIsToShowPaymentSuccess;
  }

  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  public abstract void setData(@Nullable Invoice data);

  @Nullable
  public Invoice getData() {
    return mData;
  }

  public abstract void setInvoice(@Nullable com.bravenix.service.invoice.Invoice invoice);

  @Nullable
  public com.bravenix.service.invoice.Invoice getInvoice() {
    return mInvoice;
  }

  public abstract void setTripParams(@Nullable TripParams tripParams);

  @Nullable
  public TripParams getTripParams() {
    return mTripParams;
  }

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  public abstract void setDateUtil(@Nullable DateUtil dateUtil);

  @Nullable
  public DateUtil getDateUtil() {
    return mDateUtil;
  }

  public abstract void setPaymentType(@Nullable ObservableField<String> paymentType);

  @Nullable
  public ObservableField<String> getPaymentType() {
    return mPaymentType;
  }

  public abstract void setPaymentMessage(@Nullable ObservableField<String> paymentMessage);

  @Nullable
  public ObservableField<String> getPaymentMessage() {
    return mPaymentMessage;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invoice and returns its binding; with
    // attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
  }

  /**
   * Same as the two-argument bind, with the default binding component supplied.
   */
  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for view, and the cast
    // narrows the result to this type.
    return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }
}
