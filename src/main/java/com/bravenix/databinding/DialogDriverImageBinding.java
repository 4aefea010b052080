/*
 * Declares the view-holder API for the dialog_driver_image layout: the root FrameLayout, a
 * bindable observable image string, and static factories that inflate or bind that layout. A
 * subclass supplies setImage, which writes the mImage field that getImage returns. Each factory
 * overload without a component delegates to one that uses DataBindingUtil's default component.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bravenix.R;

public abstract class DialogDriverImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout parentDriverImage;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> mImage;
    /**
     * _localFieldCount is the number of observables the subclass can register for change
     * callbacks.
     */
    protected DialogDriverImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout parentDriverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentDriverImage = parentDriverImage;
    }
    public abstract void setImage(@Nullable androidx.databinding.ObservableField<java.lang.String> Image);
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getImage() {
        return mImage;
    }
    @NonNull
    public static DialogDriverImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDriverImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDriverImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads pass this layout's id, so inflateInternal builds the
        // binding for dialog_driver_image.
        return androidx.databinding.ViewDataBinding.<DialogDriverImageBinding>inflateInternal(inflater, R.layout.dialog_driver_image, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogDriverImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogDriverImageBinding>inflateInternal(inflater, R.layout.dialog_driver_image, null, false, component);
    }
    /**
     * bind wraps a view already inflated from dialog_driver_image instead of inflating a new one.
     */
    public static DialogDriverImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDriverImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogDriverImageBinding)bind(component, view, R.layout.dialog_driver_image);
    }
}
