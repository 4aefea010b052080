/*
 * Connects the registration layout's views to the fields of ActivityRegisterBinding and sets the
 * few view properties that come from resources rather than from data. The static table maps view
 * ids to slots in the array that mapBindings fills, the private constructor hands those slots to
 * the superclass, and invalidateAll then sets flag 0x1 so that the next executeBindings pass runs.
 * That pass reads the ORGANIZATION_KEY string and the is_free_ride_enabled boolean, then fills or
 * hides the organization key field and shows or hides the referral key field. The layout has no
 * variables, so after construction mDirtyFlags holds only 0 or 0x1.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 4 have no entry
        // because those views are located by their tags instead, which is why the constructor
        // clears the tags of exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(com.bravenix.R.id.txtFirstName, 6);
        sViewsWithIds.put(R.id.edtFirstName, 7);
        sViewsWithIds.put(com.bravenix.R.id.txtLastName, 8);
        sViewsWithIds.put(R.id.edtLastName, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.ivPassword, 11);
        sViewsWithIds.put(R.id.edtReEnterPassword, 12);
        sViewsWithIds.put(R.id.ivReEnterPassword, 13);
        sViewsWithIds.put(R.id.edtCountryCode, 14);
        sViewsWithIds.put(R.id.edtPhoneNumber, 15);
        sViewsWithIds.put(R.id.edtCity, 16);
        sViewsWithIds.put(R.id.edtReferalCode, 17);
        sViewsWithIds.put(com.bravenix.R.id.tvValidAgreeWithTerms, 18);
        sViewsWithIds.put(R.id.chkAgreeWithTerms, 19);
        sViewsWithIds.put(R.id.tvTermsAndCondition, 20);
        sViewsWithIds.put(R.id.tvSignUp, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 22 is the size of the bindings array, slots 0 through 21, matching the highest index 21 in
     * sViewsWithIds.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout or construction fails with
     * ClassCastException. The arguments follow the superclass constructor's order, not slot order:
     * slot 19, chkAgreeWithTerms, comes first. The 0 means no observable fields are tracked.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[16]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[14]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[1]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[7]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[9]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[3]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[10]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[15]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[12]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[21]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[20]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // The tags used to locate these views are cleared once the views are captured.
        this.edtEmailAddress.setTag(null);
        this.edtOrganizationKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilOrganizationKey.setTag(null);
        this.tilReferalKey.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Must come after every field is set, because the pass it schedules reads the captured
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x1 is the only flag this layout uses, so setting it requests one
     * full pass, and requestRebind asks the base class to schedule executeBindings rather than run
     * it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag is set, including right after construction because invalidateAll
     * leaves 0x1.
     */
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

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the same lock invalidateAll uses, so an invalidation
        // arriving during this pass sets 0x1 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a pass with nothing dirty; whenever 0x1 is set they are all overwritten
        // before the apply block uses them.
        boolean isFreeRideEnabledInterface = false;
        java.lang.String interfaceEdtOrganizationKeyJavaLangStringEdtOrganizationKeyGetResourcesGetStringR_string_ORGANIZATION_KEY = null;
        boolean objectObjectBooleanTrue = false;
        boolean edtOrganizationKeyHasPresetKey = false;
        int interfaceEdtOrganizationKeyViewVISIBLEInterfaceEdtOrganizationKeyViewGONE = 0;
        int objectInterfaceTilReferalKeyViewVISIBLEObjectInterfaceTilReferalKeyViewGONE = 0;

        // All resource reads happen only on a full pass; the apply block below is guarded by the
        // same test, so without 0x1 nothing is read or applied.
        if ((dirtyFlags & 0x1L) != 0) {


                // read tilOrganizationKey.getResources().getString(R.string.ORGANIZATION_KEY).length() > 0
                objectObjectBooleanTrue = tilOrganizationKey.getResources().getString(com.bravenix.R.string.ORGANIZATION_KEY).length() > 0;
                // read edtOrganizationKey.getResources().getString(R.string.ORGANIZATION_KEY).length() > 0
                edtOrganizationKeyHasPresetKey = edtOrganizationKey.getResources().getString(com.bravenix.R.string.ORGANIZATION_KEY).length() > 0;
                // read com.bravenix.R.bool.is_free_ride_enabled
                isFreeRideEnabledInterface = tilReferalKey.getResources().getBoolean(com.bravenix.R.bool.is_free_ride_enabled);
            if((dirtyFlags & 0x1L) != 0) {
                if(objectObjectBooleanTrue) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
            if((dirtyFlags & 0x1L) != 0) {
                if(isFreeRideEnabledInterface) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x1L) != 0) {
                if(edtOrganizationKeyHasPresetKey) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // a preset organization key hides its field and is filled in instead
                // read (tilOrganizationKey.getResources().getString(R.string.ORGANIZATION_KEY).length() > 0) ? View.GONE : View.VISIBLE
                interfaceEdtOrganizationKeyViewVISIBLEInterfaceEdtOrganizationKeyViewGONE = (objectObjectBooleanTrue) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (edtOrganizationKey.getResources().getString(R.string.ORGANIZATION_KEY).length() > 0) ? ORGANIZATION_KEY : ""
                interfaceEdtOrganizationKeyJavaLangStringEdtOrganizationKeyGetResourcesGetStringR_string_ORGANIZATION_KEY = (edtOrganizationKeyHasPresetKey) ? edtOrganizationKey.getResources().getString(com.bravenix.R.string.ORGANIZATION_KEY) : "";
                // read (tilReferalKey.getResources().getBoolean(R.bool.is_free_ride_enabled)) ? View.VISIBLE : View.GONE
                int objectObjectBooleanTrueObjectInterfaceTilReferalKeyViewVISIBLEObjectInterfaceTilReferalKeyViewGONE = (isFreeRideEnabledInterface) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (tilReferalKey.getResources().getBoolean(R.bool.is_free_ride_enabled)) ? View.VISIBLE : View.GONE
                objectInterfaceTilReferalKeyViewVISIBLEObjectInterfaceTilReferalKeyViewGONE = objectObjectBooleanTrueObjectInterfaceTilReferalKeyViewVISIBLEObjectInterfaceTilReferalKeyViewGONE;
        }
        // Worked case: if ORGANIZATION_KEY has length 3, tilOrganizationKey becomes GONE and
        // edtOrganizationKey receives that string; with length 0 the layout stays VISIBLE and the
        // field text is set to an empty string. If is_free_ride_enabled is true, tilReferalKey is
        // VISIBLE, otherwise GONE.
        if ((dirtyFlags & 0x1L) != 0) {

            // The email hint comes from lbl_email and is reapplied on each full pass.
            this.edtEmailAddress.setHint(edtEmailAddress.getResources().getString(com.bravenix.R.string.lbl_email));
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so an unchanged key does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrganizationKey, interfaceEdtOrganizationKeyJavaLangStringEdtOrganizationKeyGetResourcesGetStringR_string_ORGANIZATION_KEY);
            this.tilOrganizationKey.setVisibility(interfaceEdtOrganizationKeyViewVISIBLEInterfaceEdtOrganizationKeyViewGONE);
            this.tilReferalKey.setVisibility(objectInterfaceTilReferalKeyViewVISIBLEObjectInterfaceTilReferalKeyViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
