/*
 * Drives one SpaxiTextView in the payments layout: its visibility follows the ObservableBoolean
 * availability flag, and a click calls processPayment on the current Payments object. The dirty
 * bits are 0 for availability, 1 for payments and 2 for a full invalidate. Setters and the
 * boolean's change callback set bits and request a rebind. executeBindings attaches the click
 * listener only when bit 2 is set, and recomputes visibility when bit 0 or bit 2 is set. The other
 * views are reached only through the superclass fields.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 5 of the six-entry array. Slot 1 (the text view) and slot 0 (the
        // root) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.llPaymentsParent, 3);
        sViewsWithIds.put(R.id.rvPayments, 4);
        sViewsWithIds.put(R.id.llPaymentParent, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ActivityPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the availability boolean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks, so the first pass attaches the listener and sets
                // visibility. A null flag reads as false, which makes the text view GONE.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 and 57 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (61 == variableId) {
            setIsPaymentsAvailable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (57 == variableId) {
            setPayments((com.bravenix.service.payment.Payments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPaymentsAvailable(@Nullable androidx.databinding.ObservableBoolean IsPaymentsAvailable) {
        // Swaps the slot 0 registration so that set() calls on the new boolean reach
        // onFieldChange.
        updateRegistration(0, IsPaymentsAvailable);
        this.mIsPaymentsAvailable = IsPaymentsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setPayments(@Nullable com.bravenix.service.payment.Payments Payments) {
        // Not registered. Bit 1 is in neither mask in executeBindings, so a new object is picked
        // up only when a click reads the field.
        this.mPayments = Payments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaymentsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPaymentsAvailable(androidx.databinding.ObservableBoolean IsPaymentsAvailable, int fieldId) {
        // Field id 0 is what ObservableBoolean.set reports. Other ids leave the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravenix.service.payment.Payments payments = mPayments;
        androidx.databinding.ObservableBoolean isPaymentsAvailable = mIsPaymentsAvailable;

        int isPaymentsAvailableBooleanVisibleViewGone = 0;
        boolean isPaymentsAvailableBooleanGet = false;

        // Example: set(true) on the flag makes onFieldChange set 0x1. Since 0x1 & 0x5 is nonzero,
        // get() returns true and the view turns VISIBLE. Since 0x1 & 0x4 is zero, the listener is
        // not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isPaymentsAvailable != null) {
                    // read IsPaymentsAvailable.get()
                    isPaymentsAvailableBooleanGet = isPaymentsAvailable.get();
                }
            // Records the branch taken in the local flags: 0x10 for true and 0x8 for false, as in
            // the flag map.
            if((dirtyFlags & 0x5L) != 0) {
                if(isPaymentsAvailableBooleanGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read IsPaymentsAvailable.get() ? View.VISIBLE : View.GONE
                isPaymentsAvailableBooleanVisibleViewGone = ((isPaymentsAvailableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isPaymentsAvailableBooleanVisibleViewGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // payments != null
        boolean paymentsJavaLangObjectNull = false;
        // payments
        com.bravenix.service.payment.Payments payments = mPayments;


        // Reads the field at click time. With no Payments set, a click does nothing.
        paymentsJavaLangObjectNull = (payments) != (null);
        if (paymentsJavaLangObjectNull) {



            payments.processPayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsPaymentsAvailable
        flag 1 (0x2L): payments
        flag 2 (0x4L): null
        flag 3 (0x8L): IsPaymentsAvailable.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): IsPaymentsAvailable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
