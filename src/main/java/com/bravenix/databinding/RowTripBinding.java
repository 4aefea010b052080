/*
 * Declares the row_trip binding: a fare text view plus five bindable values (currency, date, date
 * helper, format flag and trip), and static factories that inflate that layout or attach to an
 * existing view. Values are stored in protected fields and read back by the getters. The abstract
 * setters leave it to the subclass whether a change triggers a rebind.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Trip;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.date.DateUtil;

public abstract class RowTripBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found in the layout.
     */
    @NonNull
    public final SpaxiTextView tvFare;
    /**
     * Only the subclass setters write these fields, and the getters return whatever was stored
     * last.
     */
    @Bindable
    protected String mCurrency;
    @Bindable
    protected String mDate;
    @Bindable
    protected DateUtil mDateUtil;
    @Bindable
    protected String mIsToFormatTime;
    @Bindable
    protected Trip mTrip;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected RowTripBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SpaxiTextView tvFare
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFare = tvFare;
    }
    public abstract void setCurrency(@Nullable String Currency);
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    public abstract void setDateUtil(@Nullable DateUtil DateUtil);
    @Nullable
    public DateUtil getDateUtil() {
        return mDateUtil;
    }
    public abstract void setIsToFormatTime(@Nullable String IsToFormatTime);
    @Nullable
    public String getIsToFormatTime() {
        return mIsToFormatTime;
    }
    public abstract void setTrip(@Nullable Trip Trip);
    @Nullable
    public Trip getTrip() {
        return mTrip;
    }
    @NonNull
    public static RowTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_trip through the binding framework, and the cast assumes that layout's
        // binding is a RowTripBinding.
        return (RowTripBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_trip, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowTripBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_trip, null, false, component);
    }
    @NonNull
    public static RowTripBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from row_trip, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTripBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowTripBinding)bind(component, view, R.layout.row_trip);
    }
}
