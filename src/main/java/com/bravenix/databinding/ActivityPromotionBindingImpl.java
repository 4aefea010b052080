/*
 * Concrete promotion binding. The constructor maps the layout's views into an array, keeps the
 * root and two text views, sets up one click callback and marks everything dirty. Setters record
 * what changed as bits in a mask under the object lock, then request a rebind. executeBindings
 * takes and clears that mask and sets the list and the second text view to opposite visibilities
 * from the show flag. Changes made inside the observable flag reach the same path through
 * onFieldChange, and a click on the first text view calls addPromoCode on whichever promotion is
 * current at that moment.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get array slots after the tagged views: the toolbar at 4 and the
        // parent container at 5, so the mapped array needs 6 entries (0 to 5).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.parentPromotion, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 3 come from view tags in the layout, and
        // slots 4 and 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because the show flag is the only observable this
        // binding listens to.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only so mapBindings could place each view; they are cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvPromotion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Runs after every field and the click callback (source id 1, the only one, so the click
        // handler ignores the id) are set, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones starting value of the field.
                // 0x4 alone is enough: executeBindings tests it inside the 0x5 mask for visibility
                // and on its own for the listener, so every view is refreshed.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (94 == variableId) {
            setIsToShowPromotion((androidx.databinding.ObservableBoolean) variable);
        }
        else if (95 == variableId) {
            setPromotion((com.bravenix.service.promotion.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToShowPromotion(@Nullable androidx.databinding.ObservableBoolean IsToShowPromotion) {
        // Moves the observer in slot 0 from the old flag to the new one, so later set() calls on
        // this flag arrive in onFieldChange.
        updateRegistration(0, IsToShowPromotion);
        this.mIsToShowPromotion = IsToShowPromotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setPromotion(@Nullable com.bravenix.service.promotion.Promotion Promotion) {
        // No branch in executeBindings tests bit 0x2; the promotion is read only when a click
        // arrives.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the show flag registered in setIsToShowPromotion; returning true makes
                // the base class schedule a rebind.
                return onChangeIsToShowPromotion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowPromotion(androidx.databinding.ObservableBoolean IsToShowPromotion, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isToShowPromotion = mIsToShowPromotion;
        com.bravenix.service.promotion.Promotion promotion = mPromotion;
        int isToShowPromotionEmptyPromotion_Promotions111 = 0;
        boolean isToShowPromotionEmptyPromotion_Promotions = false;
        int rvPromotionVisibility = 0;

        // A null flag counts as false. Example: right after construction the mask is 0x4, 0x4 &
        // 0x5 is nonzero and the flag is null, so the list becomes GONE, the second text view
        // VISIBLE and the click listener is attached.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read isToShowPromotion.get()
                    isToShowPromotionEmptyPromotion_Promotions = (isToShowPromotion != null) ? isToShowPromotion.get() : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(isToShowPromotionEmptyPromotion_Promotions) {
                        // These branch bits go only into the local copy and nothing later in this
                        // method tests them.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read isToShowPromotionEmptyPromotion_Promotions111 = isToShowPromotionEmptyPromotion_Promotions ? View.GONE : View.VISIBLE
            isToShowPromotionEmptyPromotion_Promotions111 = ((isToShowPromotionEmptyPromotion_Promotions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read isToShowPromotionEmptyPromotion_Promotions ? View.VISIBLE : View.GONE
            rvPromotionVisibility = ((isToShowPromotionEmptyPromotion_Promotions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidation; ordinary setter changes never
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView1.setOnClickListener(mCallback20);
        }
        // The two visibilities are always opposite: true gives the text view GONE and the list
        // VISIBLE, false the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView3.setVisibility(isToShowPromotionEmptyPromotion_Promotions111);
                this.rvPromotion.setVisibility(rvPromotionVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotion
        com.bravenix.service.promotion.Promotion promotion = mPromotion;
        // promotion != null
        boolean promotionJavaLangObjectNull = false;



        // The promotion was read once into a local above, so the null check and the call use the
        // same object even if setPromotion runs meanwhile.
        promotionJavaLangObjectNull = (promotion) != (null);
        // With no promotion set, a click does nothing.
        if (promotionJavaLangObjectNull) {



            promotion.addPromoCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isToShowPromotion
        flag 1 (0x2L): promotion
        flag 2 (0x4L): null
        flag 3 (0x8L): isToShowPromotion.get() is false
        flag 4 (0x10L): isToShowPromotion.get() is true
        flag 5 (0x20L): isToShowPromotion.get() is false
        flag 6 (0x40L): isToShowPromotion.get() is true
    flag mapping end*/
}
