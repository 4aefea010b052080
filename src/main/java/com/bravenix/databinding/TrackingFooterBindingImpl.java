/*
 * Binds a ride-tracking footer layout to its variables and routes its click targets to a Tracking
 * handler. The views it updates are driver profile text and image, drop address, payment type and
 * several visibility switches. Most setters store a variable, set its bit in mDirtyFlags under a
 * lock and request a rebind. Observable variables are also registered, so their value changes
 * reach onFieldChange, which sets the same bits. executeBindings later takes and clears the bits,
 * recomputes only the values whose mask matches and pushes them to the views. Clicks arrive
 * through listener objects that each carry a source id, and _internalCallbackOnClick dispatches on
 * that id against the current mTracking.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravenix.R;

/**
 * Implements the callback Listener interface so that the eight listener objects built in the
 * constructor can call back into this binding with their own source id.
 */
public class TrackingFooterBindingImpl extends TrackingFooterBinding  implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null here.
        sIncludes = null;
        // Maps four layout view ids to slots 21 to 24 of the bindings array, so that mapBindings
        // also collects these views even though no expression is bound to them; the private
        // constructor passes them to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliderVisibleContent, 21);
        sViewsWithIds.put(R.id.parentDocuments, 22);
        sViewsWithIds.put(R.id.parentCall, 23);
        sViewsWithIds.put(R.id.parentChangePaymentType, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at index N of the bindings array; indices 13, 17
     * and 21 to 24 are not held here but handed to the parent constructor instead.
     */
    @NonNull
    private final com.bravenix.service.custom.CircleImageView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallbackN is the click listener with source id N; executeBindings attaches these only on a
     * full rebind, and _internalCallbackOnClick switches on N to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TrackingFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 25-slot array (indices 0 to 24) with the layout's
        // views; the private constructor then casts each slot to its expected type, so a layout
        // change that alters a view's type or index fails with a ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TrackingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots this binding uses, 0 to 5, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bravenix.service.custom.SpaxiTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.bravenix.service.custom.SpaxiTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.bravenix.service.custom.SpaxiTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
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
        this.mboundView8 = (com.bravenix.service.custom.SpaxiTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.parentCancelRide.setTag(null);
        this.parentChangeDestination.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback6 = new com.bravenix.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.bravenix.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.bravenix.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.bravenix.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        // Marks everything for binding; the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones initial value and any pending
                // bits. 0x400 alone is enough because every mask tested in executeBindings
                // includes it, so each branch runs.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including bits set by setters whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDropAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (37 == variableId) {
            setProfile((com.bravenix.data.model.Profile) variable);
        }
        else if (36 == variableId) {
            setHasTripStarted((androidx.databinding.ObservableBoolean) variable);
        }
        else if (60 == variableId) {
            setPaymentType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (89 == variableId) {
            setHasDriverArrived((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setPickupAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (75 == variableId) {
            setTrackingDetail((com.bravenix.data.model.Tracking) variable);
        }
        else if (12 == variableId) {
            setTracking((com.bravenix.service.booking.tracking.Tracking) variable);
        }
        else if (80 == variableId) {
            setTripParams((com.bravenix.service.dashboard.TripParams) variable);
        }
        else if (55 == variableId) {
            setIsSliderOpen((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDropAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> DropAddress) {
        // Slot 0 drops the listener on any previous ObservableField and listens to the new one;
        // callbacks from it come back through onFieldChange case 0.
        updateRegistration(0, DropAddress);
        this.mDropAddress = DropAddress;
        synchronized(this) {
            // Bit 0x1 selects the drop-address branches, which test mask 0x401.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row share one binding pass.
        super.requestRebind();
    }
    public void setProfile(@Nullable com.bravenix.data.model.Profile Profile) {
        // Profile is not registered as an observable, so edits inside an existing Profile reach
        // the views only when setProfile is called again; bit 0x40 selects the profile branches.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setHasTripStarted(@Nullable androidx.databinding.ObservableBoolean HasTripStarted) {
        // Slot 1 and bit 0x2 drive the visibility of mboundView10 through mask 0x402.
        updateRegistration(1, HasTripStarted);
        this.mHasTripStarted = HasTripStarted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPaymentType(@Nullable androidx.databinding.ObservableField<java.lang.String> PaymentType) {
        // Slot 2 and bit 0x4 drive the text of mboundView16 through mask 0x404.
        updateRegistration(2, PaymentType);
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setHasDriverArrived(@Nullable androidx.databinding.ObservableBoolean HasDriverArrived) {
        this.mHasDriverArrived = HasDriverArrived;
    }
    public void setPickupAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupAddress) {
        this.mPickupAddress = PickupAddress;
    }
    public void setTrackingDetail(@Nullable com.bravenix.data.model.Tracking TrackingDetail) {
        // Bit 0x80 selects the branch that decides whether mboundView15, the payment-type change
        // target, is shown.
        this.mTrackingDetail = TrackingDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setTracking(@Nullable com.bravenix.service.booking.tracking.Tracking Tracking) {
        // mTracking is read only at click time in _internalCallbackOnClick, so a new handler takes
        // effect on the next click without any view being redrawn.
        this.mTracking = Tracking;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTripParams(@Nullable com.bravenix.service.dashboard.TripParams TripParams) {
        this.mTripParams = TripParams;
    }
    public void setIsSliderOpen(@Nullable androidx.databinding.ObservableBoolean IsSliderOpen) {
        // Slot 5 and bit 0x20 drive the slider arrow image and the visibility of mboundView19
        // through mask 0x420.
        updateRegistration(5, IsSliderOpen);
        this.mIsSliderOpen = IsSliderOpen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHasTripStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHasDriverArrived((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePickupAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsSliderOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean reports when its whole value
        // is set; any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasTripStarted(androidx.databinding.ObservableBoolean HasTripStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentType(androidx.databinding.ObservableField<java.lang.String> PaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasDriverArrived(androidx.databinding.ObservableBoolean HasDriverArrived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupAddress(androidx.databinding.ObservableField<java.lang.String> PickupAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSliderOpen(androidx.databinding.ObservableBoolean IsSliderOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a bit set on another thread while
        // views are being updated is not lost but triggers the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix old and
        // new values within one pass.
        androidx.databinding.ObservableField<java.lang.String> dropAddress = mDropAddress;
        com.bravenix.data.model.Profile profile = mProfile;
        androidx.databinding.ObservableBoolean hasTripStarted = mHasTripStarted;
        androidx.databinding.ObservableField<java.lang.String> paymentType = mPaymentType;
        com.bravenix.data.model.Tracking trackingDetail = mTrackingDetail;
        androidx.databinding.ObservableBoolean isSliderOpen = mIsSliderOpen;
        java.lang.String dropAddressGet = null;
        int dropAddressVisibility = 0;
        java.lang.String carNumber = null;
        java.lang.String carColor = null;
        java.lang.String rating = null;
        java.lang.String name = null;
        java.lang.String seatingCapacity = null;
        java.lang.String profilePicture = null;
        java.lang.String carModel = null;
        java.lang.String carMake = null;
        int carMakeVisibility = 0;
        int carModelVisibility = 0;
        int carColorVisibility = 0;
        int carNumberVisibility = 0;
        int seatingCapacityVisibility = 0;
        int hasTripStartedVisibility = 0;
        java.lang.String paymentTypeGet = null;
        java.lang.String trackingDetailIsToAllowPaymentTypeChange = null;
        int paymentTypeChangeVisibility = 0;
        android.graphics.drawable.Drawable sliderArrow = null;
        int isSliderOpenVisibility = 0;

        // Runs when the drop address changed or on a full rebind. For example, a field holding ""
        // yields GONE, and a null field leaves dropAddressGet null, which also yields GONE.
        if ((dirtyFlags & 0x401L) != 0) {
            if (dropAddress != null) {
                // read DropAddress.get()
                dropAddressGet = dropAddress.get();
            }
            // read DropAddress.get() != null && !DropAddress.get().isEmpty() ? View.VISIBLE : View.GONE
            dropAddressVisibility = ((dropAddressGet != null && !dropAddressGet.isEmpty()) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null profile every string stays null, so the text views are cleared and all five
        // car rows become GONE; a profile whose car colour is "" hides only that row.
        if ((dirtyFlags & 0x440L) != 0) {
            if (profile != null) {
                carNumber = profile.getCarNumber();
                carColor = profile.getCarColor();
                rating = profile.getRating();
                name = profile.getName();
                seatingCapacity = profile.getSeatingCapacity();
                profilePicture = profile.getProfilePicture();
                carModel = profile.getCarModel();
                carMake = profile.getCarMake();
            }
            // each car detail is shown only when it is present and not empty
            carMakeVisibility = ((carMake != null && !carMake.isEmpty()) ? (View.VISIBLE) : (View.GONE));
            carModelVisibility = ((carModel != null && !carModel.isEmpty()) ? (View.VISIBLE) : (View.GONE));
            carColorVisibility = ((carColor != null && !carColor.isEmpty()) ? (View.VISIBLE) : (View.GONE));
            carNumberVisibility = ((carNumber != null && !carNumber.isEmpty()) ? (View.VISIBLE) : (View.GONE));
            seatingCapacityVisibility = ((seatingCapacity != null && !seatingCapacity.isEmpty()) ? (View.VISIBLE) : (View.GONE));
        }
        // A null ObservableBoolean is treated as false, so mboundView10 stays visible until the
        // trip is marked started.
        if ((dirtyFlags & 0x402L) != 0) {
            boolean hasTripStartedGet = false;
            if (hasTripStarted != null) {
                // read HasTripStarted.get()
                hasTripStartedGet = hasTripStarted.get();
            }
            // read HasTripStarted.get() ? View.GONE : View.VISIBLE
            hasTripStartedVisibility = ((hasTripStartedGet) ? (View.GONE) : (View.VISIBLE));
        }
        // A null field leaves paymentTypeGet null, which clears the text of mboundView16.
        if ((dirtyFlags & 0x404L) != 0) {
            if (paymentType != null) {
                // read PaymentType.get()
                paymentTypeGet = paymentType.get();
            }
        }
        // Only the exact string "1" shows the change target; "0", "true" or null hide it, because
        // equals is case-sensitive and exact.
        if ((dirtyFlags & 0x480L) != 0) {
            if (trackingDetail != null) {
                // read TrackingDetail.isToAllowPaymentTypeChange()
                trackingDetailIsToAllowPaymentTypeChange = trackingDetail.isToAllowPaymentTypeChange();
            }
            // read TrackingDetail.isToAllowPaymentTypeChange().equals("1") ? View.VISIBLE : View.GONE
            paymentTypeChangeVisibility = ((trackingDetailIsToAllowPaymentTypeChange != null && trackingDetailIsToAllowPaymentTypeChange.equals("1")) ? (View.VISIBLE) : (View.GONE));
        }
        // A closed slider, including a null ObservableBoolean, gets the down-arrow drawable and a
        // visible mboundView19; an open one gets a null drawable and mboundView19 GONE.
        if ((dirtyFlags & 0x420L) != 0) {
            boolean isSliderOpenGet = false;
            if (isSliderOpen != null) {
                // read IsSliderOpen.get()
                isSliderOpenGet = isSliderOpen.get();
            }
            // read !IsSliderOpen.get() ? @drawable/v2_arrow_down : null
            sliderArrow = ((!isSliderOpenGet) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView9, R.drawable.v2_arrow_down)) : (null));
            // read IsSliderOpen.get() ? View.GONE : View.VISIBLE
            isSliderOpenVisibility = ((isSliderOpenGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full rebind: click listeners are attached once, the rating visibility is
        // read from a boolean resource, and parentChangeDestination is forced visible. None of
        // these are recomputed until invalidateAll runs again.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView14.setOnClickListener(mCallback4);
            this.mboundView15.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback7);
            this.mboundView20.setOnClickListener(mCallback8);
            // The rating view's visibility depends only on this resource; the profile branch sets
            // its text but never its visibility.
            this.mboundView3.setVisibility(this.mboundView3.getResources().getBoolean(R.bool.is_rating_feature_enabled) ? View.VISIBLE : View.GONE);
            this.mboundView9.setOnClickListener(mCallback2);
            this.parentCancelRide.setOnClickListener(mCallback6);
            this.parentChangeDestination.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // profilePicture is null when no profile is set, so loadDriverImage must accept null.
            com.bravenix.service.binding.SSBBindingKt.loadDriverImage(this.mboundView1, profilePicture);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, rating);
            TextViewBindingAdapter.setText(this.mboundView4, carMake);
            this.mboundView4.setVisibility(carMakeVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, carModel);
            this.mboundView5.setVisibility(carModelVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, carColor);
            this.mboundView6.setVisibility(carColorVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, carNumber);
            this.mboundView7.setVisibility(carNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, seatingCapacity);
            this.mboundView8.setVisibility(seatingCapacityVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Hidden once the trip has started; this view also carries the cancel-ride callback,
            // id 3.
            this.mboundView10.setVisibility(hasTripStartedVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Shows or hides the drop-address row and fills its text from the same value read
            // above.
            this.mboundView11.setVisibility(dropAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, dropAddressGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Shows or hides the payment-type change target, which carries callback id 5.
            this.mboundView15.setVisibility(paymentTypeChangeVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, paymentTypeGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView19.setVisibility(isSliderOpenVisibility);
            // The arrow image and mboundView19 visibility are updated together from the same
            // slider state.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, sliderArrow);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mTracking once into a local and does nothing when it is null. Ids 2 and
        // 7 both toggle the slider, from mboundView9 and mboundView18, and id 6, attached to
        // parentCancelRide, calls callDriver.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // trackingCallDriver
                com.bravenix.service.booking.tracking.Tracking trackingCallDriver = mTracking;
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;



                // A null handler makes the click a no-op.
                trackingJavaLangObjectNull = (trackingCallDriver) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingCallDriver.callDriver();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;
                // trackingToggleSlider
                com.bravenix.service.booking.tracking.Tracking trackingToggleSlider = mTracking;


                // Click on the arrow image mboundView9.
                trackingJavaLangObjectNull = (trackingToggleSlider) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingToggleSlider.toggleSlider();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;
                // trackingChangePaymentType
                com.bravenix.service.booking.tracking.Tracking trackingChangePaymentType = mTracking;


                // Click on mboundView15, which is visible only when payment-type change is
                // allowed.
                trackingJavaLangObjectNull = (trackingChangePaymentType) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingChangePaymentType.changePaymentType();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // profileJavaLangObjectNull
                boolean profileJavaLangObjectNull = false;
                // trackingShowDriveImage
                com.bravenix.service.booking.tracking.Tracking trackingShowDriveImage = mTracking;
                // profile
                com.bravenix.data.model.Profile profile = mProfile;
                // trackingPofilePic
                java.lang.String trackingPofilePic = null;
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;


                // Both the profile and the handler must be set; a click with either missing is
                // dropped, and otherwise the profile picture, possibly null, is passed to
                // showDriveImage.
                profileJavaLangObjectNull = (profile) != (null);
                trackingJavaLangObjectNull = (trackingShowDriveImage) != (null);
                if (((profileJavaLangObjectNull) && (trackingJavaLangObjectNull))) {




                    if (profileJavaLangObjectNull) {

                        // read Profile.getProfilePicture()
                        trackingPofilePic = profile.getProfilePicture();
                    }
                    if (trackingJavaLangObjectNull) {

                        trackingShowDriveImage.showDriveImage(trackingPofilePic);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // trackingGetRoute
                com.bravenix.service.booking.tracking.Tracking trackingGetRoute = mTracking;
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;



                // Click on mboundView20 asks the handler for the route.
                trackingJavaLangObjectNull = (trackingGetRoute) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingGetRoute.getRoute();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // trackingChangeDestination
                com.bravenix.service.booking.tracking.Tracking trackingChangeDestination = mTracking;
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;



                // Click on mboundView14 starts a destination change.
                trackingJavaLangObjectNull = (trackingChangeDestination) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingChangeDestination.changeDestination();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;
                // trackingToggleSlider
                com.bravenix.service.booking.tracking.Tracking trackingToggleSlider = mTracking;


                // Same action as id 2, so either view toggles the slider.
                trackingJavaLangObjectNull = (trackingToggleSlider) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingToggleSlider.toggleSlider();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // trackingJavaLangObjectNull
                boolean trackingJavaLangObjectNull = false;
                // trackingCancelRide
                com.bravenix.service.booking.tracking.Tracking trackingCancelRide = mTracking;


                // Click on mboundView10, which is hidden once the trip has started, so it can only
                // cancel before the start.
                trackingJavaLangObjectNull = (trackingCancelRide) != (null);
                if (trackingJavaLangObjectNull) {




                    trackingCancelRide.cancelRide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropAddress
        flag 1 (0x2L): hasTripStarted
        flag 2 (0x4L): paymentType
        flag 3 (0x8L): hasDriverArrived
        flag 4 (0x10L): pickupAddress
        flag 5 (0x20L): isSliderOpen
        flag 6 (0x40L): profile
        flag 7 (0x80L): trackingDetail
        flag 8 (0x100L): tracking
        flag 10 (0x400L): rebind all
    flag mapping end*/
}
