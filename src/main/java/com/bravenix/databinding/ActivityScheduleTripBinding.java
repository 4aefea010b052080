/*
 * Exposes the five views and ten bindable variables of the activity_schedule_trip layout, and
 * creates bindings for it. The variables mix plain objects (car manager, preferred driver,
 * schedule trip) with observable strings for the pickup and drop addresses, pickup date, pickup
 * time and estimate, and with observable booleans for the schedule error and update states. Each
 * variable has an abstract setter for the subclass to implement and a getter that returns the
 * protected field. The inflate and bind overloads fill in the default binding component and
 * resolve against R.layout.activity_schedule_trip.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.PreferredDriver;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.schedule.ScheduleTrip;

/**
 * Abstract, so instances come from the static factories, which return the concrete binding for
 * this layout.
 */
public abstract class ActivityScheduleTripBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMultipleDestination;

  @NonNull
  public final LinearLayout llScheduleParent;

  @NonNull
  public final LinearLayout llSliderParent;

  @NonNull
  public final View toolBar;

  @NonNull
  public final SpaxiTextView tvBookRide;

  @Bindable
  protected CarManager mCarManager;

  @Bindable
  protected ObservableField<String> mDropAddress;

  @Bindable
  protected ObservableField<String> mEstimate;

  @Bindable
  protected ObservableBoolean mIsToShowScheduleError;

  @Bindable
  protected ObservableBoolean mIsToUpdateScheduleTrip;

  @Bindable
  protected ObservableField<String> mPickupAddress;

  @Bindable
  protected ObservableField<String> mPickupDate;

  @Bindable
  protected ObservableField<String> mPickupTime;

  @Bindable
  protected PreferredDriver mPreferredDriver;

  @Bindable
  protected ScheduleTrip mScheduleTrip;

  /**
   * The subclass passes in views already found in the inflated layout and, in _localFieldCount,
   * how many observable slots it will register; the fields are final, so these references stay
   * fixed for the binding's life.
   */
  protected ActivityScheduleTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMultipleDestination, LinearLayout llScheduleParent,
      LinearLayout llSliderParent, View toolBar, SpaxiTextView tvBookRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMultipleDestination = imgMultipleDestination;
    this.llScheduleParent = llScheduleParent;
    this.llSliderParent = llSliderParent;
    this.toolBar = toolBar;
    this.tvBookRide = tvBookRide;
  }

  /**
   * Each paired getter returns its protected field directly, so it reflects a new value only once
   * the subclass setter has assigned that field.
   */
  public abstract void setCarManager(@Nullable CarManager carManager);

  @Nullable
  public CarManager getCarManager() {
    return mCarManager;
  }

  public abstract void setDropAddress(@Nullable ObservableField<String> dropAddress);

  @Nullable
  public ObservableField<String> getDropAddress() {
    return mDropAddress;
  }

  public abstract void setEstimate(@Nullable ObservableField<String> estimate);

  @Nullable
  public ObservableField<String> getEstimate() {
    return mEstimate;
  }

  public abstract void setIsToShowScheduleError(@Nullable ObservableBoolean isToShowScheduleError);

  @Nullable
  public ObservableBoolean getIsToShowScheduleError() {
    return mIsToShowScheduleError;
  }

  public abstract void setIsToUpdateScheduleTrip(@Nullable ObservableBoolean isToUpdateScheduleTrip);

  @Nullable
  public ObservableBoolean getIsToUpdateScheduleTrip() {
    return mIsToUpdateScheduleTrip;
  }

  public abstract void setPickupAddress(@Nullable ObservableField<String> pickupAddress);

  @Nullable
  public ObservableField<String> getPickupAddress() {
    return mPickupAddress;
  }

  public abstract void setPickupDate(@Nullable ObservableField<String> pickupDate);

  @Nullable
  public ObservableField<String> getPickupDate() {
    return mPickupDate;
  }

  public abstract void setPickupTime(@Nullable ObservableField<String> pickupTime);

  @Nullable
  public ObservableField<String> getPickupTime() {
    return mPickupTime;
  }

  public abstract void setPreferredDriver(@Nullable PreferredDriver preferredDriver);

  @Nullable
  public PreferredDriver getPreferredDriver() {
    return mPreferredDriver;
  }

  public abstract void setScheduleTrip(@Nullable ScheduleTrip scheduleTrip);

  @Nullable
  public ScheduleTrip getScheduleTrip() {
    return mScheduleTrip;
  }

  /**
   * With attachToRoot true the inflated root is also added to root, as well as being wrapped in
   * the returned binding.
   */
  @NonNull
  public static ActivityScheduleTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleTripBinding>inflateInternal(inflater, R.layout.activity_schedule_trip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleTripBinding>inflateInternal(inflater, R.layout.activity_schedule_trip, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityScheduleTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_schedule_trip.
    return (ActivityScheduleTripBinding)bind(component, view, R.layout.activity_schedule_trip);
  }
}
