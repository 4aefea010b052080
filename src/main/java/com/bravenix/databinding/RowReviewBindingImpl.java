/*
 * Binds one Review to a review row made up of a circular image, a name, a date, a rating bar, a
 * reason block and the review text. setReview stores the review, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags, reads every Review field together and writes
 * all views together, so any change redraws the whole row. The reason block is visible only when
 * the reason is a non-empty string.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowReviewBindingImpl extends RowReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.CircleImageView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final android.widget.RatingBar mboundView4;
    /**
     * This container's visibility follows the reason, and mboundView6 inside the row shows the
     * reason text itself.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;

    public RowReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views, indices 0 through 7, are placed in the array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bravenix.service.custom.SpaxiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bravenix.service.custom.SpaxiTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass hide the reason block and write null to every view,
        // even before setReview is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Together, 0x2 and 0x1 form the 0x3 mask, so either a full invalidation or a new
                // review refreshes every view.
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
        // The id matches the one setReview passes to notifyPropertyChanged; any other id returns
        // false without changing anything.
        if (21 == variableId) {
            setReview((com.bravenix.data.model.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.bravenix.data.model.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            // Sets the one input bit; no field-level change tracking exists, so calling setReview
            // again is how a changed Review gets redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setReview call made during the pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewImage = null;
        com.bravenix.data.model.Review review = mReview;
        java.lang.String reviewGetName = null;
        java.lang.String reviewRating = null;
        int reviewReasonLength0ViewVISIBLEViewGONE = 0;
        boolean reviewReasonJavaLangObjectNull = false;
        boolean reviewReasonLengthGt0 = false;
        boolean reviewReasonJavaLangObjectNullReviewReasonLengthGt0False = false;
        java.lang.String reviewReason = null;
        java.lang.String reviewText = null;
        java.lang.String reviewDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null review leaves every string null, so the text views receive null and the
                // reason block ends up GONE.
                if (review != null) {
                    // read review.image
                    reviewImage = review.getImage();
                    // read review.date
                    reviewDate = review.getDate();
                    // read review.rating
                    reviewRating = review.getRating();
                    // read review.text
                    reviewText = review.getText();
                    // read review.reason
                    reviewReason = review.getReason();
                    // read review.name
                    reviewGetName = review.getName();
                }

                // read (review.reason) != (null)
                reviewReasonJavaLangObjectNull = (reviewReason) != (null);
        // A non-null reason raises bit 0x20, which gates the length check below so that length()
        // is never called on null.
        if((dirtyFlags & 0x3L) != 0) {
                if(reviewReasonJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        }
        if ((dirtyFlags & 0x20L) != 0) {

        if (reviewReason != null) {
            // read (review.reason.length()) > (0)
            reviewReasonLengthGt0 = (reviewReason.length()) > (0);
        }
        }

        // A null reason and an empty reason "" both give GONE, while a reason such as "Late" gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (review.reason) != (null) ? (review.reason.length()) > (0) : false
                reviewReasonJavaLangObjectNullReviewReasonLengthGt0False = ((reviewReasonJavaLangObjectNull) ? (reviewReasonLengthGt0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewReasonJavaLangObjectNullReviewReasonLengthGt0False) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (review.reason) != (null) ? (review.reason.length()) > (0) : false ? View.VISIBLE : View.GONE
                reviewReasonLength0ViewVISIBLEViewGONE = ((reviewReasonJavaLangObjectNullReviewReasonLengthGt0False) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and rating values are handed as raw strings to binding functions defined
            // elsewhere, which decide how to load or parse them.
            com.bravenix.service.binding.SSBBindingKt.loadDriverImage(this.mboundView1, reviewImage);
            TextViewBindingAdapter.setText(this.mboundView2, reviewGetName);
            TextViewBindingAdapter.setText(this.mboundView3, reviewDate);
            com.bravenix.service.binding.SSBBindingKt.fillRating(this.mboundView4, reviewRating);
            // The reason text is still written when the block is GONE, so its content is already
            // in place if a later review makes the block visible.
            this.mboundView5.setVisibility(reviewReasonLength0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, reviewReason);
            TextViewBindingAdapter.setText(this.mboundView7, reviewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
