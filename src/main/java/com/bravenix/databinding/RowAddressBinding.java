/*
 * Declares the bindable state of an address row layout and the static entry points that create it.
 * inflate builds the row from R.layout.row_address and bind attaches to an already inflated row,
 * both delegating to the library with the default binding component. The three variables live in
 * protected fields that the setters, implemented by a subclass, fill. The getters return whatever
 * was last set, or null before any set.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.address.Result;
import com.bravenix.service.utils.Constant;

public abstract class RowAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected Constant mConstant;

  @Bindable
  protected ObservableBoolean mIsDestination;

  @Bindable
  protected Result mResult;

  /**
   * ivDelete arrives already located among the inflated views; _localFieldCount is the number of
   * observable variables the subclass will watch.
   */
  protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  public abstract void setIsDestination(@Nullable ObservableBoolean isDestination);

  @Nullable
  public ObservableBoolean getIsDestination() {
    return mIsDestination;
  }

  public abstract void setResult(@Nullable Result result);

  @Nullable
  public Result getResult() {
    return mResult;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and gets no layout params from a parent
    // view.
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a row_address layout for this cast to hold.
    return (RowAddressBinding)bind(component, view, R.layout.row_address);
  }
}
