/*
 * Shows one Payment as a radio button plus a label and keeps the radio in step with the payment's
 * checked state. The payment is registered as an observable under local id 0. A whole-object
 * change sets bit 0x1, and a change to property 28 sets bit 0x2. executeBindings re-reads
 * isChecked for any bit, but re-reads the label only for 0x1 or the invalidate bit 0x4, so
 * toggling the checked state leaves the label text alone.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowPaymentBindingImpl extends RowPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): payment.checked
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public RowPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the Payment at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x4, so the first pass shows the radio unchecked and the
        // label null until a payment arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (29 == variableId) {
            setPayment((com.bravenix.data.model.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.bravenix.data.model.Payment Payment) {
        // Moves the change listener from the previous Payment to this one; null only unregisters.
        // updateRegistration takes an Observable here, so Payment must be observable.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.bravenix.data.model.Payment) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.bravenix.data.model.Payment Payment, int fieldId) {
        // fieldId 0 is a whole-object change, so everything is re-read. 28 is the id tied to the
        // checked flag in the flag mapping, so only the radio is refreshed. Other ids are ignored
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravenix.data.model.Payment payment = mPayment;
        boolean paymentIsChecked = false;
        java.lang.String paymentGetLabel = null;

        // 0x7 covers all three bits. Example: onChangePayment with fieldId 28 gives dirty 0x2.
        // Since 0x2 & 0x7 is non-zero, isChecked is read, but 0x2 & 0x5 = 0, so the label is
        // neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null payment leaves paymentIsChecked false, so the radio is shown unchecked.
                if (payment != null) {
                    // read payment.isChecked()
                    paymentIsChecked = payment.isChecked();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (payment != null) {
                        // read payment.getLabel()
                        paymentGetLabel = payment.getLabel();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, paymentIsChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for a new payment or a full invalidation; a null payment sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paymentGetLabel);
        }
    }
}
