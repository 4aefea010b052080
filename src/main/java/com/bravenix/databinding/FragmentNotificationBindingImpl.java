/*
 * Binds the notification screen's show flag to two views: when the observable is true the
 * RecyclerView is visible and the text view mboundView2 is gone, and when it is false or null the
 * reverse holds. The setter and the observable's change callback both set bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2. executeBindings applies both visibilities whenever either bit is
 * present. Observable changes arrive through local slot 0, registered by updateRegistration.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, mapBindings finds all three views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, rvNotification at 1 and mboundView2 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by isToShowNotification.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full refresh rewrites both visibilities.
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
        // 68 matches the id setIsToShowNotification passes to notifyPropertyChanged; any other id
        // returns false and leaves the state unchanged.
        if (68 == variableId) {
            setIsToShowNotification((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsToShowNotification(@Nullable androidx.databinding.ObservableBoolean IsToShowNotification) {
        // Moves the slot-0 listener to the new observable, so its later set() calls reach
        // onChangeIsToShowNotification.
        updateRegistration(0, IsToShowNotification);
        this.mIsToShowNotification = IsToShowNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsToShowNotification((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeIsToShowNotification(androidx.databinding.ObservableBoolean IsToShowNotification, int fieldId) {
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
            // Snapshot and reset under the lock, so a change arriving mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isToShowNotification = mIsToShowNotification;
        boolean isToShowNotificationGet = false;
        int mboundView2Visibility = 0;
        int rvNotificationVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (isToShowNotification != null) {
                    // read isToShowNotification.get()
                    isToShowNotificationGet = isToShowNotification.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isToShowNotificationGet) {
                        // These branch bits are set only on the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isToShowNotification.get() ? View.GONE : View.VISIBLE
                mboundView2Visibility = ((isToShowNotificationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isToShowNotification.get() ? View.VISIBLE : View.GONE
                rvNotificationVisibility = ((isToShowNotificationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.rvNotification.setVisibility(rvNotificationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
