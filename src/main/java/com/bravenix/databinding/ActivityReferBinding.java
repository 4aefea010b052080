/*
 * Abstract binding for the referral screen layout. It exposes the parent container and toolbar
 * found by id, plus two bindable values: a promotion model and a refer handler, whose setters a
 * subclass implements. Its static inflate and bind overloads build or attach to that layout and
 * return the concrete binding as this type. They use DataBindingUtil's default component unless
 * one is passed.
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
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.data.model.Promotion;
import com.bravenix.service.promotion.Refer;

public abstract class ActivityReferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentRefer;

  @NonNull
  public final View toolBar;

  /**
   * This is the data-model Promotion type, not the service type held by the promotion screen
   * binding.
   */
  @Bindable
  protected Promotion mPromotion;

  /**
   * Receives the screen's click actions; the concrete binding reads it only when a click arrives.
   */
  @Bindable
  protected Refer mRefer;

  protected ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentRefer, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentRefer = parentRefer;
    this.toolBar = toolBar;
  }

  public abstract void setPromotion(@Nullable Promotion Promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  public abstract void setRefer(@Nullable Refer Refer);

  /**
   * Returns the last stored handler, or null before setRefer has run.
   */
  @Nullable
  public Refer getRefer() {
    return mRefer;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferBinding>inflateInternal(inflater, R.layout.activity_refer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferBinding>inflateInternal(inflater, R.layout.activity_refer, null, false, component);
  }

  public static ActivityReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed with the referral layout id to the base bind; the
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityReferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferBinding)bind(component, view, R.layout.activity_refer);
  }
}
