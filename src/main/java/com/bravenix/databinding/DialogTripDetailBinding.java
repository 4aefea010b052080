/*
 * Binds the trip-detail dialog layout. It exposes four LinearLayout sections and the OK text view,
 * holds four bindable inputs (constant, session manager, tip manager and trip), and offers static
 * inflate and bind entry points for dialog_trip_detail. Setters are left to a subclass; getters
 * return what was last stored.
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
import androidx.databinding.ViewDataBinding;

import com.bravenix.data.model.Trip;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class DialogTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdditionalFare;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SpaxiTextView tvOk;

  @Bindable
  protected Constant mConstant;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected TipManager mTipManager;

  @Bindable
  protected Trip mTrip;

  /**
   * _localFieldCount tells the base class how many observable inputs the subclass watches. The
   * five views arrive already found in the inflated layout.
   */
  protected DialogTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdditionalFare, LinearLayout llDiscount, LinearLayout llTax, LinearLayout llTip,
      SpaxiTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdditionalFare = llAdditionalFare;
    this.llDiscount = llDiscount;
    this.llTax = llTax;
    this.llTip = llTip;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter overloads pass DataBindingUtil's default component, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes dialog_trip_detail's binding is this type and throws ClassCastException
    // otherwise.
    return (DialogTripDetailBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.dialog_trip_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not yet attached anywhere.
    return (DialogTripDetailBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.dialog_trip_detail, null, false, component);
  }

  public static DialogTripDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_trip_detail instead of inflating a new one.
    return (DialogTripDetailBinding)bind(component, view, com.bravenix.R.layout.dialog_trip_detail);
  }

  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  public abstract void setTipManager(@Nullable TipManager tipManager);

  @Nullable
  public TipManager getTipManager() {
    return mTipManager;
  }

  /**
   * Implemented by the subclass, which stores the trip in mTrip; until then getTrip returns null.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }
}
