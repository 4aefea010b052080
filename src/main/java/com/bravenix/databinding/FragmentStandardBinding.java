/*
 * Declares the view-binding contract for the fragment_standard layout. It exposes the footer's
 * nested binding, the bottom slider and the toolbar view, and holds a Standard object plus the
 * observable strings and booleans the layout reads. Subclasses implement each setter and so decide
 * what gets marked for rebinding, while the getters here return the stored references. The static
 * inflate and bind overloads without a component pass the default DataBinding component to the
 * component-taking versions, which build or attach a binding for fragment_standard.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.SSBBottomSlider;
import com.bravenix.service.dashboard.rule.view.Standard;

public abstract class FragmentStandardBinding extends ViewDataBinding {
  /**
   * Nested binding for the footer. The constructor registers it as contained, so it is tied to
   * this binding's lifecycle.
   */
  public final StandardFooterBinding homeFooter;

  public final SSBBottomSlider slider;

  public final View toolBar;

  /**
   * These values are written only by subclass setters. Each getter returns null until its matching
   * setter has run.
   */
  @Bindable
  protected ObservableField<String> mCarName;

  @Bindable
  protected ObservableField<String> mDropAddress;

  @Bindable
  protected ObservableField<String> mEta;

  @Bindable
  protected ObservableField<String> mFare;

  @Bindable
  protected ObservableBoolean mIsDriverAvailable;

  @Bindable
  protected ObservableBoolean mIsSliderOpen;

  @Bindable
  protected ObservableBoolean mIsToBookRide;

  @Bindable
  protected ObservableBoolean mIsToShowEta;

  @Bindable
  protected ObservableBoolean mIsToShowRideEstimate;

  @Bindable
  protected ObservableBoolean mIsToShowSeatingCapacity;

  @Bindable
  protected ObservableField<String> mPickupAddress;

  @Bindable
  protected ObservableField<String> mSeatingCapacity;

  @Bindable
  protected Standard mStandard;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change callbacks. The
   * view arguments come from the subclass's mapped bindings.
   */
  protected FragmentStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardFooterBinding homeFooter, SSBBottomSlider slider, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFooter = homeFooter;
    // Registering the footer as a contained binding ties it to this binding's lifecycle, so its
    // pending bindings are handled together with the parent's.
    setContainedBinding(this.homeFooter);
    this.slider = slider;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so the implementing class can store the value and set its own dirty bits, or store
   * only.
   */
  public abstract void setCarName(ObservableField<String> carName);

  /**
   * Returns the stored reference itself. Calling set or get on it changes or reads what the layout
   * shows.
   */
  public ObservableField<String> getCarName() {
    return mCarName;
  }

  public abstract void setDropAddress(ObservableField<String> dropAddress);

  public ObservableField<String> getDropAddress() {
    return mDropAddress;
  }

  public abstract void setEta(ObservableField<String> eta);

  public ObservableField<String> getEta() {
    return mEta;
  }

  public abstract void setFare(ObservableField<String> fare);

  public ObservableField<String> getFare() {
    return mFare;
  }

  public abstract void setIsDriverAvailable(ObservableBoolean isDriverAvailable);

  public ObservableBoolean getIsDriverAvailable() {
    return mIsDriverAvailable;
  }

  public abstract void setIsSliderOpen(ObservableBoolean isSliderOpen);

  public ObservableBoolean getIsSliderOpen() {
    return mIsSliderOpen;
  }

  public abstract void setIsToBookRide(ObservableBoolean isToBookRide);

  public ObservableBoolean getIsToBookRide() {
    return mIsToBookRide;
  }

  public abstract void setIsToShowEta(ObservableBoolean isToShowEta);

  public ObservableBoolean getIsToShowEta() {
    return mIsToShowEta;
  }

  public abstract void setIsToShowRideEstimate(ObservableBoolean isToShowRideEstimate);

  public ObservableBoolean getIsToShowRideEstimate() {
    return mIsToShowRideEstimate;
  }

  public abstract void setIsToShowSeatingCapacity(
      ObservableBoolean isToShowSeatingCapacity);

  public ObservableBoolean getIsToShowSeatingCapacity() {
    return mIsToShowSeatingCapacity;
  }

  public abstract void setPickupAddress(ObservableField<String> pickupAddress);

  public ObservableField<String> getPickupAddress() {
    return mPickupAddress;
  }

  public abstract void setSeatingCapacity(ObservableField<String> seatingCapacity);

  public ObservableField<String> getSeatingCapacity() {
    return mSeatingCapacity;
  }

  /**
   * Standard is a plain bindable object rather than an observable, so changing its contents
   * reaches the views only through the subclass's own handling.
   */
  public abstract void setStandard(Standard standard);

  public Standard getStandard() {
    return mStandard;
  }

  public static FragmentStandardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_standard and creates the matching binding. attachToRoot decides whether
    // the view is added to root or root is used only for layout parameters.
    return ViewDataBinding.<FragmentStandardBinding>inflateInternal(inflater, R.layout.fragment_standard, root, attachToRoot, component);
  }

  public static FragmentStandardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentStandardBinding>inflateInternal(inflater, R.layout.fragment_standard, null, false, component);
  }

  public static FragmentStandardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardBinding bind(View view, Object component) {
    // Binds an already inflated fragment_standard view. The cast assumes the view came from that
    // layout.
    return (FragmentStandardBinding)bind(component, view, R.layout.fragment_standard);
  }
}
