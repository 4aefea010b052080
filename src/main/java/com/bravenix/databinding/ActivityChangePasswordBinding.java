/*
 * An abstract base for the change-password layout that keeps final view references and the bound
 * screen for code to use after inflation. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_change_password. The data binding
 * mapper turns that layout id into a concrete subclass such as ActivityChangePasswordBindingImpl,
 * which fills the fields through the protected constructor and implements the variable setter.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.authorization.ChangePassword;
import com.bravenix.service.custom.SpaxiEditText;

/**
 * Typed view references for activity_change_password: the three password fields, the
 * show-password box and the form's parent. The changePassword variable is the screen, whose
 * changePassword() the submit button calls.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final SpaxiEditText edtCurrentPassword;

  @NonNull
  public final SpaxiEditText edtNewPassword;

  @NonNull
  public final SpaxiEditText edtRetypePassword;

  @NonNull
  public final LinearLayout parentChangePassword;

  /**
   * Typed as a plain View, so callers get no toolbar-specific methods from this field without a
   * cast.
   */
  @NonNull
  public final View toolBar;

  /**
   * Written only by the subclass's setter. It stays null until setChangePassword runs, and
   * getChangePassword returns whatever was set last.
   */
  @Bindable
  protected ChangePassword mChangePassword;

  /**
   * Parameter order must match the field order. A subclass fills them positionally from its
   * bindings array.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbShowPassword, SpaxiEditText edtCurrentPassword,
      SpaxiEditText edtNewPassword, SpaxiEditText edtRetypePassword,
      LinearLayout parentChangePassword, View toolBar) {
    // _localFieldCount is the number of observables the binding listens to;
    // ActivityChangePasswordBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowPassword = cbShowPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtRetypePassword = edtRetypePassword;
    this.parentChangePassword = parentChangePassword;
    this.toolBar = toolBar;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setChangePassword(@Nullable ChangePassword changePassword);

  @Nullable
  public ChangePassword getChangePassword() {
    return mChangePassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // binding the mapper creates for this layout id.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent supplies layout params during inflation.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of activity_change_password, because the lookup
    // goes by that layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
