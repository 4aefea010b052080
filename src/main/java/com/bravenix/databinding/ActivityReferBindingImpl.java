/*
 * Concrete referral binding. The constructor captures the root and four text views from the mapped
 * layout, creates three click callbacks with source ids 1 to 3 and marks everything dirty. Setting
 * the promotion, or invalidating, fills the referral code and message texts. It also shows the
 * fourth text view only when the promotion's usage list exists and is not empty. All three
 * callbacks meet in _internalCallbackOnClick, which dispatches on source id to copyCode, share or
 * referUsage on the current handler. Nothing is observable, so updates come only through the
 * setters.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityReferBindingImpl extends ActivityReferBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and parent container take slots 5 and 6 after the five tagged views, giving
        // the seven-slot array mapped below.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.parentRefer, 6);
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
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityReferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: neither bound value is observable, so nothing is registered for
        // field changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        // Source ids decide the click action: 1 on the code text, 2 on the third text view, 3 on
        // the usage text.
        mCallback25 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value; that one bit drives the
                // listener setup on its own and the text and visibility refresh through the 0x5
                // mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the ones the setters notify; an unknown id returns false and changes nothing.
        if (95 == variableId) {
            setPromotion((com.bravenix.data.model.Promotion) variable);
        }
        else if (86 == variableId) {
            setRefer((com.bravenix.service.promotion.Refer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotion(@Nullable com.bravenix.data.model.Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setRefer(@Nullable com.bravenix.service.promotion.Refer Refer) {
        // Bit 0x2 matches no mask in executeBindings, so setting only the handler causes a rebind
        // pass that updates no view.
        this.mRefer = Refer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the pending bits under the lock; setters arriving during the pass
            // mark bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionMessageText = null;
        com.bravenix.data.model.Promotion promotion = mPromotion;
        java.lang.String promotionReferralCode = null;
        boolean promotionReferUsageJavaLangObjectNull = false;
        boolean promotionReferUsageNotEmpty = false;
        java.util.ArrayList<com.bravenix.data.model.Refer> promotionReferUsage = null;
        com.bravenix.service.promotion.Refer refer = mRefer;
        int mboundView4Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null promotion leaves both texts and the usage list null, so both text views
                // get null and the usage text is hidden.
                if (promotion != null) {
                    // read promotion.messageText
                    promotionMessageText = promotion.getMessageText();
                    // read promotion.referralCode
                    promotionReferralCode = promotion.getReferralCode();
                    // read promotion.referUsage
                    promotionReferUsage = promotion.getReferUsage();
                }
            // read promotion.referUsage != null
            promotionReferUsageJavaLangObjectNull = (promotionReferUsage) != (null);

            if((dirtyFlags & 0x5L) != 0) {
                if(promotionReferUsageJavaLangObjectNull) {
                        // Branch bits live only in the local mask; 0x10 gates the isEmpty check
                        // below so it runs only on a non-null list.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The list is known non-null here, so this reduces to !isEmpty().
        if ((dirtyFlags & 0x10L) != 0) {

                    // read !promotion.referUsage.isEmpty()
                    promotionReferUsageNotEmpty = (promotionReferUsage != null) ? !promotionReferUsage.isEmpty() : true;
        }

        // A null list gives false, otherwise the emptiness result. Example: an empty list sets
        // 0x10, yields false and the usage text goes GONE; a list of two entries yields true and
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read promotion.referUsage != null ? !promotion.referUsage.isEmpty() : false
                    promotionReferUsageNotEmpty = ((promotionReferUsageJavaLangObjectNull) ? (promotionReferUsageNotEmpty) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(promotionReferUsageNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read referUsage not empty ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((promotionReferUsageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners and the marquee call are applied only on a full invalidation, never on
            // a plain promotion change.
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            // Hands the usage text view and true to the project's setMarquee adapter.
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The possibly null code and message strings go straight to the library text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promotionReferralCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, promotionMessageText);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // refer
        com.bravenix.service.promotion.Refer refer = mRefer;
        // refer != null
        boolean referJavaLangObjectNullReferJavaLangObjectNull = false;



        referJavaLangObjectNullReferJavaLangObjectNull = (refer) != (null);
        // The handler was read once into a local, so the check and the call use the same object;
        // without a handler every click is ignored.
        if (referJavaLangObjectNullReferJavaLangObjectNull) {

            switch(sourceId) {
                case (1) : {

                    // Only the copy action receives the clicked view.
                    refer.copyCode(callbackArg_0);
                    break;
                }
                case (2) : {

                    refer.share();
                    break;
                }
                case (3) : {

                    refer.referUsage();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): refer
        flag 2 (0x4L): null
        flag 3 (0x8L): promotion.referUsage == null
        flag 4 (0x10L): promotion.referUsage != null
        flag 5 (0x20L): promotion.referUsage null or empty
        flag 6 (0x40L): promotion.referUsage not empty
    flag mapping end*/
}
