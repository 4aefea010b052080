/*
 * Binds the take-payment layout: a LinearLayout root, a ProgressBar whose visibility follows an
 * ObservableBoolean, and a WebView. Each change is recorded as a bit in mDirtyFlags while holding
 * this object's lock, and a rebind is requested. executeBindings later takes and clears the bits
 * and applies them to the views. Setting a new flag or a change event from the current flag sets
 * bit 0x1, and invalidateAll sets 0x2. In the bindings array, slot 0 holds the root, slot 1 the
 * progress bar and slot 2 the web view.
 */
package com.soltavan.osta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltavan.osta.BR;
import com.soltavan.osta.R;

public class ActivityTakePaymentOstaBindingImpl extends ActivityTakePaymentOstaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is placed into its slot, slot 2, by its view id. Slots 0 and 1 are
        // filled without ids.
        sViewsWithIds.put(R.id.wvOsta, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityTakePaymentOstaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array, one slot for each view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTakePaymentOstaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which updateRegistration uses for the progress flag.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the visibility even when no flag has been set yet.
        // With a null flag the bar starts as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned instead of ORed in, because 0x2 alone is enough to refresh
                // every binding.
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
        if (BR.isToShowProgress == variableId) {
            setIsToShowProgress((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToShowProgress(@Nullable androidx.databinding.ObservableBoolean IsToShowProgress) {
        // Registering slot 0 moves the listener from the previous observable to this one. After
        // that, only this flag's changes reach onFieldChange.
        updateRegistration(0, IsToShowProgress);
        this.mIsToShowProgress = IsToShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isToShowProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsToShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowProgress(androidx.databinding.ObservableBoolean IsToShowProgress, int fieldId) {
        // Only a whole-object change, id 0, marks the binding dirty. Any other field id is
        // ignored, and the method returns false.
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared under the lock. A change that arrives during the
            // bind then sets fresh bits and another pass runs, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean IsToShowProgress = mIsToShowProgress;
        int isToShowProgressViewVISIBLEViewGONE = 0;
        boolean isToShowProgressGet = false;

        // Either a new flag (0x1) or a full invalidate (0x2) recomputes the visibility. A null
        // flag reads as false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (IsToShowProgress != null) {
                    // read isToShowProgress.get()
                    isToShowProgressGet = IsToShowProgress.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isToShowProgressGet) {
                        // 0x8 marks the true branch and 0x4 the false branch. Only the local copy
                        // gets these bits, and mDirtyFlags stays unchanged.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read isToShowProgress.get() ? View.VISIBLE : View.GONE
                    isToShowProgressViewVISIBLEViewGONE = ((isToShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setting the flag to true leaves the dirty bits at 0x1, so the bar becomes
            // VISIBLE. A later false gives GONE, which also takes the bar out of the layout.
            this.mboundView1.setVisibility(isToShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
