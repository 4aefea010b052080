/*
 * Binds the schedule-trip screen's views to observable trip fields and sends its clicks to a
 * ScheduleTrip object. Setters store a variable, register a change listener for the observable
 * ones and set a bit in mDirtyFlags, and onFieldChange sets the same bits when an observed value
 * changes. executeBindings then takes and clears the bits under the lock and rewrites only the
 * views whose bits are set. Bit 0x400 stands for a full refresh. Six click listeners share one
 * numbered callback, _internalCallbackOnClick, which forwards each click to the current
 * ScheduleTrip, or does nothing when none is set.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ceo.rider.R;

public class ActivityScheduleTripBindingImpl extends ActivityScheduleTripBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 12 of the bindings array, which the private constructor reads by
     * index; slots 0 to 8 come from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 9);
        // This id comes from com.bravenix.R, while the other ids here come from the imported
        // com.ceo.rider.R, so the two R classes must agree on this id for the lookup to find the
        // view.
        sViewsWithIds.put(com.bravenix.R.id.imgMultipleDestination, 10);
        sViewsWithIds.put(R.id.llSliderParent, 11);
        sViewsWithIds.put(R.id.llScheduleParent, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 each get one of the first five click callbacks; mboundView1, 3, 4
     * and 5 also show the pickup date, pickup time, pickup address and drop address.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    /**
     * mboundView6's visibility follows the schedule error flag.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    /**
     * mboundView7 holds text built from three string resources and written only on a full refresh.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding with a source id from 1 (mCallback10) to 6 (mCallback15),
     * which _internalCallbackOnClick uses to choose the ScheduleTrip action.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Collects the layout's views into a 13-slot array with mapBindings and hands it to the
     * private constructor, which casts each slot to its view type, so a layout change that moves a
     * view breaks these casts.
     */
    public ActivityScheduleTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable ids, 0 to 6, that updateRegistration and
        // onFieldChange use; the casts pass slots 8 to 12 to the base class constructor.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the layout once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bravenix.service.custom.SpaxiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bravenix.service.custom.SpaxiTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookRide.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.bravenix.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.bravenix.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty, so the first executeBindings pass sets every view, including the
        // listeners and fixed text that are written only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in: 1024 is bit 0x400, which every mask
                // tested in executeBindings contains, so one pass rewrites all views; this also
                // replaces the initial -1.
                mDirtyFlags = 1024L;
        }
        // Asks the base class to schedule executeBindings, which consumes the flags set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, whether it came from a setter, an observed
        // change or invalidateAll; executeBindings clears all of them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for any id not listed, leaving
        // state unchanged; a null value passes every cast, while a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setDropAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (70 == variableId) {
            setPreferredDriver((com.bravenix.data.model.PreferredDriver) variable);
        }
        else if (26 == variableId) {
            setEstimate((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (15 == variableId) {
            setPickupTime((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (27 == variableId) {
            setScheduleTrip((com.bravenix.service.schedule.ScheduleTrip) variable);
        }
        else if (34 == variableId) {
            setCarManager((com.bravenix.service.car.CarManager) variable);
        }
        else if (54 == variableId) {
            setIsToUpdateScheduleTrip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (46 == variableId) {
            setIsToShowScheduleError((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setPickupAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (50 == variableId) {
            setPickupDate((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDropAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> DropAddress) {
        // Registers a listener on the new observable under local id 0 and drops the one on the
        // previous value, so onFieldChange later receives its changes as localFieldId 0.
        updateRegistration(0, DropAddress);
        this.mDropAddress = DropAddress;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read the drop address and set mboundView5.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 13 changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPreferredDriver(@Nullable com.bravenix.data.model.PreferredDriver PreferredDriver) {
        // Only stores the reference: no flag is set, no rebind is requested, and executeBindings
        // reads nothing from this variable; setEstimate and setCarManager behave the same way.
        this.mPreferredDriver = PreferredDriver;
    }
    @Override
    public void setEstimate(@Nullable androidx.databinding.ObservableField<java.lang.String> Estimate) {
        this.mEstimate = Estimate;
    }
    @Override
    public void setPickupTime(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupTime) {
        // Same pattern as setDropAddress, with local id 2 and bit 0x4, which drives mboundView3.
        updateRegistration(2, PickupTime);
        this.mPickupTime = PickupTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setScheduleTrip(@Nullable com.bravenix.service.schedule.ScheduleTrip ScheduleTrip) {
        // ScheduleTrip is not observed; the click handlers read mScheduleTrip when a click
        // happens, so a newly set value applies from the next click on.
        this.mScheduleTrip = ScheduleTrip;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCarManager(@Nullable com.bravenix.service.car.CarManager CarManager) {
        this.mCarManager = CarManager;
    }
    @Override
    public void setIsToUpdateScheduleTrip(@Nullable androidx.databinding.ObservableBoolean IsToUpdateScheduleTrip) {
        // Local id 3 and bit 0x8 drive the tvBookRide label.
        updateRegistration(3, IsToUpdateScheduleTrip);
        this.mIsToUpdateScheduleTrip = IsToUpdateScheduleTrip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsToShowScheduleError(@Nullable androidx.databinding.ObservableBoolean IsToShowScheduleError) {
        // Local id 4 and bit 0x10 drive mboundView6's visibility and tvBookRide's enabled,
        // clickable and alpha state.
        updateRegistration(4, IsToShowScheduleError);
        this.mIsToShowScheduleError = IsToShowScheduleError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPickupAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupAddress) {
        // Local id 5 and bit 0x20 drive mboundView4's text.
        updateRegistration(5, PickupAddress);
        this.mPickupAddress = PickupAddress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPickupDate(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupDate) {
        // Local id 6 and bit 0x40 drive mboundView1's text.
        updateRegistration(6, PickupDate);
        this.mPickupDate = PickupDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEstimate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsToUpdateScheduleTrip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsToShowScheduleError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePickupAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePickupDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with property id 0, so only
        // that id marks the value dirty; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstimate(androidx.databinding.ObservableField<java.lang.String> Estimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupTime(androidx.databinding.ObservableField<java.lang.String> PickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToUpdateScheduleTrip(androidx.databinding.ObservableBoolean IsToUpdateScheduleTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowScheduleError(androidx.databinding.ObservableBoolean IsToShowScheduleError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupAddress(androidx.databinding.ObservableField<java.lang.String> PickupAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupDate(androidx.databinding.ObservableField<java.lang.String> PickupDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so a setter on another thread cannot swap an observable
        // between its null check and its read.
        androidx.databinding.ObservableField<java.lang.String> dropAddress = mDropAddress;
        androidx.databinding.ObservableField<java.lang.String> pickupTime = mPickupTime;
        com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;
        androidx.databinding.ObservableBoolean isToUpdateScheduleTrip = mIsToUpdateScheduleTrip;
        androidx.databinding.ObservableBoolean isToShowScheduleError = mIsToShowScheduleError;
        androidx.databinding.ObservableField<java.lang.String> pickupAddress = mPickupAddress;
        androidx.databinding.ObservableField<java.lang.String> pickupDate = mPickupDate;

        // These defaults stand when a variable is null: texts stay null and both flags read as
        // false.
        java.lang.String dropAddressGet = null;
        java.lang.String pickupTimeGet = null;
        boolean isToUpdateScheduleTripGet = false;
        boolean isToShowScheduleErrorGet = false;
        java.lang.String pickupAddressGet = null;
        java.lang.String pickupDateGet = null;
        int tvBookRideViewVISIBLEViewGONE = 0;
        java.lang.String tvBookRideAndroidStringLblUpdateTvBookRideAndroidStringLblConfirmSchedule = null;
        boolean tvBookRideEnabled = false;
        float tvBookRideAlpha = 0.0f;

        // Each mask pairs one variable's bit with 0x400, so a value is read when it changed or on
        // a full refresh; for example, flags of 0x40 pass only the 0x440 tests, here and when the
        // texts are set.
        if ((dirtyFlags & 0x401L) != 0) {



                if (dropAddress != null) {
                    // read dropAddress.get()
                    dropAddressGet = dropAddress.get();
                }
        }
        if ((dirtyFlags & 0x404L) != 0) {



                if (pickupTime != null) {
                    // read pickupTime.get()
                    pickupTimeGet = pickupTime.get();
                }
        }
        // A true update flag gives the label lbl_update; false or a null observable gives
        // lbl_confirm_schedule, both read from tvBookRide's resources.
        if ((dirtyFlags & 0x408L) != 0) {



                if (isToUpdateScheduleTrip != null) {
                    // read isToUpdateScheduleTrip.get()
                    isToUpdateScheduleTripGet = isToUpdateScheduleTrip.get();
                }
            if((dirtyFlags & 0x408L) != 0) {
                if(isToUpdateScheduleTripGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read isToUpdateScheduleTrip.get() ? @string/lbl_update : @string/lbl_confirm_schedule
                tvBookRideAndroidStringLblUpdateTvBookRideAndroidStringLblConfirmSchedule = ((isToUpdateScheduleTripGet) ? (tvBookRide.getResources().getString(com.bravenix.R.string.lbl_update)) : (tvBookRide.getResources().getString(com.bravenix.R.string.lbl_confirm_schedule)));
        }
        // A true error flag shows mboundView6 and disables and dims tvBookRide to alpha 0.6; false
        // or a null observable hides mboundView6 and gives enabled and full opacity.
        if ((dirtyFlags & 0x410L) != 0) {



                if (isToShowScheduleError != null) {
                    // read isToShowScheduleError.get()
                    isToShowScheduleErrorGet = isToShowScheduleError.get();
                }
            if((dirtyFlags & 0x410L) != 0) {
                if(isToShowScheduleErrorGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isToShowScheduleError.get() ? View.VISIBLE : View.GONE
                tvBookRideViewVISIBLEViewGONE = ((isToShowScheduleErrorGet) ? (View.VISIBLE) : (View.GONE));
                // read isToShowScheduleError.get() ? false : true
                tvBookRideEnabled = ((isToShowScheduleErrorGet) ? (false) : (true));
                // read isToShowScheduleError.get() ? 0.6f : 1.0f
                tvBookRideAlpha = ((isToShowScheduleErrorGet) ? (0.6f) : (1.0f));
        }
        if ((dirtyFlags & 0x420L) != 0) {



                if (pickupAddress != null) {
                    // read pickupAddress.get()
                    pickupAddressGet = pickupAddress.get();
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {



                if (pickupDate != null) {
                    // read pickupDate.get()
                    pickupDateGet = pickupDate.get();
                }
        }

        // Bit 0x400 is set only in invalidateAll, so the first five click listeners and
        // mboundView7's text are written only on a full refresh; none of them depends on a
        // variable.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, java.lang.String.format(java.util.Locale.ENGLISH, "%s %s %s", this.mboundView7.getResources().getString(com.bravenix.R.string.lbl_fare_vary), this.mboundView7.getResources().getString(com.bravenix.R.string.app_name), this.mboundView7.getResources().getString(com.bravenix.R.string.lbl_not_responsible)));
        }
        // TextViewBindingAdapter.setText skips the write when the new text matches the current
        // one.
        if ((dirtyFlags & 0x440L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pickupDateGet);
        }
        if ((dirtyFlags & 0x404L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pickupTimeGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pickupAddressGet);
        }
        if ((dirtyFlags & 0x401L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dropAddressGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {

                this.mboundView6.setVisibility(tvBookRideViewVISIBLEViewGONE);
                this.tvBookRide.setEnabled(tvBookRideEnabled);
                    // setOnClick installs mCallback15 and sets clickable from the same enabled
                    // flag, so a shown error leaves tvBookRide both disabled and unclickable.
                    androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvBookRide, mCallback15, tvBookRideEnabled);
            // setAlpha exists only from API level 11, hence the build check.
            if(getBuildSdkInt() >= 11) {
                    this.tvBookRide.setAlpha(tvBookRideAlpha);
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookRide, tvBookRideAndroidStringLblUpdateTvBookRideAndroidStringLblConfirmSchedule);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // scheduleTrip != null
                boolean scheduleTripJavaLangObjectNull = false;
                // scheduleTrip
                com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;



                // mScheduleTrip is read once; while no ScheduleTrip is set, the click is ignored
                // instead of throwing, and the other cases follow the same rule.
                scheduleTripJavaLangObjectNull = (scheduleTrip) != (null);
                if (scheduleTripJavaLangObjectNull) {




                    scheduleTrip.takePickupDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // scheduleTrip != null
                boolean scheduleTripJavaLangObjectNull = false;
                // scheduleTrip
                com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;



                scheduleTripJavaLangObjectNull = (scheduleTrip) != (null);
                if (scheduleTripJavaLangObjectNull) {




                    scheduleTrip.takePickupDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // scheduleTrip != null
                boolean scheduleTripJavaLangObjectNull = false;
                // scheduleTrip
                com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;



                scheduleTripJavaLangObjectNull = (scheduleTrip) != (null);
                if (scheduleTripJavaLangObjectNull) {




                    scheduleTrip.takePickupTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // scheduleTrip != null
                boolean scheduleTripJavaLangObjectNull = false;
                // scheduleTrip
                com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;



                scheduleTripJavaLangObjectNull = (scheduleTrip) != (null);
                if (scheduleTripJavaLangObjectNull) {




                    scheduleTrip.searchPickupAddress();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // scheduleTrip != null
                boolean scheduleTripJavaLangObjectNull = false;
                // scheduleTrip
                com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;



                scheduleTripJavaLangObjectNull = (scheduleTrip) != (null);
                if (scheduleTripJavaLangObjectNull) {




                    scheduleTrip.searchDropAddress();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // scheduleTrip != null
                boolean scheduleTripJavaLangObjectNull = false;
                // scheduleTrip
                com.bravenix.service.schedule.ScheduleTrip scheduleTrip = mScheduleTrip;



                scheduleTripJavaLangObjectNull = (scheduleTrip) != (null);
                if (scheduleTripJavaLangObjectNull) {




                    scheduleTrip.scheduleRide();
                }
                break;
            }
        }
    }
}
