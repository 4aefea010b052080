/*
 * Declares the binding contract for the standard map view layout: its views with ids are public
 * final fields, and six bindable observable values plus a Standard handler are held in protected
 * fields. Subclasses implement the abstract setters, and the getters return whatever was last
 * stored, which is null before any set. Static inflate and bind factories forward to
 * ViewDataBinding with R.layout.standard_map_view, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.dashboard.rule.view.Standard;

/**
 * Abstract base whose setters a layout-specific subclass must implement. Callers hold this type
 * and never the subclass.
 */
public abstract class StandardMapViewBinding extends ViewDataBinding {

    /**
     * Views from the layout that have ids. They are assigned once in the constructor and cannot be
     * reassigned.
     */
    public final SpaxiEditText etFavoriteAddress;
    public final ImageView imgFavoriteAddress;
    public final ImageView imgPin;
    public final LinearLayout llFavoriteAddress;
    public final RadioButton rbHome;
    public final RadioButton rbOther;
    public final RadioButton rbWork;
    public final SpaxiTextView tvFavoriteAddress;
    public final SpaxiTextView tvPickupTitle;
    @Bindable
    protected ObservableField<String> mDropAddress;
    @Bindable
    protected Standard mStandard;
    @Bindable
    protected ObservableBoolean mIsDriverAvailable;
    @Bindable
    protected ObservableBoolean mIsSliderOpen;
    @Bindable
    protected ObservableField<String> mEta;
    @Bindable
    protected ObservableField<String> mPickupAddress;

    protected StandardMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpaxiEditText etFavoriteAddress
        , ImageView imgFavoriteAddress
        , ImageView imgPin
        , LinearLayout llFavoriteAddress
        , RadioButton rbHome
        , RadioButton rbOther
        , RadioButton rbWork
        , SpaxiTextView tvFavoriteAddress
        , SpaxiTextView tvPickupTitle
    ) {
        // The local field count sets how many observable slots the subclass can register for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFavoriteAddress = etFavoriteAddress;
        this.imgFavoriteAddress = imgFavoriteAddress;
        this.imgPin = imgPin;
        this.llFavoriteAddress = llFavoriteAddress;
        this.rbHome = rbHome;
        this.rbOther = rbOther;
        this.rbWork = rbWork;
        this.tvFavoriteAddress = tvFavoriteAddress;
        this.tvPickupTitle = tvPickupTitle;
    }
    public abstract void setDropAddress(ObservableField<String> DropAddress);
    /**
     * Returns the stored reference without reading its value, so callers can observe or update it
     * directly.
     */
    public ObservableField<String> getDropAddress() {
        return mDropAddress;
    }
    public abstract void setStandard(Standard Standard);
    public Standard getStandard() {
        return mStandard;
    }
    public abstract void setIsDriverAvailable(ObservableBoolean IsDriverAvailable);
    public ObservableBoolean getIsDriverAvailable() {
        return mIsDriverAvailable;
    }
    public abstract void setIsSliderOpen(ObservableBoolean IsSliderOpen);
    public ObservableBoolean getIsSliderOpen() {
        return mIsSliderOpen;
    }
    public abstract void setEta(ObservableField<String> Eta);
    public ObservableField<String> getEta() {
        return mEta;
    }
    public abstract void setPickupAddress(ObservableField<String> PickupAddress);
    public ObservableField<String> getPickupAddress() {
        return mPickupAddress;
    }
    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static StandardMapViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StandardMapViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StandardMapViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching. The cast holds as long as the layout's binding
        // class extends this type.
        return (StandardMapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.standard_map_view, null, false, component);
    }
    @Deprecated
    public static StandardMapViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StandardMapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.standard_map_view, root, attachToRoot, component);
    }
    /**
     * Binds a view tree already inflated from standard_map_view, using the default component.
     */
    public static StandardMapViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StandardMapViewBinding bind(View view, Object component) {
        return (StandardMapViewBinding)ViewDataBinding.bind(component, view, R.layout.standard_map_view);
    }
}
