/*
 * Declares the binding for the fragment_requesting layout: it exposes the parentCancelRide
 * LinearLayout and three bindable variables, the String observable mDots, a Requesting object and
 * a TripParams. Setters are abstract for a subclass to implement, and the getters return the
 * stored fields. The static inflate and bind overloads resolve to ViewDataBinding calls on
 * R.layout.fragment_requesting, using the default component when none is given.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.booking.requesting.Requesting;
import com.bravenix.service.dashboard.TripParams;

public abstract class FragmentRequestingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentCancelRide;

  /**
   * As an ObservableField, its value can change after setDots without a new field being stored.
   */
  @Bindable
  protected ObservableField<String> mDots;

  @Bindable
  protected Requesting mRequesting;

  @Bindable
  protected TripParams mTripParams;

  /**
   * The LinearLayout arrives already located and is stored once; _localFieldCount sizes the
   * observable slots in the base class.
   */
  protected FragmentRequestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentCancelRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCancelRide = parentCancelRide;
  }

  public abstract void setDots(@Nullable ObservableField<String> dots);

  @Nullable
  public ObservableField<String> getDots() {
    return mDots;
  }

  public abstract void setRequesting(@Nullable Requesting requesting);

  @Nullable
  public Requesting getRequesting() {
    return mRequesting;
  }

  public abstract void setTripParams(@Nullable TripParams tripParams);

  @Nullable
  public TripParams getTripParams() {
    return mTripParams;
  }

  @NonNull
  public static FragmentRequestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentRequestingBinding>inflateInternal(inflater, R.layout.fragment_requesting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestingBinding>inflateInternal(inflater, R.layout.fragment_requesting, null, false, component);
  }

  public static FragmentRequestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for view, and the cast narrows the result.
    return (FragmentRequestingBinding)bind(component, view, R.layout.fragment_requesting);
  }
}
