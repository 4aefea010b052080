/*
 * A concrete binding for the change-password layout. The constructor maps eight views into a
 * bindings array and passes six of them to the base class. It keeps the root and the submit text
 * view, creates one click callback with source id 1, and calls invalidateAll so the first
 * executeBindings attaches that callback. Setting the changePassword variable only marks bit 0x1
 * and notifies, because no view depends on it. The tap path reads the variable when the click
 * happens.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

/**
 * Binds the change-password screen: the only expression is the submit button's click, which
 * _internalCallbackOnClick sends to ChangePassword.changePassword().
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged submit button; the rest are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.parentChangePassword, 3);
        sViewsWithIds.put(R.id.edtCurrentPassword, 4);
        sViewsWithIds.put(R.id.edtNewPassword, 5);
        sViewsWithIds.put(R.id.edtRetypePassword, 6);
        sViewsWithIds.put(R.id.cbShowPassword, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged button, and the six ids in sViewsWithIds at slots 2 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[4]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[5]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this object.
        setRootTag(root);
        // listeners
        mCallback84 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which is what installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the refresh bit 0x2 matters here, because
                // executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true right after construction, because invalidateAll leaves 0x2 set
            // until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this layout has no such variable.
        if (com.bravenix.BR.changePassword == variableId) {
            setChangePassword((com.bravenix.service.authorization.ChangePassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePassword(@Nullable com.bravenix.service.authorization.ChangePassword ChangePassword) {
        // Only the click handler reads it, at the moment of the click.
        this.mChangePassword = ChangePassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bravenix.BR.changePassword);
        // Triggers a pass even though executeBindings ignores bit 0x1, so the pass changes no
        // view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so every call falls through
        // to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass lands in the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback84);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changePassword
        com.bravenix.service.authorization.ChangePassword changePassword = mChangePassword;
        // changePassword != null
        boolean changePasswordJavaLangObjectNull = false;



        changePasswordJavaLangObjectNull = (changePassword) != (null);
        // A tap before setChangePassword, or after it was set to null, is ignored. sourceId is not
        // checked because this binding creates only callback 1.
        if (changePasswordJavaLangObjectNull) {


            changePassword.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePassword
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
