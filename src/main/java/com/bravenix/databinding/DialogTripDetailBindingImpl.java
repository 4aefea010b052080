/*
 * Fills a fare-breakdown view from a trip and a tip manager through Android data binding. Each
 * setter stores its variable, sets a dirty bit and requests a rebind, and onFieldChange sets the
 * trip bit again when the observed trip reports a whole-object change. Later, executeBindings
 * takes and clears the bits under the lock and reads the trip's strings once. It then pushes them
 * to the rows through the shared price, distance and duration adapters. A trip change refreshes
 * every row, while a tip-manager change alone refreshes only the tip row, whose visibility depends
 * on both objects.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

/**
 * Binds the fare breakdown of a past trip: one price per row from the trip, the toll and promotion
 * rows only when the trip has them, and the tip row only when the tip feature is on and the trip
 * carries a tip. The tax, discount and additional-fare rows are filled in by code.
 */
public class DialogTripDetailBindingImpl extends DialogTripDetailBinding  {

    /**
     * Null because there are no included layouts, so mapBindings builds no nested bindings and
     * hasPendingBindings only has this object's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 14 are the root and the tagged views; these four are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTax, 15);
        sViewsWithIds.put(R.id.llDiscount, 16);
        sViewsWithIds.put(R.id.llAdditionalFare, 17);
        sViewsWithIds.put(R.id.tvOk, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView8;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView11;
    /**
     * Slot 12 has no field here; the parent class holds that view as llTip.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView13;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, 0 to 18, one for each tagged or id-listed view, and the
        // constructor below reads them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the id-found views and the tip row to the parent, keeps the other views as fields, and
     * ends with invalidateAll so that the first pass binds every row.
     */
    private DialogTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0: the trip, a BaseObservable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[18]
            );
        // Clearing the tag removes the binding marker that the layout put on the view once
        // mapBindings has used it to fill the array.
        this.llTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bravenix.service.custom.SpaxiTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bravenix.service.custom.SpaxiTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bravenix.service.custom.SpaxiTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.bravenix.service.custom.SpaxiTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.bravenix.service.custom.SpaxiTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.bravenix.service.custom.SpaxiTextView) bindings[14];
        this.mboundView14.setTag(null);
        // Links the root view back to this binding so that the library can find the binding from
        // the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending bits, which changes nothing here, because
        // 0x4 alone makes every branch of executeBindings run.
        synchronized(this) {
                // 0x4 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of binding at once, so several setters called in a row lead to
        // a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // true again after any setter or trip change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that this layout does not declare; an object of the wrong type
        // for a known id fails in the cast.
        boolean variableSet = true;
        if (com.bravenix.BR.trip == variableId) {
            setTrip((com.bravenix.data.model.Trip) variable);
        }
        else if (com.bravenix.BR.tipManager == variableId) {
            setTipManager((com.bravenix.service.tip.TipManager) variable);
        }
        else if (com.bravenix.BR.constant == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (com.bravenix.BR.sessionManager == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.bravenix.data.model.Trip Trip) {
        // Moves the change listener from the previous trip to this one, and a null trip just drops
        // it, so the old trip's notifications no longer mark this binding dirty.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bravenix.BR.trip);
        super.requestRebind();
    }
    @Override
    public void setTipManager(@Nullable com.bravenix.service.tip.TipManager TipManager) {
        // The tip manager is not observed, so a change inside it shows only after this setter or
        // invalidateAll runs again.
        this.mTipManager = TipManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravenix.BR.tipManager);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        // No expression in this layout reads constant, so no dirty flag or rebind.
        this.mConstant = Constant;
    }
    @Override
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        // No expression in this layout reads sessionManager, so no dirty flag or rebind.
        this.mSessionManager = SessionManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((com.bravenix.data.model.Trip) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the trip dirty; a notification for one named trip
     * property returns false and leaves the views as they are.
     */
    private boolean onChangeTrip(com.bravenix.data.model.Trip Trip, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets new bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravenix.data.model.Trip trip = mTrip;
        com.bravenix.service.tip.TipManager tipManager = mTipManager;
        java.lang.String tripCurrency = null;
        java.lang.String tripBaseFare = null;
        java.lang.String tripDistance = null;
        java.lang.String tripDistanceMeasurement = null;
        java.lang.String tripKmPrice = null;
        java.lang.String tripDuration = null;
        java.lang.String tripMinutePrice = null;
        java.lang.String tripToll = null;
        java.lang.String tripHoldCharge = null;
        java.lang.String tripSubTotal = null;
        java.lang.String tripPromotion = null;
        java.lang.String tripTip = null;
        java.lang.String tripActualPayment = null;
        // With a null trip these GONE defaults stay, so the toll, promotion and tip rows are
        // hidden.
        int tollVisibility = android.view.View.GONE;
        int promotionVisibility = android.view.View.GONE;
        int tipVisibility = android.view.View.GONE;
        boolean tipManagerIsTipFeatureAvailable = false;

        // 0x7 covers the trip, the tip manager and a full refresh; the currency is read here
        // because the tip price needs it even when only the tip manager changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (trip != null) {
                    // read trip.currency, trip.baseFare, ...
                    tripCurrency = trip.getCurrency();
                    tripTip = trip.getTip();
                }
                // Example: with the feature available and a tip of "2.00" the row is VISIBLE,
                // while an empty or null tip or a null tip manager leaves it GONE.
                if (tipManager != null) {
                    // read tipManager.isTipFeatureAvailable()
                    tipManagerIsTipFeatureAvailable = tipManager.isTipFeatureAvailable();
                }

                // read tipManager.isTipFeatureAvailable() && !trip.tip.isEmpty() ? View.VISIBLE : View.GONE
                tipVisibility = ((tipManagerIsTipFeatureAvailable && tripTip != null && !tripTip.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 is the trip or a full refresh, so a change to the tip manager alone skips this work.
        if ((dirtyFlags & 0x5L) != 0) {

                if (trip != null) {
                    tripBaseFare = trip.getBaseFare();
                    tripDistance = trip.getDistance();
                    tripDistanceMeasurement = trip.getDistanceMeasurement();
                    tripKmPrice = trip.getKmPrice();
                    tripDuration = trip.getDuration();
                    tripMinutePrice = trip.getMinutePrice();
                    // The toll row shows for any non-empty toll string, including "0"; null or ""
                    // hides it.
                    tripToll = trip.getToll();
                    tripHoldCharge = trip.getHoldCharge();
                    tripSubTotal = trip.getSubTotal();
                    // The promotion row shows only when isPromotion() returns exactly "1"; null,
                    // "0" or "true" hide it.
                    tripPromotion = trip.getPromotion();
                    tripActualPayment = trip.getActualPayment();
                    // read trip.isPromotion.equals("1") ? View.VISIBLE : View.GONE
                    promotionVisibility = (("1".equals(trip.isPromotion())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // read trip.toll.isEmpty() ? View.GONE : View.VISIBLE
                tollVisibility = ((tripToll != null && !tripToll.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView1, tripBaseFare, tripCurrency, false);
            // The distance takes its unit from the trip and the duration is passed alone, so
            // neither uses the currency.
            com.bravenix.service.binding.SSBBindingKt.setDistance(this.mboundView2, tripDistance, tripDistanceMeasurement);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView3, tripKmPrice, tripCurrency, false);
            com.bravenix.service.binding.SSBBindingKt.setDuration(this.mboundView4, tripDuration);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView5, tripMinutePrice, tripCurrency, false);
            // The toll price is still written while its row is hidden, so its text is current if
            // the row is shown later.
            this.mboundView6.setVisibility(tollVisibility);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView7, tripToll, tripCurrency, false);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView8, tripHoldCharge, tripCurrency, false);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView9, tripSubTotal, tripCurrency, false);
            this.mboundView10.setVisibility(promotionVisibility);
            // The promotion price is the only one that passes true as the last argument of
            // setPrice.
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView11, tripPromotion, tripCurrency, true);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView14, tripActualPayment, tripCurrency, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.llTip.setVisibility(tipVisibility);
            // This also runs on a trip change, because the tip amount and its currency come from
            // the trip.
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView13, tripTip, tripCurrency, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): tipManager
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
