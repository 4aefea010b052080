/*
 * Declares the typed binding for the row_preferred layout. It exposes two FrameLayout views from
 * that layout and holds the driver, session manager and constant values that the layout's
 * expressions bind against. Static factories either inflate the layout or attach to a view already
 * inflated from it. Subclasses supply the setters, which decide how a new value reaches the views.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Driver;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class RowPreferredBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found while binding, and final afterwards.
   */
  @NonNull
  public final FrameLayout parentResetPreferredDriver;

  @NonNull
  public final FrameLayout parentRide;

  /**
   * Bindable value read by the layout expressions; it is written by the subclass setter and
   * returned by getDriver.
   */
  @Bindable
  protected Driver mDriver;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected Constant mConstant;

  protected RowPreferredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parentResetPreferredDriver, FrameLayout parentRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentResetPreferredDriver = parentResetPreferredDriver;
    this.parentRide = parentRide;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  /**
   * Uses the library default binding component; the new view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static RowPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking factories pass the fixed id R.layout.row_preferred, so the binding they
   * create always matches that layout.
   */
  @Deprecated
  @NonNull
  public static RowPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPreferredBinding>inflateInternal(inflater, R.layout.row_preferred, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPreferredBinding>inflateInternal(inflater, R.layout.row_preferred, null, false, component);
  }

  @NonNull
  public static RowPreferredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated row_preferred layout for this cast to hold.
   */
  @Deprecated
  @NonNull
  public static RowPreferredBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPreferredBinding)ViewDataBinding.bind(component, view, R.layout.row_preferred);
  }
}
