/*
 * Binds the login screen layout by mapping eleven views into fields, watching one observable flag
 * that shows or hides the default-language text, and setting the logo's visibility from a boolean
 * resource. Setters and observable callbacks record pending work as bits in mDirtyFlags under the
 * object's lock, then ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. The constructor must end with invalidateAll so that the first
 * pass sets both visibilities.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings gets null for them.
        sIncludes = null;
        // Views found by id rather than by binding tag; each value is the slot in the bindings
        // array that the private constructor casts, so slots 3 to 10 must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEmail, 3);
        sViewsWithIds.put(com.ceo.rider.R.id.edtEmail, 4);
        sViewsWithIds.put(com.ceo.rider.R.id.edtPassword, 5);
        sViewsWithIds.put(com.ceo.rider.R.id.ivPassword, 6);
        sViewsWithIds.put(com.ceo.rider.R.id.tvForgotPassword, 7);
        sViewsWithIds.put(com.ceo.rider.R.id.tvSignUp, 8);
        sViewsWithIds.put(com.ceo.rider.R.id.tvSignIn, 9);
        sViewsWithIds.put(com.ceo.rider.R.id.tvRiderApp, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, which are all the indices the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots to reserve; slot 0 is the one updateRegistration
        // uses for the language flag.
        super(bindingComponent, root, 1
            , (com.bravenix.service.custom.SpaxiEditText) bindings[4]
            , (com.bravenix.service.custom.SpaxiEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[2]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[7]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[10]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[9]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[8]
            );
        // The root and the two expression-bound views carry a binding tag from the layout; it is
        // cleared once the view has been mapped into its field.
        this.imgSpaxiLogo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDefaultLanguage.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets both visibilities even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because when 0x4 is set both visibility blocks
                // run anyway and any other pending bit adds nothing.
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
        // The ids 76 and 58 pick the variable; 76 is the same id this class passes to
        // notifyPropertyChanged.
        if (76 == variableId) {
            setIsToShowDefaultLanguageOption((androidx.databinding.ObservableBoolean) variable);
        }
        else if (58 == variableId) {
            setLogin((com.bravenix.service.authorization.Login) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsToShowDefaultLanguageOption(@Nullable androidx.databinding.ObservableBoolean IsToShowDefaultLanguageOption) {
        // Moves the listener in slot 0 to the new observable, so that later set calls on it reach
        // onFieldChange.
        updateRegistration(0, IsToShowDefaultLanguageOption);
        this.mIsToShowDefaultLanguageOption = IsToShowDefaultLanguageOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable com.bravenix.service.authorization.Login Login) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads mLogin.
        this.mLogin = Login;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot falls through to false.
                return onChangeIsToShowDefaultLanguageOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowDefaultLanguageOption(androidx.databinding.ObservableBoolean IsToShowDefaultLanguageOption, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed; returning true tells the library to
        // schedule a rebind.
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
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isToShowDefaultLanguageOption = mIsToShowDefaultLanguageOption;
        int androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOptionAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOption = false;

        // 0x5 is the variable bit plus the full-rebind bit; after invalidateAll dirtyFlags is 0x4,
        // so with a null observable the flag stays false and the text ends up GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isToShowDefaultLanguageOption != null) {
                    // read isToShowDefaultLanguageOption.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOption = androidx.databinding.ViewDataBinding.safeUnbox(isToShowDefaultLanguageOption.get());
                }
            // Bits 0x20 and 0x40 only record which branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOption) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isToShowDefaultLanguageOption.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOptionAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind reads the logo resource, since no variable affects it.
        if ((dirtyFlags & 0x4L) != 0) {

            boolean rBoolIsToShowLogoInBanner = this.imgSpaxiLogo.getResources().getBoolean(R.bool.is_to_show_logo_in_banner);
            if((dirtyFlags & 0x4L) != 0) {
                if(rBoolIsToShowLogoInBanner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            int rBoolIsToShowLogoInBannerAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;

            // The resource is read again here; true gives VISIBLE and false gives GONE.
            boolean rBoolIsToShowLogoInBanner1 = this.imgSpaxiLogo.getResources().getBoolean(R.bool.is_to_show_logo_in_banner);

                // read rBool.is_to_show_logo_in_banner ? View.VISIBLE : View.GONE
                rBoolIsToShowLogoInBannerAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((rBoolIsToShowLogoInBanner1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.imgSpaxiLogo.setVisibility(rBoolIsToShowLogoInBannerAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
        }
        // Setting only the observable leaves dirtyFlags at 0x1, so the logo block is skipped and
        // only this update runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvDefaultLanguage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsToShowDefaultLanguageOptionAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isToShowDefaultLanguageOption
        0x4L: full rebind
        0x8L / 0x10L: rBool.is_to_show_logo_in_banner false / true
        0x20L / 0x40L: isToShowDefaultLanguageOption false / true
    flag mapping end*/
}
