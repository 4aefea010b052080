/*
 * Keeps the trip-tracking screen's views in step with twelve bound variables: eight observable
 * fields and booleans, plus four plain objects. Setters and observable change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose bits are set; bit 0x1000 selects every branch.
 * Most variables are passed on to the included footer binding, whose own pending work runs at the
 * end of each pass. The footer's invalidation, pending state and lifecycle owner follow this
 * binding's. Four click listeners, made once, route to _internalCallbackOnClick, which calls the
 * current tracking object.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

/**
 * Binds the trip-tracking fragment: the pickup address (tap to change it before the trip starts),
 * the cancellation countdown, a status line, SOS, the trip message and navigation, and the bottom
 * slider whose included tracking_footer receives the trip variables. Clicks go through
 * _internalCallbackOnClick to the Tracking fragment.
 */
public class FragmentTrackingBindingImpl extends FragmentTrackingBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slot holds an include and which layout that include inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, tagged views 1 to 7 and the footer include 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 7, the slider, lands in bindings[8] and is cast to
        // TrackingFooterBinding.
        sIncludes.setIncludes(7, 
            new String[] {"tracking_footer"},
            new int[] {8},
            new int[] {R.layout.tracking_footer});
        // No views are collected by id alone, so mapBindings fills only the tagged views and the
        // footer include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 shows the pickup address and takes the change-pickup click. It is hidden once the
     * trip starts.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    /**
     * Slot 2 shows the cancellation countdown text and is hidden when that text is null or empty.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    /**
     * Slot 3 shows the status line that executeBindings chooses from the two trip booleans.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    /**
     * Slot 5 takes the trip-message click, and its visibility follows tripMessage.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    /**
     * Slot 6 only receives the navigation click listener.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    /**
     * Binding of the included footer, taken from bindings[8]. Every variable except tripMessage
     * and cancellationTimeProgress is forwarded to it.
     */
    @NonNull
    private final com.bravenix.databinding.TrackingFooterBinding mboundView71;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * These listener fields are built once in the constructor and attached only when the
     * full-refresh bit is set, so ordinary variable updates never re-attach them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes here must match the include table and the layout's tags, or the casts below
     * fail with ClassCastException.
     */
    private FragmentTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed fields, local ids 0 to 7, one per observable variable.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (com.bravenix.service.custom.SSBBottomSlider) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view, so the
        // view's tag is left empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bravenix.service.custom.SpaxiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView71 = (com.bravenix.databinding.TrackingFooterBinding) bindings[8];
        // The footer's rebinds follow this binding.
        setContainedBinding(this.mboundView71);
        // parentSos is slot 4 and slider is slot 7; both were handed to the superclass constructor
        // above.
        this.parentSos.setTag(null);
        this.slider.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        // Source ids: 1 change pickup, 2 SOS, 3 trip message, 4 navigation.
        mCallback95 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        // Runs last so the first pass sets every text, visibility and listener, and the footer is
        // marked for a full pass too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing drops any per-variable bits. Losing them does no harm,
        // because every branch mask in executeBindings also contains 0x1000.
        synchronized(this) {
                // 0x1000 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        // The included footer keeps its own dirty state, so it is invalidated separately.
        mboundView71.invalidateAll();
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or the footer has work of its own.
        // The footer is checked outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bravenix.BR.cancellationTimeProgress == variableId) {
            setCancellationTimeProgress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.dropAddress == variableId) {
            setDropAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.hasDriverArrived == variableId) {
            setHasDriverArrived((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.bravenix.BR.hasTripStarted == variableId) {
            setHasTripStarted((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.bravenix.BR.isSliderOpen == variableId) {
            setIsSliderOpen((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.bravenix.BR.paymentType == variableId) {
            setPaymentType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.pickupAddress == variableId) {
            setPickupAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.tripMessage == variableId) {
            setTripMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.profile == variableId) {
            setProfile((com.bravenix.data.model.Profile) variable);
        }
        else if (com.bravenix.BR.tracking == variableId) {
            setTracking((com.bravenix.service.booking.tracking.Tracking) variable);
        }
        else if (com.bravenix.BR.trackingDetail == variableId) {
            setTrackingDetail((com.bravenix.data.model.Tracking) variable);
        }
        else if (com.bravenix.BR.tripParams == variableId) {
            setTripParams((com.bravenix.service.dashboard.TripParams) variable);
        }
        else {
            variableSet = false;
        }
            // The result tells the caller whether this layout accepted the variable id.
            return variableSet;
    }

    @Override
    public void setCancellationTimeProgress(@Nullable androidx.databinding.ObservableField<java.lang.String> CancellationTimeProgress) {
        // updateRegistration moves this binding's listener for local id 0 onto the new observable
        // and drops the old one; passing null only unregisters. Bit 0x1 then makes the next pass
        // reread the countdown.
        updateRegistration(0, CancellationTimeProgress);
        this.mCancellationTimeProgress = CancellationTimeProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's own observers, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.bravenix.BR.cancellationTimeProgress);
        super.requestRebind();
    }
    @Override
    public void setDropAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> DropAddress) {
        // Same pattern with local id 1 and bit 0x2; this value is only forwarded to the footer.
        updateRegistration(1, DropAddress);
        this.mDropAddress = DropAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravenix.BR.dropAddress);
        super.requestRebind();
    }
    @Override
    public void setHasDriverArrived(@Nullable androidx.databinding.ObservableBoolean HasDriverArrived) {
        // Local id 2 and bit 0x4. Besides going to the footer, this boolean feeds the status line
        // together with hasTripStarted.
        updateRegistration(2, HasDriverArrived);
        this.mHasDriverArrived = HasDriverArrived;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bravenix.BR.hasDriverArrived);
        super.requestRebind();
    }
    @Override
    public void setHasTripStarted(@Nullable androidx.databinding.ObservableBoolean HasTripStarted) {
        // Local id 3 and bit 0x8. It drives the status line, the pickup line's visibility and the
        // footer.
        updateRegistration(3, HasTripStarted);
        this.mHasTripStarted = HasTripStarted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bravenix.BR.hasTripStarted);
        super.requestRebind();
    }
    @Override
    public void setIsSliderOpen(@Nullable androidx.databinding.ObservableBoolean IsSliderOpen) {
        // Local id 4 and bit 0x10; forwarded to the footer only.
        updateRegistration(4, IsSliderOpen);
        this.mIsSliderOpen = IsSliderOpen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.bravenix.BR.isSliderOpen);
        super.requestRebind();
    }
    @Override
    public void setPaymentType(@Nullable androidx.databinding.ObservableField<java.lang.String> PaymentType) {
        // Local id 5 and bit 0x20; forwarded to the footer only.
        updateRegistration(5, PaymentType);
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.bravenix.BR.paymentType);
        super.requestRebind();
    }
    @Override
    public void setPickupAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupAddress) {
        // Local id 6 and bit 0x40. It feeds both the text of slot 1 and the footer.
        updateRegistration(6, PickupAddress);
        this.mPickupAddress = PickupAddress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.bravenix.BR.pickupAddress);
        super.requestRebind();
    }
    @Override
    public void setTripMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> TripMessage) {
        // Local id 7 and bit 0x80. It controls only the visibility of slot 5.
        updateRegistration(7, TripMessage);
        this.mTripMessage = TripMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.bravenix.BR.tripMessage);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.bravenix.data.model.Profile Profile) {
        // Plain objects get no updateRegistration, so this binding does not watch them. A change
        // inside the same Profile object is forwarded from here only after another setProfile call
        // or a full refresh.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.bravenix.BR.profile);
        super.requestRebind();
    }
    @Override
    public void setTracking(@Nullable com.bravenix.service.booking.tracking.Tracking Tracking) {
        // Each click also reads mTracking at click time. Replacing it changes which object later
        // clicks reach, and the listeners need no re-attaching.
        this.mTracking = Tracking;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.bravenix.BR.tracking);
        super.requestRebind();
    }
    @Override
    public void setTrackingDetail(@Nullable com.bravenix.data.model.Tracking TrackingDetail) {
        // Bit 0x400; forwarded to the footer only, under the same no-watch rule as setProfile.
        this.mTrackingDetail = TrackingDetail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.bravenix.BR.trackingDetail);
        super.requestRebind();
    }
    @Override
    public void setTripParams(@Nullable com.bravenix.service.dashboard.TripParams TripParams) {
        // Bit 0x800; forwarded to the footer only, under the same no-watch rule as setProfile.
        this.mTripParams = TripParams;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.bravenix.BR.tripParams);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to the footer too means both bindings use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listeners that the setters registered; the local id maps back to the
        // variable. Returning true makes the base class schedule a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCancellationTimeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHasDriverArrived((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHasTripStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsSliderOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePickupAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTripMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancellationTimeProgress(androidx.databinding.ObservableField<java.lang.String> CancellationTimeProgress, int fieldId) {
        // Only whole-object change notices (BR._all) count, and ObservableField and
        // ObservableBoolean report set() that way. Any other field id returns false and leaves the
        // bits unchanged.
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasDriverArrived(androidx.databinding.ObservableBoolean HasDriverArrived, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasTripStarted(androidx.databinding.ObservableBoolean HasTripStarted, int fieldId) {
        // Setting bit 0x8 here is what updates the status text and the pickup line's visibility as
        // soon as the trip starts.
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSliderOpen(androidx.databinding.ObservableBoolean IsSliderOpen, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentType(androidx.databinding.ObservableField<java.lang.String> PaymentType, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupAddress(androidx.databinding.ObservableField<java.lang.String> PickupAddress, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripMessage(androidx.databinding.ObservableField<java.lang.String> TripMessage, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock. A change that lands after this sets
        // fresh bits and schedules another pass, so no update is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one set of references even
        // if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> cancellationTimeProgress = mCancellationTimeProgress;
        androidx.databinding.ObservableField<java.lang.String> dropAddress = mDropAddress;
        androidx.databinding.ObservableBoolean hasDriverArrived = mHasDriverArrived;
        androidx.databinding.ObservableBoolean hasTripStarted = mHasTripStarted;
        androidx.databinding.ObservableBoolean isSliderOpen = mIsSliderOpen;
        androidx.databinding.ObservableField<java.lang.String> paymentType = mPaymentType;
        androidx.databinding.ObservableField<java.lang.String> pickupAddress = mPickupAddress;
        androidx.databinding.ObservableField<java.lang.String> tripMessage = mTripMessage;
        com.bravenix.data.model.Profile profile = mProfile;
        com.bravenix.service.booking.tracking.Tracking tracking = mTracking;
        com.bravenix.data.model.Tracking trackingDetail = mTrackingDetail;
        com.bravenix.service.dashboard.TripParams tripParams = mTripParams;
        // These defaults are used only when a branch's bits are clear. In that case the view
        // writes that would use them are skipped as well, because reads and writes use matching
        // masks.
        java.lang.String cancellationTimeProgressGet = null;
        java.lang.String pickupAddressGet = null;
        java.lang.String tripMessageGet = null;
        boolean hasDriverArrivedGet = false;
        boolean hasTripStartedGet = false;
        int cancellationTimeProgressVisibility = 0;
        int hasTripStartedViewGONEViewVISIBLE = 0;
        int tripMessageVisibility = 0;
        java.lang.String statusText = null;

        // 0x1001 is the countdown bit 0x1 together with full refresh.
        if ((dirtyFlags & 0x1001L) != 0) {

                // A null observable leaves the text null, which is treated like empty. For
                // example, null or "" gives GONE, and non-empty text such as "12" gives VISIBLE.
                if (cancellationTimeProgress != null) {
                    // read cancellationTimeProgress.get()
                    cancellationTimeProgressGet = cancellationTimeProgress.get();
                }

                // read cancellationTimeProgress.get().isEmpty() ? View.GONE : View.VISIBLE
                cancellationTimeProgressVisibility = ((cancellationTimeProgressGet != null && !cancellationTimeProgressGet.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1040 is the pickup bit 0x40 together with full refresh.
        if ((dirtyFlags & 0x1040L) != 0) {

                if (pickupAddress != null) {
                    // read pickupAddress.get()
                    pickupAddressGet = pickupAddress.get();
                }
        }
        // 0x100c is 0x1000, 0x8 and 0x4 combined, because the status line depends on both
        // booleans.
        if ((dirtyFlags & 0x100cL) != 0) {

                // A null ObservableBoolean reads as false. For example, started false and arrived
                // true gives "Driver has arrived" with the pickup line visible, while started true
                // gives "Trip started" and hides the pickup line whatever arrived holds.
                if (hasDriverArrived != null) {
                    // read hasDriverArrived.get()
                    hasDriverArrivedGet = hasDriverArrived.get();
                }
                if (hasTripStarted != null) {
                    // read hasTripStarted.get()
                    hasTripStartedGet = hasTripStarted.get();
                }

                // read hasTripStarted.get() ? View.GONE : View.VISIBLE
                hasTripStartedViewGONEViewVISIBLE = ((hasTripStartedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasTripStarted.get() ? "..." : hasDriverArrived.get() ? "..." : "..."
                statusText = ((hasTripStartedGet) ? ("Trip started") : (((hasDriverArrivedGet) ? ("Driver has arrived") : ("Driver is on the way"))));
        }
        // 0x1080 is the trip-message bit 0x80; null or empty text hides slot 5.
        if ((dirtyFlags & 0x1080L) != 0) {

                if (tripMessage != null) {
                    // read tripMessage.get()
                    tripMessageGet = tripMessage.get();
                }

                // read tripMessage.get().isEmpty() ? View.GONE : View.VISIBLE
                tripMessageVisibility = ((tripMessageGet != null && !tripMessageGet.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pickupAddressGet);
        }
        // The pickup line's visibility and the status text share mask 0x100c, since both come from
        // the same branch above.
        if ((dirtyFlags & 0x100cL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(hasTripStartedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusText);
        }
        // The countdown text and its visibility are written together, so an empty countdown is
        // both cleared and hidden.
        if ((dirtyFlags & 0x1001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cancellationTimeProgressGet);
            this.mboundView2.setVisibility(cancellationTimeProgressVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(tripMessageVisibility);
        }
        // Listeners are set only on a full refresh. The callbacks look up tracking when clicked,
        // so a new tracking object needs no new listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback95);
            this.parentSos.setOnClickListener(mCallback96);
            this.mboundView5.setOnClickListener(mCallback97);
            this.mboundView6.setOnClickListener(mCallback98);
        }
        // Footer variables are forwarded one by one, each under its own bit plus 0x1000, so the
        // footer receives only the values that changed.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.mboundView71.setDropAddress(dropAddress);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.mboundView71.setHasDriverArrived(hasDriverArrived);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.mboundView71.setHasTripStarted(hasTripStarted);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.mboundView71.setIsSliderOpen(isSliderOpen);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.mboundView71.setPaymentType(paymentType);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.mboundView71.setPickupAddress(pickupAddress);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.mboundView71.setProfile(profile);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mboundView71.setTracking(tracking);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView71.setTrackingDetail(trackingDetail);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView71.setTripParams(tripParams);
        }
        // Runs the footer's pending bindings now, after all forwarded values are set, so the
        // footer updates within this same pass.
        executeBindingsOn(mboundView71);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tracking
        com.bravenix.service.booking.tracking.Tracking tracking = mTracking;
        // tracking != null
        boolean trackingJavaLangObjectNull = (tracking) != (null);

        // A null tracking makes every click a no-op, and unknown source ids do nothing.
        switch(sourceId) {
            // Source id 1 comes from the pickup line, which is GONE once the trip starts, so this
            // click can only happen before then.
            case 1: {
                if (trackingJavaLangObjectNull) {
                    tracking.changePickup();
                }
                break;
            }
            // Source id 2 comes from parentSos.
            case 2: {
                if (trackingJavaLangObjectNull) {
                    tracking.sendSos();
                }
                break;
            }
            // Source id 3 comes from the trip-message view in slot 5, which is hidden while the
            // message is null or empty.
            case 3: {
                if (trackingJavaLangObjectNull) {
                    tracking.showTripMessage();
                }
                break;
            }
            // Source id 4 comes from slot 6 and calls showInformation.
            case 4: {
                if (trackingJavaLangObjectNull) {
                    tracking.showInformation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancellationTimeProgress
        flag 1 (0x2L): dropAddress
        flag 2 (0x4L): hasDriverArrived
        flag 3 (0x8L): hasTripStarted
        flag 4 (0x10L): isSliderOpen
        flag 5 (0x20L): paymentType
        flag 6 (0x40L): pickupAddress
        flag 7 (0x80L): tripMessage
        flag 8 (0x100L): profile
        flag 9 (0x200L): tracking
        flag 10 (0x400L): trackingDetail
        flag 11 (0x800L): tripParams
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
