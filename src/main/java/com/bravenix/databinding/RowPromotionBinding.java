/*
 * Typed binding for the row_promotion layout, holding one PromoCode value. The subclass setter
 * decides how a new value reaches the views, and the static factories either inflate the layout or
 * bind a view already inflated from it.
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
import com.bravenix.data.model.PromoCode;

public abstract class RowPromotionBinding extends ViewDataBinding {
  /**
   * Bindable value read by the layout expressions; it is written by the subclass setter and
   * returned by getPromoCode.
   */
  @Bindable
  protected PromoCode mPromoCode;

  protected RowPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  /**
   * Delegates to the four-argument factory with the library default component; the view joins root
   * only when attachToRoot is true.
   */
  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the created binding to row_promotion.
    return ViewDataBinding.<RowPromotionBinding>inflateInternal(inflater, R.layout.row_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPromotionBinding>inflateInternal(inflater, R.layout.row_promotion, null, false, component);
  }

  @NonNull
  public static RowPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_promotion layout for this cast to hold.
    return (RowPromotionBinding)ViewDataBinding.bind(component, view, R.layout.row_promotion);
  }
}
