/*
 * Captures the reset-password views into the superclass fields and, on a full pass, sets two
 * resource-driven properties: whether the logo image is shown, from is_to_show_logo_in_banner, and
 * the text of tvForgotPassword, from lbl_dont_worry. invalidateAll sets the single flag 0x1,
 * requestRebind schedules executeBindings, and that pass clears the flag under the lock before
 * applying the values. There are no variables or observable fields, so only invalidateAll sets the
 * flag again.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 to 2, llMain, the logo and tvForgotPassword, are
        // found by tag and have those tags cleared in the constructor.
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(com.bravenix.R.id.llEmail, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.tvSend, 6);
    }

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the superclass constructor's order,
        // not slot order, so slot 5, edtEmail, comes first.
        super(bindingComponent, root, 0
            , (com.bravenix.service.custom.SpaxiEditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[2]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[6]
            );
        this.imgforgotspaxilogo.setTag(null);
        this.llMain.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // Last, so the scheduled pass sees every field set.
        invalidateAll();
    }

    /**
     * Assigns the one flag this layout uses and schedules a pass instead of binding inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, then does all work only if 0x1 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used only when no pass is due; both are overwritten whenever 0x1 is set.
        boolean imgforgotspaxilogoObjectBooleanTrue = false;
        java.lang.String tvForgotPasswordTvForgotPasswordGetResourcesGetStringR_string_lbl_dont_worry = null;
        boolean interfaceImgforgotspaxilogoViewVISIBLEInterfaceImgforgotspaxilogoViewGONE = false;

        // Worked case: is_to_show_logo_in_banner true makes the local flag true and the logo
        // VISIBLE; false makes it GONE. The prompt text is read fresh on every full pass.
        if ((dirtyFlags & 0x1L) != 0) {


                // read @bool/is_to_show_logo_in_banner
                imgforgotspaxilogoObjectBooleanTrue = imgforgotspaxilogo.getResources().getBoolean(com.bravenix.R.bool.is_to_show_logo_in_banner);
                // read tvForgotPassword.getResources().getString(R.string.lbl_dont_worry)
                tvForgotPasswordTvForgotPasswordGetResourcesGetStringR_string_lbl_dont_worry = tvForgotPassword.getResources().getString(com.bravenix.R.string.lbl_dont_worry);
            if((dirtyFlags & 0x1L) != 0) {
                if(imgforgotspaxilogoObjectBooleanTrue) {
                        dirtyFlags |= 0x4L;
                        interfaceImgforgotspaxilogoViewVISIBLEInterfaceImgforgotspaxilogoViewGONE = true;
                }
                else {
                        dirtyFlags |= 0x2L;
                        interfaceImgforgotspaxilogoViewVISIBLEInterfaceImgforgotspaxilogoViewGONE = false;
                }
            }
        }
        // Guarded by the same test as the reads above, so views are touched only after values were
        // computed.
        if ((dirtyFlags & 0x1L) != 0) {

            this.imgforgotspaxilogo.setVisibility((interfaceImgforgotspaxilogoViewVISIBLEInterfaceImgforgotspaxilogoViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgotPassword, tvForgotPasswordTvForgotPasswordGetResourcesGetStringR_string_lbl_dont_worry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
