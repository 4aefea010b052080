/*
 * Fills a promotion row from a PromoCode. setPromoCode stores the value, sets bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock. If
 * either bit is set, it builds the title and expiry texts and writes them, together with the
 * description, into three text views.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;

public class RowPromotionBindingImpl extends RowPromotionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is found by id alone; all four views come from their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView1;
  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView2;
  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView3;

  /**
   * Starts as all ones, so hasPendingBindings reports true until the first pass clears the bits.
   */
  private long mDirtyFlags = -1L;
  public RowPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View        root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks a full rebind; replacing the bits is enough, because either bit
        // triggers every view update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 67 is known. Any other id returns false and leaves the binding unchanged, and a
      // non-PromoCode value throws ClassCastException.
      if (67 == variableId) {
        setPromoCode((com.bravenix.data.model.PromoCode) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setPromoCode(@Nullable com.bravenix.data.model.PromoCode PromoCode) {
    this.mPromoCode = PromoCode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 67 before scheduling the rebind.
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so bits set by a concurrent setter remain
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String promoCodeCode = null;
    com.bravenix.data.model.PromoCode promoCode = mPromoCode;
    java.lang.String promoCodeBenefit = null;
    java.lang.String promoCodeExpiryDate = null;
    java.lang.String promoCodeDescription = null;
    java.lang.String StringFormatEnglishMboundView3AndroidResourcesGetStringMboundView31PromoCodeExpiryDate = null;
    java.lang.String StringFormatEnglishPromoCodeBenefitPromoCodeCode = null;

    // 0x3 covers both a new promo code and a full invalidation. With a null promo code, every
    // field read stays null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (promoCode != null) {
                    // read promoCode.expiryDate
                    promoCodeExpiryDate = promoCode.getExpiryDate();
                    // read promoCode.benefit
                    promoCodeBenefit = promoCode.getBenefit();
                    // read promoCode.code
                    promoCodeCode = promoCode.getCode();
                    // read promoCode.description
                    promoCodeDescription = promoCode.getDescription();
                }
        // read StringFormatEnglish(AndroidResourcesGetString(mboundView3, R.string.lbl_expires), promoCode.expiryDate)
        StringFormatEnglishMboundView3AndroidResourcesGetStringMboundView31PromoCodeExpiryDate = java.lang.String.format(java.util.Locale.ENGLISH, "%s %s", mboundView3.getResources().getString(R.string.lbl_expires), promoCodeExpiryDate);
            // read StringFormatEnglish(promoCode.benefit, promoCode.code)
            StringFormatEnglishPromoCodeBenefitPromoCodeCode = java.lang.String.format(java.util.Locale.ENGLISH, "%s (%s)", promoCodeBenefit, promoCodeCode);
    }
    // Example: benefit "10% off" and code SAVE10 give "10% off (SAVE10)". The expiry text is the
    // lbl_expires string, a space, then the expiry value. Null fields print as "null" in both
    // formatted texts, while a null description sets null text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, StringFormatEnglishPromoCodeBenefitPromoCodeCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, promoCodeDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringFormatEnglishMboundView3AndroidResourcesGetStringMboundView31PromoCodeExpiryDate);
    }
  }
  /* flag mapping
        flag 0 (0x1L): promoCode
        flag 1 (0x2L): null
    flag mapping end*/
}
