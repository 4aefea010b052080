/*
 * Binds the review layout and keeps two views' visibility in step with the IsToShowReviews
 * observable: when it is true, rvReview is shown and the text view in slot 2 is hidden; when false
 * or null, the reverse. Flag 0x1 marks a change of the variable or its value and 0x2 marks a full
 * invalidation, and executeBindings acts when either is set. setIsToShowReviews registers the
 * observable as local field 0, so a later set() on it reaches onFieldChange, which sets 0x1 and
 * lets the base class schedule another pass.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only toolBar is found by id; slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.toolBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setIsToShowReviews.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the variable bit 0x1;
                // executeBindings tests both through the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this class also passes to notifyPropertyChanged for IsToShowReviews; any
        // other id changes nothing and returns false.
        if (25 == variableId) {
            setIsToShowReviews((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsToShowReviews(@Nullable androidx.databinding.ObservableBoolean IsToShowReviews) {
        // updateRegistration moves the listener in slot 0 from the previous observable to this
        // one, so values set on a replaced object no longer trigger rebinds.
        updateRegistration(0, IsToShowReviews);
        this.mIsToShowReviews = IsToShowReviews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 25 changed; requestRebind then schedules
        // the pass that applies it.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIsToShowReviews((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowReviews(androidx.databinding.ObservableBoolean IsToShowReviews, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0; other ids are ignored and
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one reference even if the setter runs
        // meanwhile.
        androidx.databinding.ObservableBoolean isToShowReviews = mIsToShowReviews;
        boolean isToShowReviewsGet = false;
        int mboundView2VISIBLEMboundView2GONE = 0;
        int isToShowReviewsViewVISIBLEIsToShowReviewsViewGONE = 0;

        // 0x3 covers both the variable bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null observable leaves isToShowReviewsGet false, so the list is hidden and the
                // text view shown.
                if (isToShowReviews != null) {
                    // read isToShowReviews.get()
                    isToShowReviewsGet = isToShowReviews.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isToShowReviewsGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isToShowReviews.get() ? View.GONE : View.VISIBLE
                mboundView2VISIBLEMboundView2GONE = ((isToShowReviewsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isToShowReviews.get() ? View.VISIBLE : View.GONE
                isToShowReviewsViewVISIBLEIsToShowReviewsViewGONE = ((isToShowReviewsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: set(true) on the observable sets 0x1, and the pass makes rvReview VISIBLE
        // and mboundView2 GONE; set(false) gives rvReview GONE and mboundView2 VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
            this.rvReview.setVisibility(isToShowReviewsViewVISIBLEIsToShowReviewsViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isToShowReviews
    flag mapping end*/
}
