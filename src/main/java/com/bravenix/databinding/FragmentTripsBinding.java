/*
 * Declares the abstract binding for the trips fragment layout, which exposes one RecyclerView and
 * one observable flag. The setter is left abstract for a subclass, the getter returns the stored
 * field, and every inflate or bind helper resolves to the fragment_trips layout, using the default
 * component unless one is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;

public abstract class FragmentTripsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTrip;

  /**
   * Written by the subclass's setter and returned by getIsToShowTrips; it may be null until a
   * value is set.
   */
  @Bindable
  protected ObservableBoolean mIsToShowTrips;

  protected FragmentTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrip = rvTrip;
  }

  public abstract void setIsToShowTrips(@Nullable ObservableBoolean isToShowTrips);

  @Nullable
  public ObservableBoolean getIsToShowTrips() {
    return mIsToShowTrips;
  }

  /**
   * With attachToRoot true the layout is added to root after inflation.
   */
  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripsBinding>inflateInternal(inflater, R.layout.fragment_trips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripsBinding>inflateInternal(inflater, R.layout.fragment_trips, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_trips layout; the result is cast
   * from the library's general binding type.
   */
  public static FragmentTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripsBinding)bind(component, view, R.layout.fragment_trips);
  }
}
