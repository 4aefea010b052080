/*
 * Binds a fare-detail dialog: a car detail, a car manager and an observable currency string fill
 * ten views with the car's icon, name, seating capacity and currency-prefixed fares. Each setter
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the view groups whose inputs changed. The currency holder is also
 * watched, so calling set() on it marks the fares dirty without any setter call. The OK view goes
 * to the parent class rather than being kept here.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ceo.rider.R;

import java.util.Locale;

public class DialogFareDetailBindingImpl extends DialogFareDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the tvOk view slot 10 of the bindings array, after the ten tag-located views in
        // slots 0 to 9; the constructor hands that slot to the parent.
        sViewsWithIds.put(R.id.tvOk, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1; receives the drawable that the car manager returns for the car's icon.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Slots 2 and 3 show the car name and seating capacity, refreshed under mask 0xc.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    /**
     * Slots 4, 5, 7 and 9 show base, minimum, minute and mile fares with the currency in front,
     * refreshed under mask 0xd.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    /**
     * Slot 6 shows the minute-charge label, which is set only on a full rebind.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;
    /**
     * Slot 8 shows the distance-charge label built from the car's distance unit.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView8;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView9;

    public DialogFareDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree to fill 11 slots: tagged views take slots 0 to 9
        // and the id table places tvOk in slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding listens to: the currency holder, in
        // local slot 0.
        super(bindingComponent, root, 1
            , (com.bravenix.service.custom.SpaxiTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag served only to locate its view during mapBindings, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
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
        this.mboundView8 = (com.bravenix.service.custom.SpaxiTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bravenix.service.custom.SpaxiTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Bit 0x8 alone is enough because
                // every mask tested in executeBindings includes it, so all views rebind. It also
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
     * Routes a variable by numeric id to its typed setter. A wrong object type makes the cast
     * throw ClassCastException. An unknown id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setCarManager((com.bravenix.service.car.CarManager) variable);
        }
        else if (65 == variableId) {
            setCar((com.bravenix.data.model.CarDetail) variable);
        }
        else if (66 == variableId) {
            setCurrency((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarManager(@Nullable com.bravenix.service.car.CarManager CarManager) {
        // Only the icon depends on the car manager: bit 0x2 falls in mask 0xe alone, so a new
        // manager rebinds just the image.
        this.mCarManager = CarManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCar(@Nullable com.bravenix.data.model.CarDetail Car) {
        // A new car sets bit 0x4, which masks 0xd, 0xe and 0xc all contain, so fares, icon and
        // text lines refresh. Only the minute-charge label, guarded by 0x8 alone, is skipped.
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable androidx.databinding.ObservableField<java.lang.String> Currency) {
        // Registers the holder in local slot 0, so later set() calls on it arrive through
        // onFieldChange.
        updateRegistration(0, Currency);
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the currency, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrency(androidx.databinding.ObservableField<java.lang.String> Currency, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set(). Only that
        // marks the fares dirty and returns true to request a rebind.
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
        // Takes and clears the flags under the lock, so a setter running during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet = null;
        com.bravenix.service.car.CarManager carManager = mCarManager;
        java.lang.String minuteFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetJavaLangStringCarGetMinuteFare = null;
        android.graphics.drawable.Drawable carManagerGetCarIcon = null;
        java.lang.String carManagerGetCarIconCarGetCarIconCarGetName = null;
        com.bravenix.data.model.CarDetail car = mCar;
        java.lang.String carGetDistanceMeasurementUnit = null;
        java.lang.String carGetCarIcon = null;
        java.lang.String mileFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet = null;
        java.lang.String carGetMinimumFare = null;
        java.lang.String minimumFareWithCurrency = null;
        java.lang.String capacity = null;
        androidx.databinding.ObservableField<java.lang.String> currency = mCurrency;
        java.lang.String currencyGet = null;
        java.lang.String minuteFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet = null;
        java.lang.String distanceChargeLowMajAndroidContentResourcesGetStringLblDistanceCharge = null;
        java.lang.String baseFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetAndroidXDatabindingObservableFieldJavaLangStringGet = null;
        java.lang.String mileFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetAndroidXDatabindingObservableFieldJavaLangStringGet = null;

        // Mask 0xd means currency, car or a full rebind. Each fare is the currency text followed
        // by the fare text with no separator: currency "$" and base fare "12.50" give "$12.50". A
        // null currency or car makes String.format write the word null in its place.
        if ((dirtyFlags & 0xdL) != 0) {

            if (car != null) {
                // read car.baseFare
                baseFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet = car.getBaseFare();
                // read car.mileFare
                mileFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet = car.getMileFare();
                // read car.minuteFare
                minuteFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet = car.getMinuteFare();
                // read car.minimumFare
                carGetMinimumFare = car.getMinimumFare();
            }


            if (currency != null) {
                // read currency.get()
                currencyGet = currency.get();
            }

            //Minute fare
            minuteFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetJavaLangStringCarGetMinuteFare = java.lang.String.format(Locale.ENGLISH,"%s%s",currencyGet,minuteFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet);

            //Minimum fare
            minimumFareWithCurrency = java.lang.String.format(Locale.ENGLISH,"%s%s",currencyGet,carGetMinimumFare);

            //Mile fare
            mileFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetAndroidXDatabindingObservableFieldJavaLangStringGet = java.lang.String.format(Locale.ENGLISH,"%s%s",currencyGet,mileFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet);

            //Base fare
            baseFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetAndroidXDatabindingObservableFieldJavaLangStringGet = java.lang.String.format(Locale.ENGLISH,"%s%s",currencyGet,baseFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGet);

        }
        // Mask 0xe means car manager, car or a full rebind. The car's icon value is passed to the
        // manager to get a drawable; a null manager leaves the drawable null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (car != null) {
                    // read car.carIcon
                    carGetCarIcon = car.getCarIcon();
                }

                if (carManager != null) {
                    // read carManager.getCarIcon(carGetCarIcon)
                    carManagerGetCarIcon = carManager.getCarIcon(carGetCarIcon);
                }
        }
        // Mask 0xc means car or a full rebind. The lbl_distance_charge resource is used as a
        // format pattern with the distance unit as its argument. Its result R is then shown as "+
        // R".
        if ((dirtyFlags & 0xcL) != 0) {

                if (car != null) {
                    // read car.distanceMeasurementUnit
                    carGetDistanceMeasurementUnit = car.getDistanceMeasurementUnit();
                    // read car.name
                    carManagerGetCarIconCarGetCarIconCarGetName = car.getName();
                    // read car.seatingCapacity
                    capacity = car.getSeatingCapacity();
                }

          java.lang.String distanceCharge = String.format(Locale.ENGLISH,mboundView8.getResources().getString(com.bravenix.R.string.lbl_distance_charge),carGetDistanceMeasurementUnit);

            //Distance  charge
            distanceChargeLowMajAndroidContentResourcesGetStringLblDistanceCharge = java.lang.String.format(Locale.ENGLISH, "+ %s", distanceCharge);

        }

        // The view writes reuse the same masks as the reads above, so a view is touched only when
        // its own inputs changed.
        if (((dirtyFlags & 0xcL) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carManagerGetCarIconCarGetCarIconCarGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, capacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, distanceChargeLowMajAndroidContentResourcesGetStringLblDistanceCharge);
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, carManagerGetCarIcon);
        }
        if (((dirtyFlags & 0xdL) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetAndroidXDatabindingObservableFieldJavaLangStringGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, minimumFareWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, minuteFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetJavaLangStringCarGetMinuteFare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mileFareLowMajCarDetailAndroidXDatabindingObservableFieldJavaLangStringGetAndroidXDatabindingObservableFieldJavaLangStringGet);
        }
        // The minute-charge label depends on no variable, so it is written only on a full rebind,
        // as "+ " followed by the lbl_minute_charge string.
        if ((dirtyFlags & 8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6,  String.format(Locale.ENGLISH, "+ %s",this.mboundView6.getResources().getString(com.bravenix.R.string.lbl_minute_charge)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): carManager
        flag 2 (0x4L): car
        flag 3 (0x8L): null
    flag mapping end*/
}
