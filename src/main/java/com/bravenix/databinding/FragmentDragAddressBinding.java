/*
 * Declares the abstract binding for the fragment_drag_address layout, exposing the parentAddress
 * LinearLayout and four bindable variables: two ObservableBooleans, a DragAddress and an address
 * ObservableField. Getters return the stored fields, while the setters are abstract and left to a
 * subclass, which decides how changes reach the views. Static inflate and bind factories tie an
 * instance to that layout, using the default component unless one is passed.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.address.DragAddress;

public abstract class FragmentDragAddressBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the located view, so it stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout parentAddress;

  @Bindable
  protected ObservableBoolean mIsMapDragCompleted;

  @Bindable
  protected DragAddress mDragAddress;

  @Bindable
  protected ObservableField<String> mAddress;

  @Bindable
  protected ObservableBoolean mIsDestination;

  /**
   * The subclass supplies the observable slot count and the already found parentAddress view.
   */
  protected FragmentDragAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentAddress = parentAddress;
  }

  public abstract void setIsMapDragCompleted(@Nullable ObservableBoolean isMapDragCompleted);

  @Nullable
  public ObservableBoolean getIsMapDragCompleted() {
    return mIsMapDragCompleted;
  }

  public abstract void setDragAddress(@Nullable DragAddress dragAddress);

  @Nullable
  public DragAddress getDragAddress() {
    return mDragAddress;
  }

  public abstract void setAddress(@Nullable ObservableField<String> address);

  @Nullable
  public ObservableField<String> getAddress() {
    return mAddress;
  }

  public abstract void setIsDestination(@Nullable ObservableBoolean isDestination);

  @Nullable
  public ObservableBoolean getIsDestination() {
    return mIsDestination;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentDragAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDragAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDragAddressBinding>inflateInternal(inflater, R.layout.fragment_drag_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDragAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it.
   */
  @NonNull
  @Deprecated
  public static FragmentDragAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDragAddressBinding>inflateInternal(inflater, R.layout.fragment_drag_address, null, false, component);
  }

  public static FragmentDragAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating; the cast assumes the view was inflated from
   * fragment_drag_address.
   */
  @Deprecated
  public static FragmentDragAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDragAddressBinding)bind(component, view, R.layout.fragment_drag_address);
  }
}
