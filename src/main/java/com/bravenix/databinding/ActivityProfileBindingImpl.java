/*
 * Fills the profile form from values stored in the session manager and wires its click handlers.
 * Each setter records its own dirty bit (0x1 picture, 0x2 profile, 0x4 constant, 0x8 session
 * manager) and requests a rebind; only the picture observable is also watched, through
 * onFieldChange. executeBindings takes and clears the bits under a lock, then recomputes and
 * applies only the groups whose inputs changed. Listeners follow 0x12, texts and visibilities
 * 0x1c, and images 0x11. The resource-driven edit settings follow only 0x10, which only
 * invalidateAll sets. Clicks on the profile image go through mCallback24 to
 * _internalCallbackOnClick.
 */
package com.bravenix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ceo.rider.R;
import com.bravenix.service.profile.Profile;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array (12 toolBar, 13 llImage, 14
        // llNumber), matching the casts in the private constructor.
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(R.id.llImage, 13);
        sViewsWithIds.put(R.id.llNumber, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    /**
     * These listeners are kept between passes and pointed at the current Profile with setValue, so
     * a new Profile reuses the same listener objects.
     */
    private OnClickListenerImpl mProfileTakeCountryCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mProfileOnProfileImageClickedAndroidViewViewOnClickListener;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 views. Slots 0 to 11 are found by their binding
        // markers, and slots 12 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watchable observables: only the picture, at local field id 0.
        super(bindingComponent, root, 1
            , (com.bravenix.service.custom.SpaxiEditText) bindings[8]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[11]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[6]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[7]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[9]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[4]
            , (com.bravenix.service.custom.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            );
        this.edtCountryCode.setTag(null);
        this.edtEmailAddress.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtUserName.setTag(null);
        this.ivProfile.setTag(null);
        this.ivProfileBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root back to this binding once the view markers have been cleared.
        setRootTag(root);
        // listeners
        mCallback24 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field and mCallback24 are assigned, because the first
        // pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that applies the resource-based settings and the image
                // click listener. It also falls inside the 0x11, 0x12 and 0x1c masks, so a pass
                // after this redraws everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or picture change until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter. An unknown id sets nothing and returns false, and a
        // value of the wrong type fails its cast.
        if (42 == variableId) {
            setProfilePicture((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (37 == variableId) {
            setProfile((com.bravenix.service.profile.Profile) variable);
        }
        else if (7 == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (69 == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfilePicture(@Nullable androidx.databinding.ObservableField<java.lang.String> ProfilePicture) {
        // Moves the watch to the new observable at local field id 0, so a later set() on it
        // redraws both images. Passing null only drops the watch.
        updateRegistration(0, ProfilePicture);
        this.mProfilePicture = ProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setProfile(@Nullable com.bravenix.service.profile.Profile Profile) {
        // Profile is not watched, so changes inside it need this setter to be called again. Bit
        // 0x2 redraws only the two click listeners.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        // 0x4 and 0x8 share the 0x1c mask, so changing either the key holder or the session
        // manager reloads every text field and visibility.
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfilePicture(androidx.databinding.ObservableField<java.lang.String> ProfilePicture, int fieldId) {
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
            // The snapshot and clear happen together under the lock, so a setter running during
            // this pass gets its own later pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> profilePicture = mProfilePicture;
        com.bravenix.service.profile.Profile profile = mProfile;
        com.bravenix.service.utils.Constant constant = mConstant;
        com.bravenix.service.utils.SessionManager sessionManager = mSessionManager;
        OnClickListenerImpl profileTakeCountryCodeListener = null;
        OnClickListenerImpl1 profileOnProfileImageClickedListener = null;
        java.lang.String constantKEYMOBILE = null;
        java.lang.String constantKEYNAME = null;
        java.lang.String constantKEYLASTNAME = null;
        java.lang.String constantKEYEMAIL = null;
        java.lang.String constantKEYFIRSTNAME = null;
        java.lang.String constantKEYPHONECODE = null;
        java.lang.String sessionManagerGetStringDetailConstantKEYMOBILE = null;
        java.lang.String sessionManagerGetStringDetailConstantKEYNAME = null;
        java.lang.String sessionManagerGetStringDetailConstantKEYLASTNAME = null;
        java.lang.String sessionManagerGetStringDetailConstantKEYEMAIL = null;
        java.lang.String sessionManagerGetStringDetailConstantKEYFIRSTNAME = null;
        java.lang.String sessionManagerGetStringDetailConstantKEYPHONECODE = null;
        java.lang.String phoneNumberWithoutCode = null;
        boolean emailContainsHash = false;
        boolean firstNameEmpty = false;
        int mboundView10Visibility = 0;
        int edtUserNameVisibility = 0;
        int mboundView5Visibility = 0;


        if ((dirtyFlags & 0x11L) != 0) {

                if (profilePicture != null) {
                    // read profilePicture.get()
                    profilePicture.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null Profile both listeners stay null, and the pass removes any click
                // handler from edtCountryCode and mboundView3.
                if (profile != null) {
                    // read profile::takeCountryCode
                    if (mProfileTakeCountryCodeAndroidViewViewOnClickListener == null) {
                        mProfileTakeCountryCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the cached listener only for a non-null profile, and
                    // null otherwise.
                    profileTakeCountryCodeListener = mProfileTakeCountryCodeAndroidViewViewOnClickListener.setValue(profile);
                    // read profile::onProfileImageClicked
                    if (mProfileOnProfileImageClickedAndroidViewViewOnClickListener == null) {
                        mProfileOnProfileImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    profileOnProfileImageClickedListener = mProfileOnProfileImageClickedAndroidViewViewOnClickListener.setValue(profile);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null constant all keys stay null. All six keys are read because any bit in
            // 0x1c recomputes every field.
            if (constant != null) {

                // read constant.KEY_MOBILE
                constantKEYMOBILE = constant.KEY_MOBILE;
                // read constant.KEY_NAME
                constantKEYNAME = constant.KEY_NAME;
                // read constant.KEY_LAST_NAME
                constantKEYLASTNAME = constant.KEY_LAST_NAME;
                // read constant.KEY_EMAIL
                constantKEYEMAIL = constant.KEY_EMAIL;
                // read constant.KEY_FIRST_NAME
                constantKEYFIRSTNAME = constant.KEY_FIRST_NAME;
                // read constant.KEY_PHONE_CODE
                constantKEYPHONECODE = constant.KEY_PHONE_CODE;
            }

            // With no session manager every value stays null. The email then counts as having no
            // '#', the first name as not empty, and the phone number as null.
            if (sessionManager != null) {
                sessionManagerGetStringDetailConstantKEYMOBILE = sessionManager.getStringDetail(constantKEYMOBILE);
                sessionManagerGetStringDetailConstantKEYNAME = sessionManager.getStringDetail(constantKEYNAME);
                sessionManagerGetStringDetailConstantKEYLASTNAME = sessionManager.getStringDetail(constantKEYLASTNAME);
                sessionManagerGetStringDetailConstantKEYEMAIL = sessionManager.getStringDetail(constantKEYEMAIL);
                sessionManagerGetStringDetailConstantKEYFIRSTNAME = sessionManager.getStringDetail(constantKEYFIRSTNAME);
                sessionManagerGetStringDetailConstantKEYPHONECODE = sessionManager.getStringDetail(constantKEYPHONECODE);
            }
            // A '#' in the stored email hides mboundView10. Any other email value, or null, leaves
            // it VISIBLE.
            if(sessionManagerGetStringDetailConstantKEYEMAIL != null) {
                emailContainsHash = sessionManagerGetStringDetailConstantKEYEMAIL.contains("#");
            }
            if((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= emailContainsHash ? 0x400L : 0x200L;
            }
            // Only an empty string counts as empty, so a null first name is treated as present.
            if(sessionManagerGetStringDetailConstantKEYFIRSTNAME != null) {
                firstNameEmpty = sessionManagerGetStringDetailConstantKEYFIRSTNAME.isEmpty();
            }
            if((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= firstNameEmpty ? 0x100L : 0x80L;
            }
            // the stored mobile number carries the phone code as a prefix
            phoneNumberWithoutCode = sessionManagerGetStringDetailConstantKEYMOBILE != null ? sessionManagerGetStringDetailConstantKEYMOBILE.replace(sessionManagerGetStringDetailConstantKEYPHONECODE, "") : null;
            mboundView10Visibility = ((emailContainsHash) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // An empty first name makes edtUserName VISIBLE and mboundView5 GONE; otherwise the
            // reverse. Exactly one of the two is shown.
            edtUserNameVisibility = ((firstNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= !firstNameEmpty ? 0x40L : 0x20L;
            }
            mboundView5Visibility = ((!firstNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applied whenever the profile changes. A null listener from above removes the
            // handler.
            this.edtCountryCode.setOnClickListener(profileTakeCountryCodeListener);
            this.mboundView3.setOnClickListener(profileOnProfileImageClickedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Any change to constant or sessionManager rewrites all six fields from stored values,
            // which can replace text typed since the last pass.
            TextViewBindingAdapter.setText(this.edtCountryCode, sessionManagerGetStringDetailConstantKEYPHONECODE);
            TextViewBindingAdapter.setText(this.edtEmailAddress, sessionManagerGetStringDetailConstantKEYEMAIL);
            TextViewBindingAdapter.setText(this.edtFirstName, sessionManagerGetStringDetailConstantKEYFIRSTNAME);
            TextViewBindingAdapter.setText(this.edtLastName, sessionManagerGetStringDetailConstantKEYLASTNAME);
            // Example: a stored mobile of "+15551234" with phone code "+1" shows "5551234".
            // String.replace removes every occurrence of the code, not only a leading one.
            TextViewBindingAdapter.setText(this.edtPhoneNumber, phoneNumberWithoutCode);
            TextViewBindingAdapter.setText(this.edtUserName, sessionManagerGetStringDetailConstantKEYNAME);
            this.edtUserName.setVisibility(edtUserNameVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These settings come from boolean resources. They are applied only on a pass that
            // includes 0x10, which only invalidateAll sets, so setters never reapply them.
            this.edtEmailAddress.setClickable(this.edtEmailAddress.getResources().getBoolean(com.bravenix.R.bool.is_email_editable));
            this.edtEmailAddress.setFocusable(this.edtEmailAddress.getResources().getBoolean(com.bravenix.R.bool.is_email_editable));
            this.edtEmailAddress.setLongClickable(this.edtEmailAddress.getResources().getBoolean(com.bravenix.R.bool.is_email_editable));
            this.edtUserName.setEnabled(this.edtUserName.getResources().getBoolean(com.bravenix.R.bool.is_to_edit_name));
            // mCallback24 sends profile image clicks to _internalCallbackOnClick with source id 1.
            this.ivProfile.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both images receive the same picture observable, passed as is, even when it is null.
            com.bravenix.service.binding.SSBBindingKt.loadRiderImage(this.ivProfile, profilePicture);
            com.bravenix.service.binding.SSBBindingKt.loadRiderImage(this.ivProfileBack, profilePicture);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Profile value;
        /**
         * Returning null for a null value lets executeBindings clear the view's listener instead
         * of installing one bound to no Profile.
         */
        public OnClickListenerImpl setValue(Profile value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the Profile stored by the last setValue. The listener is handed out only when
            // that Profile is non-null.
            this.value.takeCountryCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Profile value;
        public OnClickListenerImpl1 setValue(Profile value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but it calls onProfileImageClicked and is
            // attached to mboundView3.
            this.value.onProfileImageClicked(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time rather than at bind time, so the current picture value is
        // passed. Nothing happens unless both profile and picture are set. sourceId is not checked
        // because mCallback24, with id 1, is the only callback.
        androidx.databinding.ObservableField<java.lang.String> profilePicture = mProfilePicture;
        com.bravenix.service.profile.Profile profile = mProfile;
        if (profile != null && profilePicture != null) {
            profile.showRiderImage(profilePicture.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profilePicture
        flag 1 (0x2L): profile
        flag 2 (0x4L): constant
        flag 3 (0x8L): sessionManager
        flag 4 (0x10L): null
        flag 5 (0x20L): first name empty
        flag 6 (0x40L): first name not empty
        flag 7 (0x80L): first name not empty
        flag 8 (0x100L): first name empty
        flag 9 (0x200L): email without "#"
        flag 10 (0x400L): email with "#"
      flag mapping end*/
}
