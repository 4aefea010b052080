/*
 * Declares the view-holder API for the dialog_fare_detail layout: the OK text view plus three
 * bindable variables, a car detail, a car manager and an observable currency string. Subclasses
 * implement the setters that write these fields, and each getter returns whatever was last set,
 * which is null until a setter runs. Static inflate and bind overloads create or attach the
 * binding and use DataBindingUtil's default component when none is given.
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
import com.bravenix.data.model.CarDetail;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.custom.SpaxiTextView;

public abstract class DialogFareDetailBinding extends ViewDataBinding {

    @NonNull
    public final SpaxiTextView tvOk;
    /**
     * These fields are protected so a subclass setter can write them and read them back when it
     * updates views; the getters below expose them.
     */
    @Bindable
    protected CarDetail mCar;
    @Bindable
    protected CarManager mCarManager;
    @Bindable
    protected ObservableField<String> mCurrency;
    /**
     * _localFieldCount is the number of observables a subclass can register for change callbacks,
     * such as the currency field.
     */
    protected DialogFareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpaxiTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOk = tvOk;
    }
    public abstract void setCarManager(@Nullable CarManager CarManager);
    @Nullable
    public CarManager getCarManager() {
        return mCarManager;
    }
    public abstract void setCurrency(@Nullable ObservableField<String> Currency);
    @Nullable
    public ObservableField<String> getCurrency() {
        return mCurrency;
    }
    public abstract void setCar(@Nullable CarDetail Car);
    @Nullable
    public CarDetail getCar() {
        return mCar;
    }
    @NonNull
    public static DialogFareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads pass the dialog_fare_detail layout id, so
        // inflateInternal builds this layout's binding.
        return ViewDataBinding.<DialogFareDetailBinding>inflateInternal(inflater, R.layout.dialog_fare_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogFareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFareDetailBinding>inflateInternal(inflater, R.layout.dialog_fare_detail, null, false, component);
    }
    /**
     * bind wraps a view already inflated from dialog_fare_detail instead of inflating a new one.
     */
    public static DialogFareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFareDetailBinding)bind(component, view, R.layout.dialog_fare_detail);
    }
}
