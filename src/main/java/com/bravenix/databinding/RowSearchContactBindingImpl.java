/*
 * Shows one Contact as a row with its name, its number and a checkbox reflecting whether it is
 * selected. setContact stores the contact, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags and, when the contact changed or the binding was invalidated, writes
 * all three views together.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowSearchContactBindingImpl extends RowSearchContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final CheckBox mboundView3;

    public RowSearchContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, indices 0 through 3, are collected by mapBindings for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSearchContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass clear the texts and uncheck the box, even before any
        // contact is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with setContact's 0x1 form the 0x3 mask, so either kind of change
                // rewrites every view.
                mDirtyFlags = 0x2L;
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
        // The id matches the one setContact passes to notifyPropertyChanged; other ids return
        // false without changing anything.
        if (23 == variableId) {
            setContact((com.bravenix.data.model.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.bravenix.data.model.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Only one input bit exists, so a change inside the same Contact object shows only
            // after setContact is called again or the binding is invalidated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setContact call made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactName = null;
        boolean contactSelected = false;
        java.lang.String contactNumber = null;
        com.bravenix.data.model.Contact contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null contact leaves the name and number null and the selection at its default
                // of false, so the row shows empty text and an unchecked box.
                if (contact != null) {
                    // read contact.number
                    contactNumber = contact.getNumber();
                    // read contact.name
                    contactName = contact.getName();
                    // read contact.isSelected
                    contactSelected = contact.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, contactName);
            TextViewBindingAdapter.setText(this.mboundView2, contactNumber);
            // The checkbox only mirrors isSelected; this class registers no listener on it, so a
            // user tick is not written back to the Contact by this code.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, contactSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
