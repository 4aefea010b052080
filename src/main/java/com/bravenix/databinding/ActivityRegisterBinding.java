/*
 * Holds typed references to the widgets of the registration layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated counterpart with DataBindingUtil's
 * default component, and those counterparts do the work through inflateInternal or bind with
 * R.layout.activity_register. A subclass supplies the concrete views to the protected constructor,
 * and every field is final and assigned only there.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravenix.R;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.custom.SpaxiTextView;

/**
 * Abstract because finding the views and applying values happen in ActivityRegisterBindingImpl;
 * this class fixes only the field set and the factory methods.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkAgreeWithTerms;

  @NonNull
  public final SpaxiEditText edtCity;

  @NonNull
  public final SpaxiEditText edtCountryCode;

  @NonNull
  public final SpaxiEditText edtEmailAddress;

  @NonNull
  public final SpaxiEditText edtFirstName;

  @NonNull
  public final SpaxiEditText edtLastName;

  @NonNull
  public final SpaxiEditText edtOrganizationKey;

  @NonNull
  public final SpaxiEditText edtPassword;

  @NonNull
  public final SpaxiEditText edtPhoneNumber;

  @NonNull
  public final SpaxiEditText edtReEnterPassword;

  @NonNull
  public final SpaxiEditText edtReferalCode;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivReEnterPassword;

  @NonNull
  public final TextInputLayout tilOrganizationKey;

  @NonNull
  public final TextInputLayout tilReferalKey;

  @NonNull
  public final View toolBar;

  @NonNull
  public final SpaxiTextView tvSignUp;

  @NonNull
  public final SpaxiTextView tvTermsAndCondition;

  @NonNull
  public final SpaxiTextView tvValidAgreeWithTerms;

  @NonNull
  public final TextInputLayout txtFirstName;

  @NonNull
  public final TextInputLayout txtLastName;

  /**
   * Views must arrive in the same order as the fields are declared, which is alphabetical by name.
   * Swapping two views of the same type would still compile, for example edtFirstName and
   * edtLastName, so the subclass's argument order matters. _localFieldCount tells the base class
   * how many observable fields the binding tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkAgreeWithTerms, SpaxiEditText edtCity, SpaxiEditText edtCountryCode,
      SpaxiEditText edtEmailAddress, SpaxiEditText edtFirstName, SpaxiEditText edtLastName,
      SpaxiEditText edtOrganizationKey, SpaxiEditText edtPassword, SpaxiEditText edtPhoneNumber,
      SpaxiEditText edtReEnterPassword, SpaxiEditText edtReferalCode, ImageView ivPassword,
      ImageView ivReEnterPassword, TextInputLayout tilOrganizationKey, TextInputLayout tilReferalKey,
      View toolBar, SpaxiTextView tvSignUp, SpaxiTextView tvTermsAndCondition,
      SpaxiTextView tvValidAgreeWithTerms, TextInputLayout txtFirstName,
      TextInputLayout txtLastName) {
    // The base constructor runs first, so every field below is still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkAgreeWithTerms = chkAgreeWithTerms;
    this.edtCity = edtCity;
    this.edtCountryCode = edtCountryCode;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtOrganizationKey = edtOrganizationKey;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtReEnterPassword = edtReEnterPassword;
    this.edtReferalCode = edtReferalCode;
    this.ivPassword = ivPassword;
    this.ivReEnterPassword = ivReEnterPassword;
    this.tilOrganizationKey = tilOrganizationKey;
    this.tilReferalKey = tilReferalKey;
    this.toolBar = toolBar;
    this.tvSignUp = tvSignUp;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.tvValidAgreeWithTerms = tvValidAgreeWithTerms;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
  }

  /**
   * Shortest entry point: inflates with no parent, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; with a null root
   * LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register, and the type argument types the result
    // as this binding.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * For a hierarchy that was already inflated elsewhere, for example by setContentView; the view
   * should be the root of activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_register, since that is the layout
    // passed for the lookup.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
