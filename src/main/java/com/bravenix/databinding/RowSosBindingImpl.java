/*
 * Binds one contact row: a contact's name and number go into two text views, and a remove icon is
 * shown or hidden by an observable flag. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings later reads and clears those bits and
 * updates just the views whose bits are set. Bit 0x1 is the edit flag, 0x2 the contact, and 0x4
 * means rebind everything.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowSosBindingImpl extends RowSosBinding {

    /**
     * Both are null: the row includes no other layouts and has no views that are located only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    /**
     * mapBindings fills a 4-slot array: index 0 is the root LinearLayout, 1 and 2 are the text
     * views, and 3 is the image handed to the base class as imgRemove.
     */
    public RowSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and setIsToAllowEdit uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        // Each tag is cleared once mapBindings has used it to find its view.
        this.imgRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value with 0x4, so the first pass still refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed: 0x4 alone falls inside both the 0x5 and the 0x6 masks,
        // so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids from the generated BR class: 39 = isToAllowEdit, 23 = contact
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a known id with the wrong type fails at the cast.
        boolean variableSet = true;
        if (39 == variableId) {
            setIsToAllowEdit((androidx.databinding.ObservableBoolean) variable);
        }
        else if (23 == variableId) {
            setContact((com.bravenix.data.model.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToAllowEdit(@Nullable androidx.databinding.ObservableBoolean IsToAllowEdit) {
        // Moves slot 0's listener to the new observable, so its later set() calls come back
        // through onFieldChange.
        updateRegistration(0, IsToAllowEdit);
        this.mIsToAllowEdit = IsToAllowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setContact(@Nullable com.bravenix.data.model.Contact Contact) {
        // Contact is not registered in any slot, so name and number change only when this setter
        // runs again.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsToAllowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToAllowEdit(androidx.databinding.ObservableBoolean IsToAllowEdit, int fieldId) {
        // 0 is the id for a change of the whole observable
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
        // The flags are copied and zeroed under the lock, so a change made during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isToAllowEdit = mIsToAllowEdit;
        boolean isToAllowEditGet = false;
        int isToAllowEditVisibility = 0;
        com.bravenix.data.model.Contact contact = mContact;
        java.lang.String contactNumber = null;
        java.lang.String contactName = null;

        // For example, after only setContact the flags are 0x2: 0x2 & 0x5 is 0, so the icon is
        // left alone, while 0x2 & 0x6 is 2, so the texts update.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isToAllowEdit != null) {
                    // read isToAllowEdit.get()
                    isToAllowEditGet = isToAllowEdit.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isToAllowEditGet) {
                        // These bits go only into the local copy and record which branch was
                        // chosen.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isToAllowEdit.get() ? View.VISIBLE : View.GONE
                isToAllowEditVisibility = isToAllowEditGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null contact both strings stay null, so both text views are cleared.
                if (contact != null) {
                    // read contact.getNumber()
                    contactNumber = contact.getNumber();
                    // read contact.getName()
                    contactName = contact.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgRemove.setVisibility(isToAllowEditVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isToAllowEdit
        flag 1 (0x2L): contact
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
