/*
 * Keeps one car row in step with its data: four observable strings (eta, seating capacity, fare,
 * car icon), a car manager and an adapter. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * rewrites only the views whose mask overlaps them. The four ObservableFields are registered under
 * local ids 0 to 3, so a set() on any of them reaches onFieldChange, which sets the same bit as
 * its setter. The fare text view also carries a click listener that forwards to the adapter's
 * showFareDetails.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.generated.callback.OnClickListener;

/**
 * Implements the Listener so that the one click callback built in the constructor routes back to
 * _internalCallbackOnClick. Bit 0x40 is the invalidate-all bit and appears in every mask tested by
 * executeBindings, so a full invalidation rewrites every view.
 */
public class RowCarV2BindingImpl extends RowCarV2Binding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /* flag mapping
        flag 0 (0x1L): eta
        flag 1 (0x2L): seatingCapacity
        flag 2 (0x4L): fare
        flag 3 (0x8L): carIcon
        flag 4 (0x10L): carManager
        flag 5 (0x20L): v2Adapter
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Maps five views (indices 0 to 4) from root, with no included layouts and no id-only views,
     * and passes them to the private constructor.
     */
    public RowCarV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured; the root receives this
        // binding's tag through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the invalidate bit and schedules the first full bind.
        // It runs after mCallback9 is assigned, so that first bind attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending per-variable bits are dropped, and 0x40
                // covers them because every mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by the constructor, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to exactly one setter and matches the id that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong class fails at the cast.
        if (17 == variableId) {
            setEta((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (93 == variableId) {
            setSeatingCapacity((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (34 == variableId) {
            setCarManager((com.bravenix.service.car.CarManager) variable);
        }
        else if (4 == variableId) {
            setFare((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (24 == variableId) {
            setV2Adapter((com.bravenix.service.car.adapter.V2Adapter) variable);
        }
        else if (20 == variableId) {
            setCarIcon((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEta(@Nullable androidx.databinding.ObservableField<java.lang.String> Eta) {
        // Moves the observer from the previous ObservableField to the new one, so later set()
        // calls arrive as onFieldChange(0, ...). Passing null only drops the old registration.
        updateRegistration(0, Eta);
        this.mEta = Eta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSeatingCapacity(@Nullable androidx.databinding.ObservableField<java.lang.String> SeatingCapacity) {
        updateRegistration(1, SeatingCapacity);
        this.mSeatingCapacity = SeatingCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setCarManager(@Nullable com.bravenix.service.car.CarManager CarManager) {
        // No registration is made here, so a change inside the manager does not refresh the icon;
        // only calling this setter again does.
        this.mCarManager = CarManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFare(@Nullable androidx.databinding.ObservableField<java.lang.String> Fare) {
        updateRegistration(2, Fare);
        this.mFare = Fare;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV2Adapter(@Nullable com.bravenix.service.car.adapter.V2Adapter V2Adapter) {
        // Bit 0x20 appears in no mask in executeBindings. The adapter is read only at click time,
        // so a new adapter takes effect on the next click.
        this.mV2Adapter = V2Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCarIcon(@Nullable androidx.databinding.ObservableField<java.lang.String> CarIcon) {
        // Local id 3 routes later changes to onChangeCarIcon, which sets 0x8 and so reloads the
        // drawable through the car manager.
        updateRegistration(3, CarIcon);
        this.mCarIcon = CarIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true tells the base class
        // the change needs a rebind; false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeEta((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSeatingCapacity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCarIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEta(androidx.databinding.ObservableField<java.lang.String> Eta, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change; any other id is ignored
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatingCapacity(androidx.databinding.ObservableField<java.lang.String> SeatingCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFare(androidx.databinding.ObservableField<java.lang.String> Fare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarIcon(androidx.databinding.ObservableField<java.lang.String> CarIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so bits set by a setter or a field change
        // while views are being written are kept for the next pass rather than wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that one pass uses one set of references even if a setter
        // replaces a field mid-pass.
        androidx.databinding.ObservableField<java.lang.String> eta = mEta;
        androidx.databinding.ObservableField<java.lang.String> seatingCapacity = mSeatingCapacity;
        com.bravenix.service.car.CarManager carManager = mCarManager;
        androidx.databinding.ObservableField<java.lang.String> fare = mFare;
        com.bravenix.service.car.adapter.V2Adapter v2Adapter = mV2Adapter;
        androidx.databinding.ObservableField<java.lang.String> carIcon = mCarIcon;
        android.graphics.drawable.Drawable carIconForApiDrawable = null;
        java.lang.String carIconForApi = null;
        java.lang.String fareGet = null;
        java.lang.String etaGet = null;
        java.lang.String seatingCapacityGet = null;

        // 0x41 is the eta bit 0x1 plus 0x40. A null eta field leaves etaGet null, and the view
        // gets null text.
        if ((dirtyFlags & 0x41L) != 0) {
            // read eta.get()
            etaGet = (eta != null) ? eta.get() : null;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read seatingCapacity.get()
            seatingCapacityGet = (seatingCapacity != null) ? seatingCapacity.get() : null;
        }
        // 0x58 = carIcon 0x8 + carManager 0x10 + 0x40, so a change to either input reloads the
        // drawable. Example: only setCarManager called gives dirty 0x10, and 0x10 & 0x58 = 0x10,
        // so the icon key is re-read and passed to the new manager. A null carIcon still sends a
        // null key, and a null carManager clears the image.
        if ((dirtyFlags & 0x58L) != 0) {



                if (carIcon != null) {
                    // read carIcon.get()
                    carIconForApi = carIcon.get();
                }


                // read carManager.getCarIcon(carIconForApi)
                carIconForApiDrawable = ((carManager) != null) ? carManager.getCarIcon(carIconForApi) : null;
        }
        // 0x44 is the fare bit 0x4 plus 0x40.
        if ((dirtyFlags & 0x44L) != 0) {
            // read fare.get()
            fareGet = (fare != null) ? fare.get() : null;
        }
        // Every value is read before any view is touched; this writes the drawable computed under
        // the same mask.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, carIconForApiDrawable);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once; per-variable changes never re-set it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // mboundView2 is also the view with the click listener, so the fare text and the
            // fare-details click share one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fareGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, seatingCapacityGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, etaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bravenix.service.car.adapter.V2Adapter v2Adapter = mV2Adapter;
        // v2Adapter != null
        boolean v2AdapterJavaLangObjectNull = false;



        // The adapter is read at click time, so a click before setV2Adapter, or after it is set to
        // null, does nothing.
        v2AdapterJavaLangObjectNull = (v2Adapter) != (null);
        if (v2AdapterJavaLangObjectNull) {


            v2Adapter.showFareDetails();
        }
    }
}
