/*
 * A concrete binding for the settings layout. The constructor collects eight views, passes four to
 * the base class, keeps the root and three text rows, and creates four click callbacks. Each
 * setter ORs its own dirty bit and requests a rebind. The ObservableBoolean is also registered as
 * local field 0, so its later set() calls mark bit 0x1 through onFieldChange. executeBindings
 * takes and clears the bits, then recomputes only what the set bits touch: the language row's
 * visibility, the credit row's visibility and text, or, on a full refresh, the listeners.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

/**
 * Binds the settings screen: the language entry shows only while isToShowDefaultLanguageOption is
 * true, the credit row shows only when the session says credits are displayed, and four clicks
 * that _internalCallbackOnClick routes to Setting by source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are the root and the tagged views; toolBar and parentTip are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.parentTip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five tagged views at 1 to 5, and toolBar and parentTip at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0: isToShowDefaultLanguageOption.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        // These two base-class views were also found by tag, so their markers are cleared like the
        // private views'.
        this.parentCredit.setTag(null);
        this.tvCredit.setTag(null);
        // Stores this binding on the root, so bind on the same view returns this object.
        setRootTag(root);
        // listeners
        // Source ids: 1 language, 2 change password, 3 emergency contacts, 4 credit usage.
        mCallback86 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback87 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x10, which still matches every mask. The first
        // pass therefore computes visibilities and text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until the first pass, and again after any setter or a reported change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are tested in order with ==, and one matching none returns false. For example,
        // BR.changePassword (83) is not a variable of this layout.
        boolean variableSet = true;
        if (com.bravenix.BR.isToShowDefaultLanguageOption == variableId) {
            setIsToShowDefaultLanguageOption((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.bravenix.BR.constant == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (com.bravenix.BR.sessionManager == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else if (com.bravenix.BR.setting == variableId) {
            setSetting((com.bravenix.service.setting.Setting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsToShowDefaultLanguageOption(@Nullable androidx.databinding.ObservableBoolean IsToShowDefaultLanguageOption) {
        // Moves the change listener for local id 0 from the previous ObservableBoolean to the new
        // one, or drops it on null. Only the current object's set() calls then reach
        // onFieldChange. This runs before the field is reassigned.
        updateRegistration(0, IsToShowDefaultLanguageOption);
        this.mIsToShowDefaultLanguageOption = IsToShowDefaultLanguageOption;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x11 mask, which recomputes only the language row's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding object itself, which is separate from the view
        // update the rebind performs.
        notifyPropertyChanged(com.bravenix.BR.isToShowDefaultLanguageOption);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        // Constant is not observed, so later changes to its key fields show only on the next pass
        // that includes 0x2, 0x4 or 0x10.
        this.mConstant = Constant;
        synchronized(this) {
            // Bit 0x2 falls in the 0x16 mask, so the credit row is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravenix.BR.constant);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        // The session strings are read during the pass, not watched. A stored credit change
        // appears only after a setter or invalidateAll schedules a pass with 0x2, 0x4 or 0x10.
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bravenix.BR.sessionManager);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable com.bravenix.service.setting.Setting Setting) {
        // Only the click handlers read it, at the moment of the click.
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so the pass this schedules changes no
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bravenix.BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local id 0 is registered only by
                // setIsToShowDefaultLanguageOption.
                return onChangeIsToShowDefaultLanguageOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsToShowDefaultLanguageOption(androidx.databinding.ObservableBoolean IsToShowDefaultLanguageOption, int fieldId) {
        // Returning true makes the framework schedule a rebind, while any other id returns false
        // and schedules nothing.
        if (fieldId == com.bravenix.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Flags set after this point wait for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Local copies so the whole pass uses one set of variables, even if a setter runs
        // meanwhile.
        androidx.databinding.ObservableBoolean isToShowDefaultLanguageOption = mIsToShowDefaultLanguageOption;
        com.bravenix.service.utils.Constant constant = mConstant;
        com.bravenix.service.utils.SessionManager sessionManager = mSessionManager;
        // These defaults cover a null ObservableBoolean, which leaves the language row GONE.
        boolean isToShowDefaultLanguageOptionGet = false;
        int isToShowDefaultLanguageOptionViewVISIBLEViewGONE = 0;
        java.lang.String sessionManagerIsToDisplayCredit = null;
        java.lang.String sessionManagerIsCreditOn = null;
        java.lang.String sessionManagerCredit = null;
        int parentCreditVisibility = 0;
        java.lang.String tvCreditText = null;

        // This mask covers bit 0x1 (the language flag) or 0x10 (a full refresh); 0x2, 0x4 and 0x8
        // skip it.
        if ((dirtyFlags & 0x11L) != 0) {

                if (isToShowDefaultLanguageOption != null) {
                    // read isToShowDefaultLanguageOption.get()
                    isToShowDefaultLanguageOptionGet = isToShowDefaultLanguageOption.get();
                }

                // read isToShowDefaultLanguageOption.get() ? View.VISIBLE : View.GONE
                isToShowDefaultLanguageOptionViewVISIBLEViewGONE = ((isToShowDefaultLanguageOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x16 is constant 0x2, sessionManager 0x4 or the full refresh 0x10: the credit row reads
        // the session through the constant's keys, and a full refresh (after a credit change)
        // reads it again.
        if ((dirtyFlags & 0x16L) != 0) {

                // If either variable is null, all three strings stay null, which gives GONE and
                // "Use credits (0): OFF".
                if (constant != null && sessionManager != null) {
                    // read sessionManager.getStringDetail(constant.KEY_IS_TO_DISPLAY_CREDIT)
                    sessionManagerIsToDisplayCredit = sessionManager.getStringDetail(constant.KEY_IS_TO_DISPLAY_CREDIT);
                    // read sessionManager.getStringDetail(constant.KEY_IS_CREDIT_ON)
                    sessionManagerIsCreditOn = sessionManager.getStringDetail(constant.KEY_IS_CREDIT_ON);
                    // read sessionManager.getStringDetail(constant.KEY_CREDIT)
                    sessionManagerCredit = sessionManager.getStringDetail(constant.KEY_CREDIT);
                }

                // read "1".equals(isToDisplayCredit) ? View.VISIBLE : View.GONE
                parentCreditVisibility = (("1".equals(sessionManagerIsToDisplayCredit)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // credit balance and whether it is used, e.g. "Use credits (25): ON"
                tvCreditText = java.lang.String.format(java.util.Locale.ENGLISH, "Use credits (%s): %s", ((sessionManagerCredit != null && !sessionManagerCredit.isEmpty()) ? (sessionManagerCredit) : ("0")), (("1".equals(sessionManagerIsCreditOn)) ? ("ON") : ("OFF")));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isToShowDefaultLanguageOptionViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full refresh: the first pass and any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback86);
            this.mboundView2.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            // The credit text itself is the clickable view, with source id 4.
            this.tvCredit.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.parentCredit.setVisibility(parentCreditVisibility);
            // The adapter skips setting the text when it is unchanged, so a repeat pass does not
            // reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredit, tvCreditText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setting
        com.bravenix.service.setting.Setting setting = mSetting;
        // setting != null
        boolean settingJavaLangObjectNull = false;

        // A null setting makes every click a no-op, and unknown source ids do nothing.
        switch(sourceId) {
            // The variable is checked inside each case, so each click sees the value current at
            // that moment.
            case 1: {
                settingJavaLangObjectNull = (setting) != (null);
                if (settingJavaLangObjectNull) {
                    setting.changeLanguage();
                }
                break;
            }
            case 2: {
                settingJavaLangObjectNull = (setting) != (null);
                if (settingJavaLangObjectNull) {
                    setting.changePassword();
                }
                break;
            }
            case 3: {
                settingJavaLangObjectNull = (setting) != (null);
                if (settingJavaLangObjectNull) {
                    setting.showSos();
                }
                break;
            }
            case 4: {
                settingJavaLangObjectNull = (setting) != (null);
                if (settingJavaLangObjectNull) {
                    // This only calls Setting. The row's text changes on a later pass whose flags
                    // include 0x2, 0x4 or 0x10, because the session is not observed.
                    setting.updateCreditUsageStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isToShowDefaultLanguageOption
        flag 1 (0x2L): constant
        flag 2 (0x4L): sessionManager
        flag 3 (0x8L): setting
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
