/*
 * Fills a trip card: the car number, pickup and destination addresses and fare are read from the
 * trip into text views, and one more text view gets its content from showDate, which combines the
 * trip's times with a format flag and a date helper. Setters for the trip, the helper and the flag
 * set bits in mDirtyFlags (0x1, 0x2, 0x4) and request a rebind, and 0x20 marks a full refresh.
 * executeBindings turns those bits into the set of views to update. The trip is observed in slot
 * 0, so a whole-object change on it also marks bit 0x1.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTripBindingImpl extends RowTripBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;

    public RowTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array holds the CardView root at 0, text views at 1, 3, 4 and 5, and the fare
        // view at 2, which goes to the base class as tvFare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bravenix.service.custom.SpaxiTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFare.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x20 for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both the 0x21 and the 0x27 masks, so every view is refreshed.
                mDirtyFlags = 0x20L;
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

    // Variable ids from the generated BR class: 11 = dateUtil, 81 = isToFormatTime, 16 = trip, 2 = date, 66 = currency
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setDateUtil((com.bravenix.service.date.DateUtil) variable);
        }
        else if (81 == variableId) {
            setIsToFormatTime((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setTrip((com.bravenix.data.model.Trip) variable);
        }
        else if (2 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
    }
    @Override
    public void setDateUtil(@Nullable com.bravenix.service.date.DateUtil DateUtil) {
        // Only the date display reads this helper, so bit 0x2 falls only in the 0x27 mask.
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsToFormatTime(@Nullable String IsToFormatTime) {
        // Bit 0x4 likewise reaches only the date display.
        this.mIsToFormatTime = IsToFormatTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable com.bravenix.data.model.Trip Trip) {
        // Registers the trip in slot 0 so that its change notifications reach onChangeTrip.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((com.bravenix.data.model.Trip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrip(com.bravenix.data.model.Trip Trip, int fieldId) {
        // 0 is the id for a change of the whole observable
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
        // The flags are snapshotted and cleared under the lock, so changes made while binding wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravenix.service.date.DateUtil dateUtil = mDateUtil;
        java.lang.String isToFormatTime = mIsToFormatTime;
        com.bravenix.data.model.Trip trip = mTrip;
        java.lang.String tripTime = null;
        java.lang.String tripDestinationAddress = null;
        java.lang.String tripCarNumber = null;
        java.lang.String tripFare = null;
        java.lang.String tripPickupTime = null;
        java.lang.String tripPickupAddress = null;

        // 0x27 covers trip, dateUtil, isToFormatTime and the full refresh, which are all the
        // inputs of the date view.
        if ((dirtyFlags & 0x27L) != 0) {
                // These four values feed only the plain text views, so they are read just for a
                // trip change or a full refresh.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (trip != null) {
                            // read trip.getDestinationAddress()
                            tripDestinationAddress = trip.getDestinationAddress();
                            // read trip.getFare()
                            tripFare = trip.getFare();
                            // read trip.getPickupAddress()
                            tripPickupAddress = trip.getPickupAddress();
                            // read trip.getCarNumber()
                            tripCarNumber = trip.getCarNumber();
                        }
                }
                // The two times are read for any 0x27 bit because showDate needs them, even when
                // only the flag or the helper changed.
                if (trip != null) {
                    // read trip.getTime()
                    tripTime = trip.getTime();
                    // read trip.getPickupTime()
                    tripPickupTime = trip.getPickupTime();
                }
        }



        // For example, after only setIsToFormatTime the flags are 0x4, and 0x4 & 0x21 is 0, so
        // these four views keep their text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tripCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tripPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tripDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, tripFare);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // With the same 0x4, 0x4 & 0x27 is 4, so the date view is redrawn with the current
            // times, flag and helper.
            com.bravenix.service.binding.SSBBindingKt.showDate(this.mboundView3, tripTime, isToFormatTime, dateUtil, tripPickupTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): dateUtil
        flag 2 (0x4L): isToFormatTime
        flag 5 (0x20L): null
    flag mapping end*/
}
