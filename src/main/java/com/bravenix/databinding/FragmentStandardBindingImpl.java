/*
 * Binds the standard fragment layout to thirteen bindable values and forwards each of them into
 * one or both nested bindings: the included map view and the footer. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. Setters for observables also register them
 * under a local field id, so onFieldChange can set the same bit when their contents change.
 * executeBindings later takes and clears the flags, pushes only the values whose own bit or the
 * full-refresh bit 0x4000 is set, then runs the nested bindings' pending work. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so setters and the binding pass share
 * one flag word.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

public class FragmentStandardBindingImpl extends FragmentStandardBinding  {

    /**
     * Describes the two included layouts: the map view included inside view index 1 with its
     * binding at slot 4, and the footer inside view index 2 with its binding at slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six is the length of the bindings array that mapBindings fills: slots 0 to 3 hold views
        // of this layout and slots 4 and 5 hold the two included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"standard_map_view"},
            new int[] {4},
            new int[] {R.layout.standard_map_view});
        sIncludes.setIncludes(2, 
            new String[] {"standard_footer"},
            new int[] {5},
            new int[] {R.layout.standard_footer});
        // Maps the toolbar view id to slot 3, which the private constructor passes to the
        // superclass as its plain View argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ceo.rider.R.id.toolBar, 3);
    }
    /**
     * Root FrameLayout taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested map view binding from slot 4; it receives dropAddress, eta, isSliderOpen, standard,
     * isDriverAvailable and pickupAddress in executeBindings.
     */
    @NonNull
    private final com.bravenix.databinding.StandardMapViewBinding mboundView11;

    /**
     * mapBindings walks the root view tree once and fills the six-slot array, which the private
     * constructor then unpacks by slot index.
     */
    public FragmentStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen is the number of local observable slots, matching the ids 0 to 12 that
        // onFieldChange switches on; the footer comes from slot 5, the slider from slot 2 and the
        // toolbar view from slot 3.
        super(bindingComponent, root, 13
            , (com.bravenix.databinding.StandardFooterBinding) bindings[5]
            , (com.bravenix.service.custom.SSBBottomSlider) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view tag that was used to locate this view while mapping, so it does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bravenix.databinding.StandardMapViewBinding) bindings[4];
        // Marks the map view binding as contained by this one, so its rebind requests are passed
        // up to this binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView11);
        this.slider.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Forces the first binding pass to push every value, even those whose setter is never
        // called.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4000, replacing whatever bits were pending; because every
     * mask in executeBindings includes 0x4000, the next pass pushes all values. Both nested
     * bindings are invalidated too, so they also redo everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        mboundView11.invalidateAll();
        homeFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or either nested binding has pending
     * work; only the local check needs the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (homeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any id not listed, so
     * callers can tell the variable does not belong to this layout. For example id 13 goes to
     * setDropAddress; a value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDropAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (3 == variableId) {
            setStandard((com.bravenix.service.dashboard.rule.view.Standard) variable);
        }
        else if (82 == variableId) {
            setIsToShowSeatingCapacity((androidx.databinding.ObservableBoolean) variable);
        }
        else if (6 == variableId) {
            setIsToShowEta((androidx.databinding.ObservableBoolean) variable);
        }
        else if (30 == variableId) {
            setIsToShowRideEstimate((androidx.databinding.ObservableBoolean) variable);
        }
        else if (17 == variableId) {
            setEta((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (93 == variableId) {
            setSeatingCapacity((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (9 == variableId) {
            setCarName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (47 == variableId) {
            setPickupAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (87 == variableId) {
            setIsDriverAvailable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setFare((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (63 == variableId) {
            setIsToBookRide((androidx.databinding.ObservableBoolean) variable);
        }
        else if (55 == variableId) {
            setIsSliderOpen((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) drops the listener on any observable previously held in slot 0
     * and listens to the new one, so later set() calls on it reach onFieldChange case 0. The bit
     * 0x1 marks dropAddress for the next pass, and notifyPropertyChanged(13) informs listeners on
     * this binding under the same id used by setVariable.
     */
    public void setDropAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> DropAddress) {
        updateRegistration(0, DropAddress);
        this.mDropAddress = DropAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * No registration here because Standard is stored as a plain object, so changes inside it are
     * not observed; only calling this setter again marks bit 0x2000 and rebinds it.
     */
    public void setStandard(@Nullable com.bravenix.service.dashboard.rule.view.Standard standard) {
        this.mStandard = standard;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same pattern as setDropAddress with slot 1 and bit 0x2; in every setter the bit is 1 shifted
     * left by the slot number.
     */
    public void setIsToShowSeatingCapacity(@Nullable androidx.databinding.ObservableBoolean isToShowSeatingCapacity) {
        updateRegistration(1, isToShowSeatingCapacity);
        this.mIsToShowSeatingCapacity = isToShowSeatingCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setIsToShowEta(@Nullable androidx.databinding.ObservableBoolean isToShowEta) {
        updateRegistration(2, isToShowEta);
        this.mIsToShowEta = isToShowEta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Slot 4 and bit 0x10: slot 3 and bit 0x8 are taken by the footer case in onFieldChange, so
     * the setters' numbering skips one here.
     */
    public void setIsToShowRideEstimate(@Nullable androidx.databinding.ObservableBoolean isToShowRideEstimate) {
        updateRegistration(4, isToShowRideEstimate);
        this.mIsToShowRideEstimate = isToShowRideEstimate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setEta(@Nullable androidx.databinding.ObservableField<java.lang.String> Eta) {
        updateRegistration(5, Eta);
        this.mEta = Eta;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSeatingCapacity(@Nullable androidx.databinding.ObservableField<java.lang.String> seatingCapacity) {
        updateRegistration(6, seatingCapacity);
        this.mSeatingCapacity = seatingCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setCarName(@Nullable androidx.databinding.ObservableField<java.lang.String> carName) {
        updateRegistration(7, carName);
        this.mCarName = carName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPickupAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupAddress) {
        updateRegistration(8, PickupAddress);
        this.mPickupAddress = PickupAddress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsDriverAvailable(@Nullable androidx.databinding.ObservableBoolean isDriverAvailable) {
        updateRegistration(9, isDriverAvailable);
        this.mIsDriverAvailable = isDriverAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setFare(@Nullable androidx.databinding.ObservableField<java.lang.String> fare) {
        updateRegistration(10, fare);
        this.mFare = fare;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsToBookRide(@Nullable androidx.databinding.ObservableBoolean isToBookRide) {
        updateRegistration(11, isToBookRide);
        this.mIsToBookRide = isToBookRide;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Slot 12 gives bit 1 << 12 = 0x1000, the highest observable bit; the two bits above it are
     * used by standard (0x2000) and full refresh (0x4000).
     */
    public void setIsSliderOpen(@Nullable androidx.databinding.ObservableBoolean isSliderOpen) {
        updateRegistration(12, isSliderOpen);
        this.mIsSliderOpen = isSliderOpen;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both nested bindings so anything they observe is tied to the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        homeFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered at localFieldId fires; returning true marks the change
     * as one that needs a rebind. Ids outside 0 to 12 return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsToShowSeatingCapacity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsToShowEta((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeFooter((com.bravenix.databinding.StandardFooterBinding) object, fieldId);
            case 4 :
                return onChangeIsToShowRideEstimate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEta((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSeatingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePickupAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIsDriverAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeIsToBookRide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIsSliderOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
        // Field id 0 means the whole object changed, which is what ObservableField.set and
        // ObservableBoolean.set report; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowSeatingCapacity(androidx.databinding.ObservableBoolean isToShowSeatingCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowEta(androidx.databinding.ObservableBoolean isToShowEta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when the footer binding reports a whole-object change.
     */
    private boolean onChangeHomeFooter(com.bravenix.databinding.StandardFooterBinding HomeFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowRideEstimate(androidx.databinding.ObservableBoolean isToShowRideEstimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEta(androidx.databinding.ObservableField<java.lang.String> Eta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatingCapacity(androidx.databinding.ObservableField<java.lang.String> seatingCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarName(androidx.databinding.ObservableField<java.lang.String> carName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupAddress(androidx.databinding.ObservableField<java.lang.String> PickupAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDriverAvailable(androidx.databinding.ObservableBoolean isDriverAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFare(androidx.databinding.ObservableField<java.lang.String> fare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToBookRide(androidx.databinding.ObservableBoolean isToBookRide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSliderOpen(androidx.databinding.ObservableBoolean isSliderOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass: takes a snapshot of the dirty bits and clears them under the lock, so
     * a change that arrives mid-pass sets fresh bits and schedules another pass instead of being
     * lost. Each field is read once into a local so a setter running during the pass cannot swap
     * the object between checks. Example: after only setFare, the flags are 0x400; 0x400 & 0x4400
     * is non-zero, so fare is forwarded and every other branch is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dropAddress = mDropAddress;
        com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
        androidx.databinding.ObservableBoolean isToShowSeatingCapacity = mIsToShowSeatingCapacity;
        androidx.databinding.ObservableBoolean isToShowEta = mIsToShowEta;
        androidx.databinding.ObservableBoolean isToShowRideEstimate = mIsToShowRideEstimate;
        androidx.databinding.ObservableField<java.lang.String> eta = mEta;
        androidx.databinding.ObservableField<java.lang.String> seatingCapacity = mSeatingCapacity;
        androidx.databinding.ObservableField<java.lang.String> carName = mCarName;
        androidx.databinding.ObservableField<java.lang.String> pickupAddress = mPickupAddress;
        androidx.databinding.ObservableBoolean isDriverAvailable = mIsDriverAvailable;
        androidx.databinding.ObservableField<java.lang.String> fare = mFare;
        androidx.databinding.ObservableBoolean isToBookRide = mIsToBookRide;
        androidx.databinding.ObservableBoolean isSliderOpen = mIsSliderOpen;

        java.lang.String dropAddressGet = null;
        java.lang.String etaGet = null;
        java.lang.String seatingCapacityGet = null;
        java.lang.String carNameGet = null;
        java.lang.String pickupAddressGet = null;
        java.lang.String fareGet = null;

        if ((dirtyFlags & 0X4001L) != 0) {



                    if (dropAddress != null) {
                        dropAddressGet = dropAddress.get();
                    }
        }
        if ((dirtyFlags & 0X4002L) != 0) {



                    if (isToShowSeatingCapacity != null) {
                        isToShowSeatingCapacity.get();
                    }
        }
        if ((dirtyFlags & 0X4004L) != 0) {



                    if (isToShowEta != null) {
                        isToShowEta.get();
                    }
        }
        if ((dirtyFlags & 0X4010L) != 0) {



                    if (isToShowRideEstimate != null) {
                        isToShowRideEstimate.get();
                    }
        }
        if ((dirtyFlags & 0X4020L) != 0) {



                    if (eta != null) {
                        etaGet = eta.get();
                    }
        }
        if ((dirtyFlags & 0X4040L) != 0) {



                    if (seatingCapacity != null) {
                        seatingCapacityGet = seatingCapacity.get();
                    }
        }
        if ((dirtyFlags & 0X4080L) != 0) {



                    if (carName != null) {
                        carNameGet = carName.get();
                    }
        }
        if ((dirtyFlags & 0X4100L) != 0) {



                    if (pickupAddress != null) {
                        pickupAddressGet = pickupAddress.get();
                    }
        }
        if ((dirtyFlags & 0X4200L) != 0) {



                    if (isDriverAvailable != null) {
                        isDriverAvailable.get();
                    }
        }
        if ((dirtyFlags & 0X4400L) != 0) {



                    if (fare != null) {
                        fareGet = fare.get();
                    }
        }
        if ((dirtyFlags & 0X4800L) != 0) {



                    if (isToBookRide != null) {
                        isToBookRide.get();
                    }
        }
        if ((dirtyFlags & 0X5000L) != 0) {



                    if (isSliderOpen != null) {
                        isSliderOpen.get();
                    }
        }
        // The footer receives the observable itself rather than its current string, so the footer
        // can listen to later changes directly.
        if ((dirtyFlags & 0X4080L) != 0) {

            this.homeFooter.setCarName(carName);
        }
        // dropAddress is shared by both nested bindings; the same holds for eta, isSliderOpen and
        // standard below.
        if ((dirtyFlags & 0X4001L) != 0) {

            this.homeFooter.setDropAddress(dropAddress);
            this.mboundView11.setDropAddress(dropAddress);
        }
        if ((dirtyFlags & 0X4020L) != 0) {

            this.homeFooter.setEta(eta);
            this.mboundView11.setEta(eta);
        }
        if ((dirtyFlags & 0X4400L) != 0) {

            this.homeFooter.setFare(fare);
        }
        if ((dirtyFlags & 0X5000L) != 0) {

            this.homeFooter.setIsSliderOpen(isSliderOpen);
            this.mboundView11.setIsSliderOpen(isSliderOpen);
        }
        if ((dirtyFlags & 0X4800L) != 0) {

            this.homeFooter.setIsToBookRide(isToBookRide);
        }
        if ((dirtyFlags & 0X4004L) != 0) {

            this.homeFooter.setIsToShowEta(isToShowEta);
        }
        if ((dirtyFlags & 0X4010L) != 0) {

            this.homeFooter.setIsToShowRideEstimate(isToShowRideEstimate);
        }
        if ((dirtyFlags & 0X4002L) != 0) {

            this.homeFooter.setIsToShowSeatingCapacity(isToShowSeatingCapacity);
        }
        if ((dirtyFlags & 0X4040L) != 0) {

            this.homeFooter.setSeatingCapacity(seatingCapacity);
        }
        // Mask 0x6000 combines standard's bit 0x2000 with the full-refresh bit 0x4000.
        if ((dirtyFlags & 0X6000L) != 0) {

            this.homeFooter.setStandard(standard);
            this.mboundView11.setStandard(standard);
        }
        // isDriverAvailable and pickupAddress go only to the map view binding, never to the
        // footer.
        if ((dirtyFlags & 0X4200L) != 0) {

            this.mboundView11.setIsDriverAvailable(isDriverAvailable);
        }
        if ((dirtyFlags & 0X4100L) != 0) {

            this.mboundView11.setPickupAddress(pickupAddress);
        }
        // Runs the nested bindings' pending work now, so the values forwarded above reach their
        // views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(homeFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropAddress
        flag 1 (0x2L): isToShowSeatingCapacity
        flag 2 (0x4L): isToShowEta
        flag 3 (0x8L): homeFooter
        flag 4 (0x10L): isToShowRideEstimate
        flag 5 (0x20L): eta
        flag 6 (0x40L): seatingCapacity
        flag 7 (0x80L): carName
        flag 8 (0x100L): pickupAddress
        flag 9 (0x200L): isDriverAvailable
        flag 10 (0x400L): fare
        flag 11 (0x800L): isToBookRide
        flag 12 (0x1000L): isSliderOpen
        flag 13 (0x2000L): standard
        flag 14 (0x4000L): null
    flag mapping end*/
}
