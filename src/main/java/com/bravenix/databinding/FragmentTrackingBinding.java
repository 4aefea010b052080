/*
 * Declares the abstract binding for the tracking fragment layout, holding the two views it exposes
 * and twelve bindable values. The setters are abstract and left to a subclass, while each getter
 * returns the matching protected field. All static inflate and bind helpers resolve to the
 * fragment_tracking layout; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.bravenix.R;
import com.bravenix.data.model.Profile;
import com.bravenix.service.booking.tracking.Tracking;
import com.bravenix.service.custom.SSBBottomSlider;
import com.bravenix.service.dashboard.TripParams;

public abstract class FragmentTrackingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentSos;

  @NonNull
  public final SSBBottomSlider slider;

  @Bindable
  protected ObservableField<String> mCancellationTimeProgress;

  @Bindable
  protected ObservableField<String> mDropAddress;

  @Bindable
  protected ObservableBoolean mHasDriverArrived;

  @Bindable
  protected ObservableBoolean mHasTripStarted;

  @Bindable
  protected ObservableBoolean mIsSliderOpen;

  @Bindable
  protected ObservableField<String> mPaymentType;

  @Bindable
  protected ObservableField<String> mPickupAddress;

  @Bindable
  protected Profile mProfile;

  /**
   * Two different Tracking types are held: this one is the imported type, while mTrackingDetail
   * needs its full name because the simple name is already taken by the import.
   */
  @Bindable
  protected Tracking mTracking;

  @Bindable
  protected com.bravenix.data.model.Tracking mTrackingDetail;

  @Bindable
  protected ObservableField<String> mTripMessage;

  @Bindable
  protected TripParams mTripParams;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the two views
   * are passed in already found in the inflated layout.
   */
  protected FragmentTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentSos, SSBBottomSlider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentSos = parentSos;
    this.slider = slider;
  }

  public abstract void setCancellationTimeProgress(
      @Nullable ObservableField<String> cancellationTimeProgress);

  @Nullable
  public ObservableField<String> getCancellationTimeProgress() {
    return mCancellationTimeProgress;
  }

  public abstract void setDropAddress(@Nullable ObservableField<String> dropAddress);

  @Nullable
  public ObservableField<String> getDropAddress() {
    return mDropAddress;
  }

  public abstract void setHasDriverArrived(@Nullable ObservableBoolean hasDriverArrived);

  @Nullable
  public ObservableBoolean getHasDriverArrived() {
    return mHasDriverArrived;
  }

  public abstract void setHasTripStarted(@Nullable ObservableBoolean hasTripStarted);

  @Nullable
  public ObservableBoolean getHasTripStarted() {
    return mHasTripStarted;
  }

  public abstract void setIsSliderOpen(@Nullable ObservableBoolean isSliderOpen);

  @Nullable
  public ObservableBoolean getIsSliderOpen() {
    return mIsSliderOpen;
  }

  public abstract void setPaymentType(@Nullable ObservableField<String> paymentType);

  @Nullable
  public ObservableField<String> getPaymentType() {
    return mPaymentType;
  }

  public abstract void setPickupAddress(@Nullable ObservableField<String> pickupAddress);

  @Nullable
  public ObservableField<String> getPickupAddress() {
    return mPickupAddress;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  public abstract void setTracking(@Nullable Tracking tracking);

  @Nullable
  public Tracking getTracking() {
    return mTracking;
  }

  public abstract void setTrackingDetail(@Nullable com.bravenix.data.model.Tracking trackingDetail);

  @Nullable
  public com.bravenix.data.model.Tracking getTrackingDetail() {
    return mTrackingDetail;
  }

  public abstract void setTripMessage(@Nullable ObservableField<String> tripMessage);

  @Nullable
  public ObservableField<String> getTripMessage() {
    return mTripMessage;
  }

  public abstract void setTripParams(@Nullable TripParams tripParams);

  @Nullable
  public TripParams getTripParams() {
    return mTripParams;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with root null the layout
   * parameters are not taken from any parent.
   */
  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component typed as Object and hands the layout id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_tracking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackingBinding>inflateInternal(inflater, R.layout.fragment_tracking, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_tracking layout.
   */
  public static FragmentTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentTrackingBinding)bind(component, view, R.layout.fragment_tracking);
  }
}
