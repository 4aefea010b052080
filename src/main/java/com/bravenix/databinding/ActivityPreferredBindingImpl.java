/*
 * Shows either the preferred-driver list or a text view in its place, depending on one observable
 * boolean. The setter and the observable's change callback both set bit 0x1 in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the flags under the same lock. When bit
 * 0x1 or 0x2 is set, it gives the two views opposite visibilities. invalidateAll, called at the
 * end of the constructor, sets 0x2, so the first pass applies visibility even before any flag is
 * set.
 */
package com.bravenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityPreferredBindingImpl extends ActivityPreferredBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions but are still exposed as fields. Each value is
        // the view's slot in the bindings array: 3 for toolBar and 4 for parentPreferred, matching
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.parentPreferred, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;

    public ActivityPreferredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views. Slots 0 to 2 hold views found
        // by their binding markers, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreferredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch: only the flag, at local field
        // id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPreferred.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. 0x2 lies inside the 0x3
                // mask that executeBindings checks, so the next pass redraws both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or field change until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id, and only 91 is handled. Any other id sets nothing and returns
        // false, so callers can tell the value was not applied; a value of the wrong type fails
        // the cast.
        if (91 == variableId) {
            setIsToShowPreferredDriver((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToShowPreferredDriver(@Nullable androidx.databinding.ObservableBoolean IsToShowPreferredDriver) {
        // Moves the watch from the previous observable to this one at local field id 0, so a later
        // set() on it reaches onFieldChange. Passing null only drops the watch.
        updateRegistration(0, IsToShowPreferredDriver);
        this.mIsToShowPreferredDriver = IsToShowPreferredDriver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsToShowPreferredDriver((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowPreferredDriver(androidx.databinding.ObservableBoolean IsToShowPreferredDriver, int fieldId) {
            // field id 0 stands for a change of the whole observable
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setter running during
            // this pass therefore sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isToShowPreferredDriver = mIsToShowPreferredDriver;
        boolean isToShowPreferredDriverGet = false;
        int isToShowPreferredDriverMboundView2AndroidViewViewGONERvPreferredAndroidViewViewVISIBLEViewGONE = 0;
        int isToShowPreferredDriverMboundView2AndroidViewViewVISIBLERvPreferredAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null observable reads as false, so the list ends up hidden and the text view
                // shown.
                if (isToShowPreferredDriver != null) {
                    // read isToShowPreferredDriver.get()
                    isToShowPreferredDriverGet = isToShowPreferredDriver.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isToShowPreferredDriverGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read isToShowPreferredDriver ? View.VISIBLE : View.GONE
                isToShowPreferredDriverMboundView2AndroidViewViewGONERvPreferredAndroidViewViewVISIBLEViewGONE = ((isToShowPreferredDriverGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isToShowPreferredDriver ? View.GONE : View.VISIBLE
                isToShowPreferredDriverMboundView2AndroidViewViewVISIBLERvPreferredAndroidViewViewGONEViewVISIBLE = ((isToShowPreferredDriverGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: get() returns true, so rvPreferred becomes VISIBLE and mboundView2 GONE; false
        // or a null observable gives the reverse. After a pass, exactly one of the two views is
        // visible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(isToShowPreferredDriverMboundView2AndroidViewViewVISIBLERvPreferredAndroidViewViewGONEViewVISIBLE);
            this.rvPreferred.setVisibility(isToShowPreferredDriverMboundView2AndroidViewViewGONERvPreferredAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isToShowPreferredDriver
        flag 1 (0x2L): null
        flag 2 (0x4L): isToShowPreferredDriver is false
        flag 3 (0x8L): isToShowPreferredDriver is true
        flag 4 (0x10L): isToShowPreferredDriver is false
        flag 5 (0x20L): isToShowPreferredDriver is true
      flag mapping end*/
}
