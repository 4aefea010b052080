/*
 * Keeps a trips list and its empty-state text in step with an observable flag. Setting the flag
 * registers a listener on it. Either the setter or a later change to the flag marks a dirty bit
 * and asks for a rebind. executeBindings then snapshots and clears the dirty bits under the lock
 * on this instance and shows exactly one of the two views.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentTripsBindingImpl extends FragmentTripsBinding {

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
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    // bit 0: isToShowTrips, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    public FragmentTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views mapBindings collects from root. Index 0 is the root
        // layout, 1 the list and 2 the empty-state text, as the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvTrip.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags is -1 with every bit set; invalidateAll narrows it to the
        // invalidate-all bit so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 1 alone already makes executeBindings
                // refresh everything, since its mask 0x3 includes it.
                mDirtyFlags = 2L;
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
        if (92 == variableId) {
            setIsToShowTrips((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToShowTrips(@Nullable androidx.databinding.ObservableBoolean IsToShowTrips) {
        // Moves the slot-0 change listener onto the new flag so later set() calls reach
        // onFieldChange; a null flag just leaves slot 0 unwatched.
        updateRegistration(0, IsToShowTrips);
        this.mIsToShowTrips = IsToShowTrips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsToShowTrips((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowTrips(androidx.databinding.ObservableBoolean IsToShowTrips, int fieldId) {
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
            // Snapshot and clear happen in one locked step, so a change that lands while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean IsToShowTrips = mIsToShowTrips;
        int tripEmptyViewVISIBILITYHideViewIsToShowTrips = 0;
        int rvTripVISIBILITYShowViewIsToShowTrips = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read IsToShowTrips.get()
                    boolean IsToShowTripsGet = false;
                    // A null flag reads as false. Example: true gives text GONE and list VISIBLE,
                    // while false or no flag gives text VISIBLE and list GONE.
                    if (IsToShowTrips != null) {
                        IsToShowTripsGet = IsToShowTrips.get();
                    }
                    // the empty-trips text and the trip list are shown alternately
                    tripEmptyViewVISIBILITYHideViewIsToShowTrips = (IsToShowTripsGet ? View.GONE : View.VISIBLE);
                    rvTripVISIBILITYShowViewIsToShowTrips = (IsToShowTripsGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(tripEmptyViewVISIBILITYHideViewIsToShowTrips);
            this.rvTrip.setVisibility(rvTripVISIBILITYShowViewIsToShowTrips);
        }
    }
}
