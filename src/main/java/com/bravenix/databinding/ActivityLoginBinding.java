/*
 * An abstract base for the login layout that exposes final references to its ten views and two
 * bindable variables. The static inflate and bind overloads pass R.layout.activity_login to
 * ViewDataBinding, which returns the mapper's concrete subclass. That subclass fills the view
 * fields positionally and implements the two setters. Code outside reads the views directly and
 * sets the variables through the setters or setVariable.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.authorization.Login;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.custom.SpaxiTextView;

/**
 * Typed view references for activity_login, and its two variables: whether the default-language
 * option shows, and the Login screen itself.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final SpaxiEditText edtEmail;

  @NonNull
  public final SpaxiEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgSpaxiLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final SpaxiTextView tvDefaultLanguage;

  @NonNull
  public final SpaxiTextView tvForgotPassword;

  @NonNull
  public final SpaxiTextView tvRiderApp;

  @NonNull
  public final SpaxiTextView tvSignIn;

  @NonNull
  public final SpaxiTextView tvSignUp;

  /**
   * Held as an ObservableBoolean so that a subclass can listen for set() calls and update without
   * the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mIsToShowDefaultLanguageOption;

  /**
   * Null until setLogin runs; getLogin returns the same instance that was set.
   */
  @Bindable
  protected Login mLogin;

  /**
   * Parameter order must match the field order. A subclass fills them positionally from its
   * bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaxiEditText edtEmail, SpaxiEditText edtPassword, AppCompatImageView imgSpaxiLogo,
      ImageView ivPassword, LinearLayout llEmail, SpaxiTextView tvDefaultLanguage,
      SpaxiTextView tvForgotPassword, SpaxiTextView tvRiderApp, SpaxiTextView tvSignIn,
      SpaxiTextView tvSignUp) {
    // A subclass passes the number of observables it listens to, such as 1 if it registers the
    // ObservableBoolean.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgSpaxiLogo = imgSpaxiLogo;
    this.ivPassword = ivPassword;
    this.llEmail = llEmail;
    this.tvDefaultLanguage = tvDefaultLanguage;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRiderApp = tvRiderApp;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
  }

  /**
   * The subclass is expected to register the new ObservableBoolean, store it, mark it dirty and
   * request a rebind.
   */
  public abstract void setIsToShowDefaultLanguageOption(
      @Nullable ObservableBoolean isToShowDefaultLanguageOption);

  @Nullable
  public ObservableBoolean getIsToShowDefaultLanguageOption() {
    return mIsToShowDefaultLanguageOption;
  }

  public abstract void setLogin(@Nullable Login login);

  @Nullable
  public Login getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload routes here. The layout id chooses the concrete subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id lookup finds an activity_login binding for the view.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
