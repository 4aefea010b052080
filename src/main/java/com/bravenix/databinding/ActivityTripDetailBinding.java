/*
 * Declares the binding type for the activity_trip_detail layout. Five views with ids are exposed
 * as final fields: a CheckBox, two LinearLayout containers, a toolbar view and a SpaxiTextView.
 * Eight bindable variables hold trip data and helper objects for the layout, with abstract setters
 * and getters that return the protected fields, null until a setter fills them. Instances come
 * from the inflate overloads, which build the tree from activity_trip_detail, or from bind, which
 * wraps an existing tree, and the overloads without a component use the default one.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Trip;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.trip.TripDetail;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class ActivityTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPreferredDriver;

  @NonNull
  public final LinearLayout parentMultipleDestination;

  @NonNull
  public final LinearLayout parentPreferredDriver;

  @NonNull
  public final View toolBar;

  @NonNull
  public final SpaxiTextView tvPreferredDriver;

  /**
   * Each variable field below is filled only by the subclass setter of the same name.
   */
  @Bindable
  protected Constant mConstant;

  @Bindable
  protected DateUtil mDateUtil;

  /**
   * This is the only observable variable, so a subclass can watch the same object for flips rather
   * than waiting for a new setter call.
   */
  @Bindable
  protected ObservableBoolean mIsPreferred;

  /**
   * Typed as a String and handed to the layout as given, since nothing here parses or checks it.
   */
  @Bindable
  protected String mIsToFormatTime;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected TipManager mTipManager;

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripDetail mTripDetail;

  /**
   * Views must be passed in the declared order so each lands in the matching public field, and
   * _localFieldCount sizes the base class's observable slots.
   */
  protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPreferredDriver, LinearLayout parentMultipleDestination,
      LinearLayout parentPreferredDriver, View toolBar, SpaxiTextView tvPreferredDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPreferredDriver = cbPreferredDriver;
    this.parentMultipleDestination = parentMultipleDestination;
    this.parentPreferredDriver = parentPreferredDriver;
    this.toolBar = toolBar;
    this.tvPreferredDriver = tvPreferredDriver;
  }

  public abstract void setConstant(@Nullable Constant constant);

  public abstract void setDateUtil(@Nullable DateUtil dateUtil);

  public abstract void setIsPreferred(@Nullable ObservableBoolean isPreferred);

  public abstract void setIsToFormatTime(@Nullable String isToFormatTime);

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  public abstract void setTipManager(@Nullable TipManager tipManager);

  public abstract void setTrip(@Nullable Trip trip);

  public abstract void setTripDetail(@Nullable TripDetail tripDetail);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  @Nullable
  public DateUtil getDateUtil() {
    return mDateUtil;
  }

  @Nullable
  public ObservableBoolean getIsPreferred() {
    return mIsPreferred;
  }

  @Nullable
  public String getIsToFormatTime() {
    return mIsToFormatTime;
  }

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  @Nullable
  public TipManager getTipManager() {
    return mTipManager;
  }

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @Nullable
  public TripDetail getTripDetail() {
    return mTripDetail;
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout fixed to activity_trip_detail and attachment
    // decided by root and attachToRoot.
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attachToRoot inflates a standalone tree that the caller
    // must add to a parent itself.
    return ViewDataBinding.<ActivityTripDetailBinding>inflateInternal(inflater, R.layout.activity_trip_detail, null, false, component);
  }

  public static ActivityTripDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class registered for activity_trip_detail, and this casts it
    // to the abstract type.
    return (ActivityTripDetailBinding)bind(component, view, R.layout.activity_trip_detail);
  }
}
