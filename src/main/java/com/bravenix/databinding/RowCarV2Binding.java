/*
 * Declares the bindable state of a car row layout and the static factories that build it from
 * R.layout.row_car_v2 or attach to an existing row. The state is carIcon, eta, fare and
 * seatingCapacity as ObservableField<String>, plus a CarManager and a V2Adapter. The setters are
 * left to a subclass, and the getters return what was last stored, which is null until a setter
 * runs. The non-deprecated factories pass the library's default binding component to the
 * deprecated overloads that do the work.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.car.adapter.V2Adapter;

public abstract class RowCarV2Binding extends ViewDataBinding {
  /**
   * Being Observable, the four string fields can be registered for change callbacks. carManager
   * and v2Adapter are plain references that change only through their setters.
   */
  @Bindable
  protected ObservableField<String> mCarIcon;

  @Bindable
  protected CarManager mCarManager;

  @Bindable
  protected ObservableField<String> mEta;

  @Bindable
  protected ObservableField<String> mFare;

  @Bindable
  protected ObservableField<String> mSeatingCapacity;

  @Bindable
  protected V2Adapter mV2Adapter;

  /**
   * No view references are passed in, so this layout exposes no named views; _localFieldCount is
   * how many observable variables the subclass watches.
   */
  protected RowCarV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCarIcon(@Nullable ObservableField<String> carIcon);

  @Nullable
  public ObservableField<String> getCarIcon() {
    return mCarIcon;
  }

  public abstract void setCarManager(@Nullable CarManager carManager);

  @Nullable
  public CarManager getCarManager() {
    return mCarManager;
  }

  public abstract void setEta(@Nullable ObservableField<String> eta);

  @Nullable
  public ObservableField<String> getEta() {
    return mEta;
  }

  public abstract void setFare(@Nullable ObservableField<String> fare);

  @Nullable
  public ObservableField<String> getFare() {
    return mFare;
  }

  public abstract void setSeatingCapacity(@Nullable ObservableField<String> seatingCapacity);

  @Nullable
  public ObservableField<String> getSeatingCapacity() {
    return mSeatingCapacity;
  }

  public abstract void setV2Adapter(@Nullable V2Adapter v2Adapter);

  @Nullable
  public V2Adapter getV2Adapter() {
    return mV2Adapter;
  }

  @NonNull
  public static RowCarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root supplies parent layout params, and with attachToRoot true the row is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCarV2Binding>inflateInternal(inflater, R.layout.row_car_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCarV2Binding>inflateInternal(inflater, R.layout.row_car_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowCarV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RowCarV2Binding)bind(component, view, R.layout.row_car_v2);
  }
}
