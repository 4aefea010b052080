/*
 * Gives typed access to the widgets of the reset-password layout together with static inflate and
 * bind entry points for it. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, which do the work through inflateInternal or bind
 * with R.layout.activity_reset_password.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.custom.SpaxiTextView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final SpaxiEditText edtEmail;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgforgotspaxilogo;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final SpaxiTextView tvForgotPassword;

  @NonNull
  public final SpaxiTextView tvSend;

  /**
   * Views arrive in field order. llMain receives the layout's root view, slot 0 in
   * ActivityResetPasswordBindingImpl, so the root is reachable as a field. The base constructor
   * runs before any field is assigned.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaxiEditText edtEmail, ImageView imgClose, AppCompatImageView imgforgotspaxilogo,
      LinearLayout llEmail, LinearLayout llMain, SpaxiTextView tvForgotPassword,
      SpaxiTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.imgClose = imgClose;
    this.imgforgotspaxilogo = imgforgotspaxilogo;
    this.llEmail = llEmail;
    this.llMain = llMain;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSend = tvSend;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reset_password and types the result as this
    // binding.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_reset_password, for example by setContentView.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_reset_password, the layout passed for the
    // lookup.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
