/*
 * Binds the standard footer layout to a set of observable ride values and a Standard handler. Each
 * setter stores its observable, registers it under a local field id, sets a dirty bit and requests
 * a rebind. When a registered observable later changes, onFieldChange sets that same bit.
 * executeBindings then reads the bits, pulls current values and pushes text, visibility, alpha and
 * enabled state into the views. Clicks on six views all pass through _internalCallbackOnClick,
 * which reads mStandard at click time and calls one of its actions, and every read or write of the
 * dirty flags holds the lock on this binding.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.generated.callback.OnClickListener;
import com.bravenix.service.custom.SpaxiTextView;

/**
 * Implements OnClickListener.Listener so that every wrapped click listener created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class StandardFooterBindingImpl extends StandardFooterBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and only looks at views inside this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots of the bindings array, so the
     * constructor can find them by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13, 14 and 15 sit past the expression-bound views (0 to 12), and the constructor
        // passes them to the superclass fields.
        sViewsWithIds.put(R.id.sliderVisibleContent, 13);
        sViewsWithIds.put(com.ceo.rider.R.id.llSliderParent, 14);
        sViewsWithIds.put(com.ceo.rider.R.id.parentEstimate, 15);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * Views read from the bindings array by index. Views 1, 3, 9, 11 and 12 get click listeners.
     * Views 2, 6, 8 and 9 get text, and views 4, 5, 7 and 12 get visibility.
     */
    private final LinearLayout mboundView1;
    private final ImageView mboundView11;
    private final LinearLayout mboundView12;
    private final SpaxiTextView mboundView2;
    private final ImageView mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final SpaxiTextView mboundView6;
    private final LinearLayout mboundView7;
    private final SpaxiTextView mboundView8;
    private final SpaxiTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * Each field wraps this binding with a source id equal to its suffix minus 60. For example,
     * mCallback64 carries id 4, which _internalCallbackOnClick routes to takeConfirmation.
     */
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback61;

    /**
     * Collects the layout's views into a 16-slot array, one slot per index used below, before the
     * private constructor casts them.
     */
    public StandardFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StandardFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching the ids 0 to 9 passed to
        // updateRegistration. Index 10 is the booking button that the superclass exposes as
        // tvGetRide.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[10]
            );
        // Clearing each tag removes the layout marker used to find bound views, so a later bind of
        // the same tree does not pick these views up again.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bravenix.service.custom.SpaxiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bravenix.service.custom.SpaxiTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bravenix.service.custom.SpaxiTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGetRide.setTag(null);
        // Tags the root with this binding, so later lookups by root view return this instance.
        setRootTag(root);
        // listeners
        mCallback65 = new com.bravenix.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.bravenix.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to refresh every view and attach the click listeners, since all
        // masks in executeBindings include 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value of mDirtyFlags.
                // This leaves only the full-rebind bit, and every mask in executeBindings contains
                // that bit.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter or
            // observed change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. A value of the wrong type fails with
     * ClassCastException on the cast. An unknown id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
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
            // Tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress) {
        // Slot 0 is tied to this observable: any earlier observable in the slot stops being
        // watched, and changes to the new one arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, DropAddress);
        this.mDropAddress = DropAddress;
        synchronized(this) {
            // Bit 0x1 selects the drop-address text block in executeBindings, since its mask is
            // 0x801.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with the variable id, the same id
        // setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Not registered for changes. The click handlers read mStandard when a click happens, so a new
     * Standard takes effect on the next click without a rebind.
     */
    public void setStandard(com.bravenix.service.dashboard.rule.view.Standard Standard) {
        this.mStandard = Standard;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsToShowSeatingCapacity(androidx.databinding.ObservableBoolean IsToShowSeatingCapacity) {
        // Slot 1, with dirty bit 0x2 controlling the visibility of mboundView7.
        updateRegistration(1, IsToShowSeatingCapacity);
        this.mIsToShowSeatingCapacity = IsToShowSeatingCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setIsToShowEta(androidx.databinding.ObservableBoolean IsToShowEta) {
        // Slot 2, with dirty bit 0x4 controlling the visibility of mboundView5.
        updateRegistration(2, IsToShowEta);
        this.mIsToShowEta = IsToShowEta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsToShowRideEstimate(androidx.databinding.ObservableBoolean IsToShowRideEstimate) {
        // Slot 3, with dirty bit 0x8 controlling the visibility of mboundView4.
        updateRegistration(3, IsToShowRideEstimate);
        this.mIsToShowRideEstimate = IsToShowRideEstimate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setEta(androidx.databinding.ObservableField<java.lang.String> Eta) {
        // Slot 4, with dirty bit 0x10 driving the text of mboundView6.
        updateRegistration(4, Eta);
        this.mEta = Eta;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSeatingCapacity(androidx.databinding.ObservableField<java.lang.String> SeatingCapacity) {
        // Slot 5, with dirty bit 0x20 driving the text of mboundView8.
        updateRegistration(5, SeatingCapacity);
        this.mSeatingCapacity = SeatingCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setCarName(androidx.databinding.ObservableField<java.lang.String> CarName) {
        this.mCarName = CarName;
    }
    public void setFare(androidx.databinding.ObservableField<java.lang.String> Fare) {
        // Slot 7, with dirty bit 0x80 driving the fare text in mboundView9.
        updateRegistration(7, Fare);
        this.mFare = Fare;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsToBookRide(androidx.databinding.ObservableBoolean IsToBookRide) {
        // Slot 8, with dirty bit 0x100 driving the booking button's text, alpha, enabled state and
        // click handler.
        updateRegistration(8, IsToBookRide);
        this.mIsToBookRide = IsToBookRide;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setIsSliderOpen(androidx.databinding.ObservableBoolean IsSliderOpen) {
        // Slot 9, with dirty bit 0x200 driving the visibility of mboundView12 and the arrow image
        // in mboundView3.
        updateRegistration(9, IsSliderOpen);
        this.mIsSliderOpen = IsSliderOpen;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chosen in updateRegistration picks the handler. Returning true tells the
        // framework a rebind is needed, while an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsToShowSeatingCapacity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsToShowEta((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsToShowRideEstimate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEta((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSeatingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIsToBookRide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeIsSliderOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField and ObservableBoolean report
        // when set. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowSeatingCapacity(androidx.databinding.ObservableBoolean IsToShowSeatingCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowEta(androidx.databinding.ObservableBoolean IsToShowEta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowRideEstimate(androidx.databinding.ObservableBoolean IsToShowRideEstimate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEta(androidx.databinding.ObservableField<java.lang.String> Eta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatingCapacity(androidx.databinding.ObservableField<java.lang.String> SeatingCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarName(androidx.databinding.ObservableField<java.lang.String> CarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFare(androidx.databinding.ObservableField<java.lang.String> Fare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToBookRide(androidx.databinding.ObservableBoolean IsToBookRide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSliderOpen(androidx.databinding.ObservableBoolean IsSliderOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DropAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> DropAddress = mDropAddress;
        int isToShowSeatingCapacityViewVISIBLEViewGONE = 0;
        com.bravenix.service.dashboard.rule.view.Standard Standard = mStandard;
        androidx.databinding.ObservableBoolean IsToShowSeatingCapacity = mIsToShowSeatingCapacity;
        boolean isToShowSeatingCapacityGet = false;
        int isToShowEtaViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean IsToShowEta = mIsToShowEta;
        boolean isToShowEtaGet = false;
        int isToShowRideEstimateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean IsToShowRideEstimate = mIsToShowRideEstimate;
        boolean isToShowRideEstimateGet = false;
        java.lang.String EtaGet = null;
        androidx.databinding.ObservableField<java.lang.String> Eta = mEta;
        java.lang.String SeatingCapacityGet = null;
        androidx.databinding.ObservableField<java.lang.String> SeatingCapacity = mSeatingCapacity;
        java.lang.String FareGet = null;
        androidx.databinding.ObservableField<java.lang.String> Fare = mFare;
        boolean isToBookRideGet = false;
        androidx.databinding.ObservableBoolean IsToBookRide = mIsToBookRide;
        boolean isSliderOpenGet = false;
        java.lang.String tvGetRideAndroidStringLblGetRideTvGetRideAndroidStringLblCarNotAvailale = null;
        float tvGetRideIsToBookRideGetTvGetRideAndroidAlphaFLOAT10F040F = 0;
        androidx.databinding.ObservableBoolean IsSliderOpen = mIsSliderOpen;
        int mboundView12ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableV2ArrowDown = null;

        // Each block runs when its own bit or the full-rebind bit 0x800 is set. For example, after
        // setFare alone the flags are 0x80, so only the 0x880 blocks run and only mboundView9's
        // text is updated.
        if ((dirtyFlags & 0x801L) != 0) {



                    // read dropAddress
                    DropAddress = mDropAddress;



                    // read dropAddress.get()
                    if (DropAddress != null) {
                        // A null observable leaves the text null, so the view is set to no text.
                        DropAddressGet = DropAddress.get();
                    }
        }
        // A null observable reads as false, which gives View.GONE. The seating-capacity row
        // therefore stays hidden until an ObservableBoolean is bound.
        if ((dirtyFlags & 0x802L) != 0) {



                    // read isToShowSeatingCapacity
                    IsToShowSeatingCapacity = mIsToShowSeatingCapacity;


                    // read isToShowSeatingCapacity.get()
                    isToShowSeatingCapacityGet = ((IsToShowSeatingCapacity != null) ? IsToShowSeatingCapacity.get() : false);
                if((dirtyFlags & 0x802L) != 0) {
                    if(isToShowSeatingCapacityGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read isToShowSeatingCapacity.get() ? View.VISIBLE : View.GONE
                    isToShowSeatingCapacityViewVISIBLEViewGONE = ((isToShowSeatingCapacityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for the ETA row: a null or false value hides mboundView5 with View.GONE.
        if ((dirtyFlags & 0x804L) != 0) {



                    // read isToShowEta
                    IsToShowEta = mIsToShowEta;


                    // read isToShowEta.get()
                    isToShowEtaGet = ((IsToShowEta != null) ? IsToShowEta.get() : false);
                if((dirtyFlags & 0x804L) != 0) {
                    if(isToShowEtaGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read isToShowEta.get() ? View.VISIBLE : View.GONE
                    isToShowEtaViewVISIBLEViewGONE = ((isToShowEtaGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for the ride-estimate row: a null or false value hides mboundView4.
        if ((dirtyFlags & 0x808L) != 0) {



                    // read isToShowRideEstimate
                    IsToShowRideEstimate = mIsToShowRideEstimate;


                    // read isToShowRideEstimate.get()
                    isToShowRideEstimateGet = ((IsToShowRideEstimate != null) ? IsToShowRideEstimate.get() : false);
                if((dirtyFlags & 0x808L) != 0) {
                    if(isToShowRideEstimateGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read isToShowRideEstimate.get() ? View.VISIBLE : View.GONE
                    isToShowRideEstimateViewVISIBLEViewGONE = ((isToShowRideEstimateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x810L) != 0) {



                    // read eta
                    Eta = mEta;



                    // read eta.get()
                    if (Eta != null) {
                        EtaGet = Eta.get();
                    }
        }
        if ((dirtyFlags & 0x820L) != 0) {



                    // read seatingCapacity
                    SeatingCapacity = mSeatingCapacity;



                    // read seatingCapacity.get()
                    if (SeatingCapacity != null) {
                        SeatingCapacityGet = SeatingCapacity.get();
                    }
        }
        if ((dirtyFlags & 0x880L) != 0) {



                    // read fare
                    Fare = mFare;



                    // read fare.get()
                    if (Fare != null) {
                        FareGet = Fare.get();
                    }
        }
        // One boolean drives four properties of the booking button. For example, false gives the
        // second string resource, alpha 0.40, a disabled button and no click handler, while true
        // gives the first string, full alpha, an enabled button and the takeConfirmation listener.
        if ((dirtyFlags & 0x900L) != 0) {



                    // read isToBookRide
                    IsToBookRide = mIsToBookRide;


                    // read isToBookRide.get()
                    isToBookRideGet = ((IsToBookRide != null) ? IsToBookRide.get() : false);
                if((dirtyFlags & 0x900L) != 0) {
                    if(isToBookRideGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read isToBookRide.get() ? @string/lbl_get_ride : @string/lbl_car_not_availale
                    tvGetRideAndroidStringLblGetRideTvGetRideAndroidStringLblCarNotAvailale = ((isToBookRideGet) ? (tvGetRide.getResources().getString(R.string.lbl_get_ride)) : (tvGetRide.getResources().getString(R.string.lbl_car_not_availale)));


                    // read isToBookRide.get() ? 1.0f : 0.40f
                    tvGetRideIsToBookRideGetTvGetRideAndroidAlphaFLOAT10F040F = ((isToBookRideGet) ? (1.0f) : (0.40f));
        }
        // The open slider inverts both outputs: true hides mboundView12 and clears the arrow image
        // to null, while false shows mboundView12 and loads the v2_arrow_down drawable.
        if ((dirtyFlags & 0xa00L) != 0) {



                    // read isSliderOpen
                    IsSliderOpen = mIsSliderOpen;


                    // read isSliderOpen.get()
                    isSliderOpenGet = ((IsSliderOpen != null) ? IsSliderOpen.get() : false);
                if((dirtyFlags & 0xa00L) != 0) {
                    if(isSliderOpenGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read isSliderOpen.get() ? View.GONE : View.VISIBLE
                    mboundView12ViewGONEViewVISIBLE = ((isSliderOpenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read isSliderOpen.get() ? null : @drawable/v2_arrow_down
                    mboundView3AndroidDrawableV2ArrowDown = ((isSliderOpenGet) ? (null) : (getDrawableFromResource(mboundView3, R.drawable.v2_arrow_down)));
        }
        // Listeners are attached only on a full rebind. Their targets never change, because each
        // listener looks up mStandard when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback61);
            this.mboundView11.setOnClickListener(mCallback65);
            this.mboundView12.setOnClickListener(mCallback66);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView9.setOnClickListener(mCallback63);
        }
        // Visibility and arrow image share the slider bit, so they always update together.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView12.setVisibility(mboundView12ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableV2ArrowDown);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DropAddressGet);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.mboundView4.setVisibility(isToShowRideEstimateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.mboundView5.setVisibility(isToShowEtaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, EtaGet);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView7.setVisibility(isToShowSeatingCapacityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, SeatingCapacityGet);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, FareGet);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // View.setAlpha exists only from API 11, so on older builds the button keeps its alpha
            // and only its text and enabled state change.
            if (getBuildSdkInt() >= 11) {
                this.tvGetRide.setAlpha(tvGetRideIsToBookRideGetTvGetRideAndroidAlphaFLOAT10F040F);
            }
            this.tvGetRide.setEnabled(isToBookRideGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetRide, tvGetRideAndroidStringLblGetRideTvGetRideAndroidStringLblCarNotAvailale);
            // With clickable false, the booking button is left without the takeConfirmation
            // handler and not clickable. This matches setEnabled above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetRide, mCallback64, isToBookRideGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each source id to a Standard action. Ids 2 and 5 (mboundView3 and mboundView11)
        // both toggle the slider. Id 1 (mboundView1) searches the drop address, id 3 (mboundView9)
        // shows fare details, id 4 (the booking button) takes confirmation, and id 6
        // (mboundView12) handles the current-location click.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // standard
                com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
                // standard != null
                boolean standardJavaLangObjectNull = false;



                // The field is copied to a local before the check, so a concurrent
                // setStandard(null) cannot cause a null dereference between the test and the call.
                // With no Standard set, the click does nothing.
                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {




                    standard.toggleSlider();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // standard
                com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
                // standard != null
                boolean standardJavaLangObjectNull = false;



                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {




                    standard.takeConfirmation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // standard
                com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
                // standard != null
                boolean standardJavaLangObjectNull = false;



                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {




                    standard.toggleSlider();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // standard
                com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
                // standard != null
                boolean standardJavaLangObjectNull = false;



                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {




                    standard.processCurrentLocationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // standard
                com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
                // standard != null
                boolean standardJavaLangObjectNull = false;



                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {




                    standard.showFareDetails();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // standard
                com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
                // standard != null
                boolean standardJavaLangObjectNull = false;



                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {




                    standard.searchDropAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
