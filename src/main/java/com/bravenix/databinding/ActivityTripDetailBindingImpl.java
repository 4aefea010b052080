/*
 * Binds a trip-detail screen's views to a Trip and its helper objects. Each setter stores a value,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. Trip and isPreferred are observable and
 * are registered in slots 0 and 1, so their own change notices mark bits again through
 * onFieldChange. Clicks on the details view and the driver image go through two callback objects
 * into _internalCallbackOnClick, while the preferred-driver row gets an OnClickListenerImpl that
 * holds the current TripDetail.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ceo.rider.R;
import com.bravenix.service.custom.CircleImageView;
import com.bravenix.service.custom.SpaxiTextView;

/**
 * Implements the callback Listener so the two click callbacks built in the constructor can call
 * back here with their source id.
 */
public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to the fixed slots 13 to 15 of the bindings array, so mapBindings
        // places these views by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 13);
        sViewsWithIds.put(R.id.tvPreferredDriver, 14);
        sViewsWithIds.put(com.bravenix.R.id.parentMultipleDestination, 15);
    }
    // views
    @NonNull
    private final SpaxiTextView dateView;
    @NonNull
    private final SpaxiTextView destinationView;
    @NonNull
    private final SpaxiTextView priceView;
    @NonNull
    private final SpaxiTextView detailsView;
    @NonNull
    private final CircleImageView driverImageView;
    @NonNull
    private final SpaxiTextView driverNameView;
    @NonNull
    private final SpaxiTextView ratingView;
    @NonNull
    private final SpaxiTextView fareView;
    @NonNull
    private final AppCompatImageView tripImageView;
    @NonNull
    private final SpaxiTextView pickupAddressView;
    // listeners
    private OnClickListenerImpl preferredDriverClickListener;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Pending work as bits: 0x1 trip, 0x2 isPreferred, 0x4 constant, 0x8 tripDetail, 0x10
     * isToFormatTime, 0x40 dateUtil, 0x80 sessionManager, 0x100 full rebind. It starts at -1, with
     * every bit set, until invalidateAll replaces it, and it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityTripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, filled from view tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the registrations for trip (0)
        // and isPreferred (1).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[14]
            );
        // Each view taken from the array has its tag reset to null once it is captured.
        this.cbPreferredDriver.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.dateView = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.dateView.setTag(null);
        this.destinationView = (com.bravenix.service.custom.SpaxiTextView) bindings[10];
        this.destinationView.setTag(null);
        this.priceView = (com.bravenix.service.custom.SpaxiTextView) bindings[11];
        this.priceView.setTag(null);
        this.detailsView = (com.bravenix.service.custom.SpaxiTextView) bindings[12];
        this.detailsView.setTag(null);
        this.driverImageView = (com.bravenix.service.custom.CircleImageView) bindings[2];
        this.driverImageView.setTag(null);
        this.driverNameView = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.driverNameView.setTag(null);
        this.ratingView = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.ratingView.setTag(null);
        this.fareView = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.fareView.setTag(null);
        this.tripImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.tripImageView.setTag(null);
        this.pickupAddressView = (com.bravenix.service.custom.SpaxiTextView) bindings[9];
        this.pickupAddressView.setTag(null);
        this.parentPreferredDriver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any other bits are dropped. 0x100 alone is
                // enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input or full-rebind bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched by number. An unknown id leaves the binding untouched and
        // returns false, and a value of the wrong type fails on the cast with ClassCastException.
        if (7 == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (16 == variableId) {
            setTrip((com.bravenix.data.model.Trip) variable);
        }
        else if (85 == variableId) {
            setTripDetail((com.bravenix.service.trip.TripDetail) variable);
        }
        else if (81 == variableId) {
            setIsToFormatTime((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setTipManager((com.bravenix.service.tip.TipManager) variable);
        }
        else if (77 == variableId) {
            setIsPreferred((androidx.databinding.ObservableBoolean) variable);
        }
        else if (11 == variableId) {
            setDateUtil((com.bravenix.service.date.DateUtil) variable);
        }
        else if (69 == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable com.bravenix.data.model.Trip Trip) {
        // Moves the change listener from any previous Trip to this one, so later change notices
        // reach onFieldChange under local id 0.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTripDetail(@Nullable com.bravenix.service.trip.TripDetail TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsToFormatTime(@Nullable java.lang.String IsToFormatTime) {
        this.mIsToFormatTime = IsToFormatTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTipManager(@Nullable com.bravenix.service.tip.TipManager TipManager) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mTipManager = TipManager;
    }
    @Override
    public void setIsPreferred(@Nullable androidx.databinding.ObservableBoolean IsPreferred) {
        // Registers the ObservableBoolean under local id 1 so that toggling it marks bit 0x2 and
        // re-checks the checkbox.
        updateRegistration(1, IsPreferred);
        this.mIsPreferred = IsPreferred;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDateUtil(@Nullable com.bravenix.service.date.DateUtil DateUtil) {
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration: 0 is the Trip and 1 is the ObservableBoolean.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((com.bravenix.data.model.Trip) object, fieldId);
            case 1 :
                return onChangeIsPreferred((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrip(com.bravenix.data.model.Trip Trip, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1. A change reported for a
        // single property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPreferred(androidx.databinding.ObservableBoolean IsPreferred, int fieldId) {
        // Same rule as for the trip: only a whole-object notice (id 0) marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values.
        com.bravenix.service.utils.Constant constant = mConstant;
        com.bravenix.data.model.Trip trip = mTrip;
        com.bravenix.service.trip.TripDetail tripDetail = mTripDetail;
        java.lang.String isToFormatTime = mIsToFormatTime;
        androidx.databinding.ObservableBoolean isPreferred = mIsPreferred;
        com.bravenix.service.date.DateUtil dateUtil = mDateUtil;
        com.bravenix.service.utils.SessionManager sessionManager = mSessionManager;
        java.lang.String tripPath = null;
        java.lang.String tripActualPayment = null;
        java.lang.String isAmountRound = null;
        java.lang.String pickupAddress = null;
        java.lang.String carNumber = null;
        java.lang.String tripProfilePicture = null;
        java.lang.String carColor = null;
        java.lang.String destinationAddress = null;
        java.lang.String rating = null;
        java.lang.String carModel = null;
        java.lang.String tripCurrency = null;
        java.lang.String tripTime = null;
        java.lang.String tripPickupTime = null;
        boolean hasAmountRound = false;
        boolean hasCarNumber = false;

        // 0x151 covers trip, isToFormatTime, dateUtil and full rebind, which are the inputs of
        // showDate. Only the trip bit or a full rebind (0x101) re-reads the other trip fields.
        if ((dirtyFlags & 0x151L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // With a null trip every derived string stays null, and both has-flags end up
                // false.
                if (trip != null) {
                    tripPath = trip.getPath();
                    tripActualPayment = trip.getActualPayment();
                    isAmountRound = trip.isAmountRound();
                    pickupAddress = trip.getPickupAddress();
                    carNumber = trip.getCarNumber();
                    tripProfilePicture = trip.getProfilePicture();
                    carColor = trip.getCarColor();
                    destinationAddress = trip.getDestinationAddress();
                    rating = trip.getRating();
                    carModel = trip.getCarModel();
                    tripCurrency = trip.getCurrency();
                }
                hasAmountRound = isAmountRound != null;
                hasCarNumber = carNumber != null;
                // Records the branch as internal bits: 0x400 when isAmountRound is present and
                // 0x200 otherwise. Below, 0x1000 is set when a car number is present and 0x800
                // otherwise. These bits gate the string checks that follow.
                if ((dirtyFlags & 0x101L) != 0) {
                    if (hasAmountRound) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (hasCarNumber) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (trip != null) {
                tripTime = trip.getTime();
                tripPickupTime = trip.getPickupTime();
            }
        }
        OnClickListenerImpl preferredDriverClickListenerImpl = null;
        // With no TripDetail the listener stays null, so the preferred-driver row loses its click
        // handler further down.
        if ((dirtyFlags & 0x108L) != 0 && tripDetail != null) {
            if (preferredDriverClickListener == null) {
                preferredDriverClickListener = new OnClickListenerImpl();
            }
            preferredDriverClickListenerImpl = preferredDriverClickListener.setValue(tripDetail);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Reads the rating feature switch from a boolean resource and records it as bit
            // 0x40000 when true or 0x20000 when false.
            boolean ratingEnabled = ratingView.getResources().getBoolean(com.bravenix.R.bool.is_rating_feature_enabled);
            if (ratingEnabled) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        boolean isPreferredGet = false;
        // A null ObservableBoolean leaves the checkbox unchecked.
        if ((dirtyFlags & 0x102L) != 0 && isPreferred != null) {
            isPreferredGet = isPreferred.get();
        }
        boolean carNumberNotBlank = false;
        // Example: a car number of "" has length 0, so not-blank is false. A null car number never
        // sets 0x1000, so the value stays false.
        if ((dirtyFlags & 0x1000L) != 0) {
            int carNumberLength = carNumber != null ? carNumber.length() : 0;
            carNumberNotBlank = carNumberLength > 0;
        }
        boolean isAmountRoundEquals1 = false;
        // Only the exact string "1" selects the rounded amount; "0", "true" or null all fall back
        // to the actual payment.
        if ((dirtyFlags & 0x400L) != 0 && isAmountRound != null) {
            isAmountRoundEquals1 = isAmountRound.equals("1");
        }
        // Forces both tests to false when their source strings are null, then records the outcomes
        // as bits 0x4000/0x2000 and 0x10000/0x8000. Those bits decide which strings are fetched
        // next.
        if ((dirtyFlags & 0x101L) != 0) {
            if (!hasAmountRound) {
                isAmountRoundEquals1 = false;
            }
            if (!hasCarNumber) {
                carNumberNotBlank = false;
            }
            if (isAmountRoundEquals1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (carNumberNotBlank) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        else {
            carNumberNotBlank = false;
            isAmountRoundEquals1 = false;
        }
        java.lang.String netRoundPaymentAmount = null;
        // The rounded amount is fetched only when isAmountRound is "1".
        if ((dirtyFlags & 0x4000L) != 0 && trip != null) {
            netRoundPaymentAmount = trip.getNetRoundPaymentAmount();
        }
        java.lang.String driverName = null;
        java.lang.String driverNameWithCarNumber = null;
        if ((dirtyFlags & 0x18000L) != 0) {
            if (trip != null) {
                driverName = trip.getDriverName();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // Example: driver name D and car number C produce "D (C)". A null driver name is
                // formatted as "null".
                driverNameWithCarNumber = java.lang.String.format(java.util.Locale.ENGLISH, "%s (%s)", driverName, carNumber);
            }
        }
        java.lang.String driverNameText = null;
        java.lang.String amountRoundedOff = null;
        if ((dirtyFlags & 0x101L) != 0) {
            // Shows the name with the car number only when the number is non-empty. Shows the
            // rounded amount only when isAmountRound is "1", and the actual payment otherwise.
            driverNameText = carNumberNotBlank ? driverNameWithCarNumber : driverName;
            amountRoundedOff = isAmountRoundEquals1 ? netRoundPaymentAmount : tripActualPayment;
        }

        if ((dirtyFlags & 0x102L) != 0) {
            // Reflects the ObservableBoolean in the checkbox whenever it changes or on a full
            // rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPreferredDriver, isPreferredGet);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            // showDate receives the trip time, the pickup time, the format flag and the date
            // helper, and reruns when any of its inputs changes.
            com.bravenix.service.binding.SSBBindingKt.showDate(this.dateView, tripTime, isToFormatTime, dateUtil, tripPickupTime);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationView, destinationAddress);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.priceView, amountRoundedOff, tripCurrency, false);
            com.bravenix.service.binding.SSBBindingKt.loadDriverImage(this.driverImageView, tripProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameView, driverNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, rating);
            // The fare view uses the actual payment even when the price view shows the rounded
            // amount.
            com.bravenix.service.binding.SSBBindingKt.showFareWithCarDetails(this.fareView, tripActualPayment, carModel, carColor, tripCurrency);
            com.bravenix.service.binding.SSBBindingKt.loadTripImage(this.tripImageView, tripPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddressView, pickupAddress);
        }
        // Settings that depend on no variable are applied only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.destinationView, true);
            this.detailsView.setOnClickListener(mCallback5);
            this.driverImageView.setOnClickListener(mCallback4);
            // 0 is View.VISIBLE and 8 is View.GONE, so the rating view takes no space when the
            // feature resource is false.
            this.ratingView.setVisibility(this.ratingView.getResources().getBoolean(com.bravenix.R.bool.is_rating_feature_enabled) ? 0 : 8);
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.pickupAddressView, true);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // A null listener, which comes from a missing TripDetail, clears the row's click
            // handler.
            this.parentPreferredDriver.setOnClickListener(preferredDriverClickListenerImpl);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Reruns on a full rebind or when sessionManager or constant changes; the feature
            // switch comes from a boolean resource.
            com.bravenix.service.binding.SSBBindingKt.setPreferredDriverVisibility(this.parentPreferredDriver,
                    this.parentPreferredDriver.getResources().getBoolean(com.bravenix.R.bool.is_preferred_driver_enabled),
                    sessionManager, constant);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match those given to mCallback4 (1) and mCallback5 (2) in the constructor. Field
        // values are read at click time, so a click uses the latest trip and TripDetail.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bravenix.data.model.Trip trip = mTrip;
                com.bravenix.service.trip.TripDetail tripDetail = mTripDetail;
                // A click before both Trip and TripDetail are set does nothing.
                if (tripDetail != null && trip != null) {
                    tripDetail.showDriverImage(trip.getProfilePicture());
                }
                break;
            }
            case 2: {
                com.bravenix.service.trip.TripDetail tripDetail = mTripDetail;
                if (tripDetail != null) {
                    tripDetail.showDetails();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravenix.service.trip.TripDetail value;
        /**
         * Returns null for a null value so the caller installs no listener, which prevents onClick
         * from running without a target.
         */
        public OnClickListenerImpl setValue(com.bravenix.service.trip.TripDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the TripDetail set most recently by executeBindings.
            value.performPreferredDriverAction(arg0);
        }
    }

}
