/*
 * Typed binding for the row_refer_usage layout. It holds a Refer value together with a session
 * manager and a constant for the layout's expressions. Each value has a getter here and an
 * abstract setter that a subclass supplies. The static factories either inflate the layout or bind
 * a view already inflated from it.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Refer;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class RowReferUsageBinding extends ViewDataBinding {
  /**
   * Bindable value for the layout; it is written by the subclass setter and returned by getRefer.
   */
  @Bindable
  protected Refer mRefer;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected Constant mConstant;

  /**
   * No view references are kept at this level, so the constructor only passes the component, root
   * and local field count to the library base.
   */
  protected RowReferUsageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRefer(@Nullable Refer refer);

  @Nullable
  public Refer getRefer() {
    return mRefer;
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
   * Uses the library default component; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static RowReferUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReferUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReferUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the created binding to row_refer_usage.
    return ViewDataBinding.<RowReferUsageBinding>inflateInternal(inflater, R.layout.row_refer_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowReferUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReferUsageBinding>inflateInternal(inflater, R.layout.row_refer_usage, null, false, component);
  }

  @NonNull
  public static RowReferUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReferUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_refer_usage layout for this cast to hold.
    return (RowReferUsageBinding)ViewDataBinding.bind(component, view, R.layout.row_refer_usage);
  }
}
