/*
 * Binds the rider-image dialog layout. It exposes the image view and its FrameLayout parent, holds
 * one bindable observable image string, and offers static inflate and bind entry points for
 * dialog_rider_image. The subclass implements setImage and refreshes the image view from it.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRiderImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRider;

  @NonNull
  public final FrameLayout parentRiderImage;

  /**
   * Held as an observable, so a new image can be published by setting the holder's value while the
   * holder stays in place.
   */
  @Bindable
  protected ObservableField<String> mImage;

  protected DialogRiderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRider, FrameLayout parentRiderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRider = imgRider;
    this.parentRiderImage = parentRiderImage;
  }

  @NonNull
  public static DialogRiderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRiderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRiderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes dialog_rider_image's binding is this type and throws ClassCastException
    // otherwise.
    return (DialogRiderImageBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.dialog_rider_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRiderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return (DialogRiderImageBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.dialog_rider_image, null, false, component);
  }

  public static DialogRiderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRiderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view already inflated from dialog_rider_image rather than creating a new
    // one.
    return (DialogRiderImageBinding)bind(component, view, com.bravenix.R.layout.dialog_rider_image);
  }

  public abstract void setImage(@Nullable ObservableField<String> image);

  @Nullable
  public ObservableField<String> getImage() {
    return mImage;
  }
}
