/*
 * Declares the standard_footer binding: four views from the layout (the slider parent, the
 * estimate frame, the visible slider content and the ride button text) and eleven bindable values.
 * Ten of them are observable holders (strings for car name, drop address, ETA, fare and seating
 * capacity, and booleans for slider and visibility state), and the eleventh is a Standard object.
 * Static factories inflate the layout or bind an existing view. Setters are abstract, and getters
 * hand back the stored holder.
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
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.dashboard.rule.view.Standard;

public abstract class StandardFooterBinding extends ViewDataBinding {
    /**
     * These view fields are final and filled once by the constructor with views the subclass
     * located.
     */
    @NonNull
    public final LinearLayout llSliderParent;
    @NonNull
    public final FrameLayout parentEstimate;
    @NonNull
    public final LinearLayout sliderVisibleContent;
    @NonNull
    public final SpaxiTextView tvGetRide;
    /**
     * A getter returns the holder itself, so callers read the current text with get() and changes
     * made through set() reach the binding once a subclass has registered the holder.
     */
    @Bindable
    protected ObservableField<String> mCarName;
    @Bindable
    protected ObservableField<String> mDropAddress;
    @Bindable
    protected ObservableField<String> mEta;
    @Bindable
    protected ObservableField<String> mFare;
    /**
     * Boolean holders carry slider and visibility state that the layout reacts to.
     */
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
    protected ObservableField<String> mSeatingCapacity;
    /**
     * A plain object rather than an observable holder, so only calling setStandard again replaces
     * it.
     */
    @Bindable
    protected Standard mStandard;

    /**
     * The subclass passes the number of observable slots it needs together with the four views it
     * found.
     */
    protected StandardFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llSliderParent
            , FrameLayout parentEstimate
            , LinearLayout sliderVisibleContent
            , SpaxiTextView tvGetRide
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSliderParent = llSliderParent;
        this.parentEstimate = parentEstimate;
        this.sliderVisibleContent = sliderVisibleContent;
        this.tvGetRide = tvGetRide;
    }
    /**
     * Each concrete setter decides which dirty bit and rebind a new holder causes.
     */
    public abstract void setCarName(@Nullable ObservableField<String> CarName);
    @Nullable
    public ObservableField<String> getCarName() {
        return mCarName;
    }
    public abstract void setDropAddress(@Nullable ObservableField<String> DropAddress);
    @Nullable
    public ObservableField<String> getDropAddress() {
        return mDropAddress;
    }
    public abstract void setEta(@Nullable ObservableField<String> Eta);
    @Nullable
    public ObservableField<String> getEta() {
        return mEta;
    }
    public abstract void setFare(@Nullable ObservableField<String> Fare);
    @Nullable
    public ObservableField<String> getFare() {
        return mFare;
    }
    public abstract void setIsSliderOpen(@Nullable ObservableBoolean IsSliderOpen);
    @Nullable
    public ObservableBoolean getIsSliderOpen() {
        return mIsSliderOpen;
    }
    public abstract void setIsToBookRide(@Nullable ObservableBoolean IsToBookRide);
    @Nullable
    public ObservableBoolean getIsToBookRide() {
        return mIsToBookRide;
    }
    public abstract void setIsToShowEta(@Nullable ObservableBoolean IsToShowEta);
    @Nullable
    public ObservableBoolean getIsToShowEta() {
        return mIsToShowEta;
    }
    public abstract void setIsToShowRideEstimate(@Nullable ObservableBoolean IsToShowRideEstimate);
    @Nullable
    public ObservableBoolean getIsToShowRideEstimate() {
        return mIsToShowRideEstimate;
    }
    public abstract void setIsToShowSeatingCapacity(@Nullable ObservableBoolean IsToShowSeatingCapacity);
    @Nullable
    public ObservableBoolean getIsToShowSeatingCapacity() {
        return mIsToShowSeatingCapacity;
    }
    public abstract void setSeatingCapacity(@Nullable ObservableField<String> SeatingCapacity);
    @Nullable
    public ObservableField<String> getSeatingCapacity() {
        return mSeatingCapacity;
    }
    public abstract void setStandard(@Nullable Standard Standard);
    @Nullable
    public Standard getStandard() {
        return mStandard;
    }
    @NonNull
    public static StandardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and does not attach the result to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StandardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates standard_footer and casts the result to this binding type.
        return (StandardFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.standard_footer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static StandardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StandardFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.standard_footer, null, false, component);
    }
    @NonNull
    public static StandardFooterBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from standard_footer.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StandardFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding registered for standard_footer to be a
        // StandardFooterBinding.
        return (StandardFooterBinding)bind(component, view, R.layout.standard_footer);
    }
}
