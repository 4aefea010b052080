/*
 * Abstract binding for the promotion screen layout. It holds the views found by id (the parent
 * container, the list and the toolbar) and two bindable values, a show flag and a promotion, whose
 * setters a subclass must supply. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with the promotion layout id. The bind overloads attach to a
 * view that is already inflated. Every overload returns the concrete binding for that layout,
 * typed as this class.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;
import com.bravenix.service.promotion.Promotion;

public abstract class ActivityPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentPromotion;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final View toolBar;

  /**
   * Kept as an ObservableBoolean so the subclass can register on it and redraw when its value
   * flips, not only when a new object is set.
   */
  @Bindable
  protected ObservableBoolean mIsToShowPromotion;

  @Bindable
  protected Promotion mPromotion;

  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentPromotion, RecyclerView rvPromotion, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentPromotion = parentPromotion;
    this.rvPromotion = rvPromotion;
    this.toolBar = toolBar;
  }

  public abstract void setIsToShowPromotion(@Nullable ObservableBoolean isToShowPromotion);

  /**
   * Returns whatever the last setter call stored, which is null until one runs; the views are
   * never read.
   */
  @Nullable
  public ObservableBoolean getIsToShowPromotion() {
    return mIsToShowPromotion;
  }

  public abstract void setPromotion(@Nullable Promotion Promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  /**
   * Falls back to DataBindingUtil's default component and delegates to the deprecated overload
   * that takes one explicitly.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back detached and
   * carries no parent layout parameters.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
  }

  /**
   * Looks up the binding for the promotion layout id on an existing view, using the default
   * component.
   */
  public static ActivityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
  }
}
