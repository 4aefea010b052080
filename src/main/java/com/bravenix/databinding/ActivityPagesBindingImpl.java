/*
 * Ties visibility in the pages layout to one ObservableBoolean. When it is true the RecyclerView
 * shows and the SpaxiTextView in slot 2 is gone; when it is false the reverse holds.
 * setIsToShowPages registers for changes and sets bit 0, change callbacks from the boolean also
 * set bit 0, and invalidateAll sets bit 1. executeBindings takes and clears the flags, reads the
 * boolean once, derives both visibility values and applies them in the same block with opposite
 * values.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityPagesBindingImpl extends ActivityPagesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Toolbar and container go to slots 3 and 4. The RecyclerView and text view are at slots 1
        // and 2, which have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.parentPages, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    public ActivityPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observable boolean. The casts follow the superclass parameter
        // order: container from slot 4, list from slot 1, toolbar from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The list's tag is cleared as well, since it is one of the two views this class updates.
        this.rvPages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 falls within the 0x3 mask, so visibility is applied on the first pass even
                // with no boolean set. A null boolean reads as false, which leaves the text
                // VISIBLE and the list GONE.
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
        // 18 is the same id that setIsToShowPages passes to notifyPropertyChanged. Any other id
        // returns false.
        if (18 == variableId) {
            setIsToShowPages((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToShowPages(@Nullable androidx.databinding.ObservableBoolean IsToShowPages) {
        // Swaps the slot 0 registration from the old boolean to the new one, so later set() calls
        // reach onFieldChange.
        updateRegistration(0, IsToShowPages);
        this.mIsToShowPages = IsToShowPages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsToShowPages((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowPages(androidx.databinding.ObservableBoolean IsToShowPages, int fieldId) {
        // Field id 0 is what ObservableBoolean.set reports. Other ids are ignored.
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
        androidx.databinding.ObservableBoolean isToShowPages = mIsToShowPages;

        int isToShowPagesBooleanVisibleViewGone = 0;
        int isToShowPagesBooleanVisibleViewGone1 = 0;
        boolean isToShowPagesBooleanGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (isToShowPages != null) {
                    // read IsToShowPages.get()
                    isToShowPagesBooleanGet = isToShowPages.get();
                }
            // Records the branch taken in the local flags: 0x8 and 0x20 for true, 0x4 and 0x10 for
            // false, as in the flag map.
            if((dirtyFlags & 0x3L) != 0) {
                if(isToShowPagesBooleanGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read IsToShowPages.get() ? View.GONE : View.VISIBLE
                isToShowPagesBooleanVisibleViewGone = ((isToShowPagesBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read IsToShowPages.get() ? View.VISIBLE : View.GONE
                isToShowPagesBooleanVisibleViewGone1 = ((isToShowPagesBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set in one block, so they always receive opposite values from the
            // same read.
            this.mboundView2.setVisibility(isToShowPagesBooleanVisibleViewGone);
            this.rvPages.setVisibility(isToShowPagesBooleanVisibleViewGone1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsToShowPages
        flag 1 (0x2L): null
        flag 2 (0x4L): IsToShowPages.get() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): IsToShowPages.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): IsToShowPages.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): IsToShowPages.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
