/*
 * Declares the abstract binding for the fragment_confirmation layout: it holds the one view
 * exposed by id, tvBookRide, plus eight bindable variables, and offers static inflate and bind
 * factories that return an instance tied to that layout. Each variable has a getter here that
 * returns the stored field, while the setters are abstract, so the subclass that implements them
 * decides which ones register observers and schedule a rebind. Callers inflate or bind first, then
 * call the setters before the views show data.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.booking.confirmation.Confirmation;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class FragmentConfirmationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found during binding; it is the only view this type
   * makes public.
   */
  @NonNull
  public final SpaxiTextView tvBookRide;

  @Bindable
  protected ObservableField<String> mDropAddress;

  @Bindable
  protected Constant mConstant;

  @Bindable
  protected ObservableBoolean mIsToTakeBid;

  @Bindable
  protected ObservableField<String> mPickupAddress;

  @Bindable
  protected ObservableField<String> mEta;

  @Bindable
  protected Confirmation mConfirmation;

  @Bindable
  protected ObservableField<String> mFare;

  @Bindable
  protected SessionManager mSessionManager;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * caller passes the already located tvBookRide view.
   */
  protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaxiTextView tvBookRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookRide = tvBookRide;
  }

  public abstract void setDropAddress(@Nullable ObservableField<String> dropAddress);

  @Nullable
  public ObservableField<String> getDropAddress() {
    return mDropAddress;
  }

  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  public abstract void setIsToTakeBid(@Nullable ObservableBoolean isToTakeBid);

  @Nullable
  public ObservableBoolean getIsToTakeBid() {
    return mIsToTakeBid;
  }

  public abstract void setPickupAddress(@Nullable ObservableField<String> pickupAddress);

  @Nullable
  public ObservableField<String> getPickupAddress() {
    return mPickupAddress;
  }

  public abstract void setEta(@Nullable ObservableField<String> eta);

  @Nullable
  public ObservableField<String> getEta() {
    return mEta;
  }

  public abstract void setConfirmation(@Nullable Confirmation confirmation);

  @Nullable
  public Confirmation getConfirmation() {
    return mConfirmation;
  }

  public abstract void setFare(@Nullable ObservableField<String> fare);

  @Nullable
  public ObservableField<String> getFare() {
    return mFare;
  }

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  /**
   * Uses the default binding component; attachToRoot keeps its LayoutInflater meaning, adding the
   * inflated tree to root when true and otherwise using root only for layout params.
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
  }

  /**
   * Wraps an already inflated view of fragment_confirmation instead of inflating a new one; the
   * cast assumes the view came from that layout.
   */
  public static FragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
  }
}
