/*
 * Declares the public surface of the tracking footer binding: bindable variable fields, abstract
 * setters left to the subclass, getters that return the last stored value, and view fields for six
 * containers. The static factories either inflate R.layout.tracking_footer or bind an existing
 * view. The variants without a component pass DataBindingUtil's default component to the
 * deprecated component-taking ones, which call into ViewDataBinding.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bravenix.service.dashboard.TripParams;

/**
 * Abstract DataBinding for the tracking footer layout; the generated Impl
 * subclass holds the dirty-logic and the binding implementation.
 */
public abstract class TrackingFooterBinding extends ViewDataBinding {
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
   * This is the service-layer Tracking type, while mTrackingDetail below holds the data-model
   * class of the same simple name. Imports or changes must keep the two apart.
   */
  @Bindable
  protected Tracking mTracking;
  @Bindable
  protected com.bravenix.data.model.Tracking mTrackingDetail;
  @Bindable
  protected TripParams mTripParams;
/**
 * Assigned once in the constructor from views the subclass has already looked up, so they are
 * fixed for the life of the binding.
 */
public final LinearLayout parentCall;
public final LinearLayout parentCancelRide;
public final FrameLayout parentChangeDestination;
public final FrameLayout parentChangePaymentType;
public final LinearLayout parentDocuments;
public final LinearLayout sliderVisibleContent;
  /**
   * _localFieldCount is the number of observable slots the subclass will register. It is passed
   * straight to ViewDataBinding, which sizes its tracking to that count.
   */
  protected TrackingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentCall, LinearLayout parentCancelRide, FrameLayout parentChangeDestination, FrameLayout parentChangePaymentType, LinearLayout parentDocuments, LinearLayout sliderVisibleContent) {
    // The superclass call must come before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
this.parentCall=parentCall;
this.parentCancelRide=parentCancelRide;
this.parentChangeDestination=parentChangeDestination;
this.parentChangePaymentType=parentChangePaymentType;
this.parentDocuments=parentDocuments;
this.sliderVisibleContent=sliderVisibleContent;
  }

  /**
   * Abstract, so the subclass can attach observers and mark its dirty state; storing mDropAddress
   * directly would skip both.
   */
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

  public abstract void setTripParams(@Nullable TripParams tripParams);

  @Nullable
  public TripParams getTripParams() {
    return mTripParams;
  }

  @NonNull
  public static TrackingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id R.layout.tracking_footer decides which concrete binding inflateInternal creates,
    // and the result is typed as this class.
    return ViewDataBinding.<TrackingFooterBinding>inflateInternal(inflater, R.layout.tracking_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrackingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<TrackingFooterBinding>inflateInternal(inflater, R.layout.tracking_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrackingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.tracking_footer.
    return (TrackingFooterBinding)bind(component, view, R.layout.tracking_footer);
  }
}
