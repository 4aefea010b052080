/*
 * Concrete binding for the schedule screen: it keeps the trip list and a text view in opposite
 * visibility and turns a button click into a trip request. Pending work is tracked in mDirtyFlags,
 * where bit 0x1 means the isToShowTrips observable was replaced or reported a change, 0x2 means
 * the schedule was replaced, and 0x4 means everything must be rebound. Setters and change
 * callbacks only set bits and ask for a rebind, and executeBindings later takes and clears the
 * bits under the lock and applies them to the views.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 4 and 5 of the six-slot array that mapBindings fills;
        // slots 0 to 3 come from the layout's binding tags, which the constructor clears after
        // use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.llContent, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because only the ObservableBoolean is observed, in slot
        // 0; the Schedule is held as a plain reference.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTrip.setTag(null);
        // Tagging the root lets the binding be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback46 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x4, and because 0x4 & 0x5 is nonzero the first pass also sets the
        // visibilities, treating a missing observable as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell that
     * nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setIsToShowTrips((androidx.databinding.ObservableBoolean) variable);
        }
        else if (84 == variableId) {
            setSchedule((com.bravenix.service.schedule.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToShowTrips(@Nullable androidx.databinding.ObservableBoolean IsToShowTrips) {
        // Slot 0 drops its listener on the previous observable and listens to the new one, so
        // later set() calls reach onFieldChange.
        updateRegistration(0, IsToShowTrips);
        this.mIsToShowTrips = IsToShowTrips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setSchedule(@Nullable com.bravenix.service.schedule.Schedule Schedule) {
        // Not registered for changes; the click handler reads the current reference each time it
        // runs.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
        // Only a change reported with fieldId 0 marks bit 0x1; any other id returns false and
        // requests no rebind.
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
            // Copying and then zeroing the flags inside the lock means a change that arrives while
            // the views are being updated sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isToShowTrips = mIsToShowTrips;
        com.bravenix.service.schedule.Schedule schedule = mSchedule;
        int isToShowTripsIsTrueViewVISIBLEViewGONE = 0;
        boolean isToShowTripsGet = false;
        int isToShowTripsIsTrueViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                if (isToShowTrips != null) {
                    // read isToShowTrips.get()
                    isToShowTripsGet = isToShowTrips.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isToShowTripsGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isToShowTrips.get() ? View.VISIBLE : View.GONE
                isToShowTripsIsTrueViewVISIBLEViewGONE = ((isToShowTripsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isToShowTrips.get() ? View.GONE : View.VISIBLE
                isToShowTripsIsTrueViewGONEViewVISIBLE = ((isToShowTripsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applied together so exactly one of the two views shows: get() true gives rvTrip VISIBLE
        // and mboundView2 GONE, while false or a null observable gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(isToShowTripsIsTrueViewGONEViewVISIBLE);
            this.rvTrip.setVisibility(isToShowTripsIsTrueViewVISIBLEViewGONE);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback46);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // schedule
        com.bravenix.service.schedule.Schedule schedule = mSchedule;
        // schedule != null
        boolean scheduleJavaLangObjectNull = false;



        scheduleJavaLangObjectNull = (schedule) != (null);
        // With no schedule set, a click does nothing.
        if (scheduleJavaLangObjectNull) {




            schedule.scheduleTrip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
