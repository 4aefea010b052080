/*
 * Binds a menu screen's views to five variables: a menu action handler, observable profile picture
 * and name strings, a constants holder and a session manager. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose mask overlaps them. Click listeners,
 * boolean resources that decide visibility and a fixed text are applied only when the all bit 0x20
 * is set, which invalidateAll does from the constructor. Thirteen numbered callbacks share one
 * dispatch method that looks up the current menu at click time.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ceo.rider.R;

/**
 * Implements the callback Listener interface so the numbered click listeners built in the
 * constructor can call back into this object. The five variables live in mMenu, mProfilePicture,
 * mConstant, mName and mSessionManager, which are inherited from ActivityMenuBinding because this
 * class assigns them but does not declare them.
 */
public class ActivityMenuBindingImpl extends ActivityMenuBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that mapBindings finds by resource id rather than by binding tag; slot numbers
     * must stay below the array size of 21 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvLogout goes to slot 20, the last index, which the private constructor hands to the
        // superclass.
        sViewsWithIds.put(R.id.tvLogout, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from mapBindings, so the suffix is the view's index
     * in that array and not a resource id.
     */
    @NonNull
    private final com.bravenix.service.custom.CircleImageView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView10;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView11;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView12;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView13;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView14;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView15;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView16;
    /**
     * Row whose click runs logoutUser through source 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView18;
    /**
     * Button whose click runs onBackPressed through source 13, the same action mboundView8
     * triggers through source 3.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    /**
     * Layout whose visibility follows the is_schedule_ride_enabled resource; it has no click
     * listener of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView8;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mMenuShowProfileAndroidViewViewOnClickListener;
    /**
     * Both cached listeners are created the first time a non-null menu is bound and are reused
     * after that. setValue swaps in the newest menu, so rebinding does not allocate a new
     * listener.
     */
    @Nullable
    private OnClickListenerImpl1 mMenuShowTripsAndroidViewViewOnClickListener;

    // goto listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Built once in the constructor and attached only on full rebinds. The numeric suffix is not
     * the source number: mCallback48 carries source 1 and mCallback60 carries source 13.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size. Indices 0 to 19 fill the mboundView fields and index 20
        // holds tvLogout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slot 0 for the profile picture and
        // slot 1 for the name used by updateRegistration. bindings[20] goes to the superclass, and
        // this class keeps no field for it.
        super(bindingComponent, root, 2
            , (com.bravenix.service.custom.SpaxiTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds these views by their tags, and clearing each tag after the lookup
        // leaves it null for the app.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bravenix.service.custom.SpaxiTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.bravenix.service.custom.SpaxiTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.bravenix.service.custom.SpaxiTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.bravenix.service.custom.SpaxiTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.bravenix.service.custom.SpaxiTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.bravenix.service.custom.SpaxiTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.bravenix.service.custom.SpaxiTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.bravenix.service.custom.SpaxiTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bravenix.service.custom.SpaxiTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bravenix.service.custom.SpaxiTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bravenix.service.custom.SpaxiTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding library can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.bravenix.generated.callback.OnClickListener(this, 12);
        // All thirteen are assigned before invalidateAll, because the rebind it requests is what
        // attaches them to views.
        mCallback55 = new com.bravenix.generated.callback.OnClickListener(this, 8);
        mCallback50 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.bravenix.generated.callback.OnClickListener(this, 9);
        mCallback51 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.bravenix.generated.callback.OnClickListener(this, 10);
        mCallback52 = new com.bravenix.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.bravenix.generated.callback.OnClickListener(this, 13);
        mCallback58 = new com.bravenix.generated.callback.OnClickListener(this, 11);
        mCallback54 = new com.bravenix.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.bravenix.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones initial value of mDirtyFlags with just the all bit, so the first
        // pass sets listeners, resource-driven visibility and every variable-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (79 == variableId) {
            setMenu((com.bravenix.service.navigation.Menu) variable);
        }
        else if (42 == variableId) {
            setProfilePicture((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (7 == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (49 == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (69 == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.bravenix.service.navigation.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setProfilePicture(@Nullable androidx.databinding.ObservableField<java.lang.String> ProfilePicture) {
        updateRegistration(0, ProfilePicture);
        this.mProfilePicture = ProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        updateRegistration(1, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeProfilePicture(androidx.databinding.ObservableField<java.lang.String> ProfilePicture, int fieldId) {
        // Any other field id is ignored and returns false, so no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeProfilePicture but sets the name bit 0x2, which only the 0x22 blocks test.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and those bits are not wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent set of variables even if a setter
        // replaces a field meanwhile.
        com.bravenix.service.navigation.Menu menu = mMenu;
        androidx.databinding.ObservableField<java.lang.String> profilePicture = mProfilePicture;
        com.bravenix.service.utils.Constant constant = mConstant;
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        com.bravenix.service.utils.SessionManager sessionManager = mSessionManager;
        OnClickListenerImpl menuShowProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 menuShowTripsAndroidViewViewOnClickListener = null;
        java.lang.String constantKeyRatting = null;
        java.lang.String constantKeyShowPaymentOption = null;
        java.lang.String sessionManagerRatingStringDetail = null;
        boolean sessionManagerShowPaymentOptionBooleanDetail = false;
        boolean sessionManagerRatingIsEmpty = false;
        java.lang.String sessionManagerRatingIsEmptyMark5 = null;
        int mboundView9ShowPaymentOptionViewVISIBLEViewGONE = 0;
        java.lang.String nameGet = null;
        boolean isToShowRideNow = false;
        boolean isScheduleRideEnabled = false;
        boolean isToShowRatingInMenu = false;
        boolean isShareAppEnable = false;
        boolean isRatingFeatureEnabled = false;
        boolean isFreeRideEnabled = false;
        boolean isRatingFeatureEnabledAndIsToShowDriverReviews = false;
        int mboundView8IsToShowRideNowViewVISIBLEViewGONE = 0;
        int mboundView6IsScheduleRideEnabledViewVISIBLEViewGONE = 0;
        int mboundView4IsToShowRatingInMenuViewVISIBLEViewGONE = 0;
        int mboundView15IsShareAppEnableViewVISIBLEViewGONE = 0;
        int mboundView12IsFreeRideEnabledViewVISIBLEViewGONE = 0;
        int mboundView13IsRatingFeatureEnabledAndIsToShowDriverReviewsViewVISIBLEViewGONE = 0;

        // 0x24 is the menu bit or the all bit. A null menu yields null listeners, which removes
        // the click handlers from the profile and trips views.
        if ((dirtyFlags & 0x24L) != 0) {

                // read menu::showProfile
                menuShowProfileAndroidViewViewOnClickListener = (((menu != null) ? ((mMenuShowProfileAndroidViewViewOnClickListener == null) ? (mMenuShowProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMenuShowProfileAndroidViewViewOnClickListener).setValue(menu) : null));
                // read menu::showTrips
                menuShowTripsAndroidViewViewOnClickListener = (((menu != null) ? ((mMenuShowTripsAndroidViewViewOnClickListener == null) ? (mMenuShowTripsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMenuShowTripsAndroidViewViewOnClickListener).setValue(menu) : null));
        }
        // 0x21 is the profile picture bit or the all bit.
        if ((dirtyFlags & 0x21L) != 0) {

                if (profilePicture != null) {
                    // read profilePicture.get()
                    profilePicture.get();
                }
        }
        // 0x38 is the constant bit, the session manager bit or the all bit, since both the rating
        // and the payment flag depend on the constant keys and the session manager.
        if ((dirtyFlags & 0x38L) != 0) {

                // With no constant, both keys stay null and are passed as null to the session
                // manager.
                if (constant != null) {
                    // read constant.KEY_RATTING
                    constantKeyRatting = constant.KEY_RATTING;
                    // read constant.KEY_SHOW_PAYMENT_OPTION
                    constantKeyShowPaymentOption = constant.KEY_SHOW_PAYMENT_OPTION;
                }

                // With no session manager, the rating string stays null and the payment flag stays
                // false, so the payment row ends up GONE.
                if (sessionManager != null) {
                    // read sessionManager.getStringDetail(constant.KEY_RATTING)
                    sessionManagerRatingStringDetail = sessionManager.getStringDetail(constantKeyRatting);
                    // read sessionManager.getBooleanDetail(constant.KEY_SHOW_PAYMENT_OPTION)
                    sessionManagerShowPaymentOptionBooleanDetail = sessionManager.getBooleanDetail(constantKeyShowPaymentOption);
                }

                // A null rating skips isEmpty and leaves the flag false, so the rating text
                // becomes null rather than "5".
                if (sessionManagerRatingStringDetail != null) {
                    // read rating.isEmpty()
                    sessionManagerRatingIsEmpty = sessionManagerRatingStringDetail.isEmpty();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(sessionManagerShowPaymentOptionBooleanDetail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(sessionManagerRatingIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read showPaymentOption ? View.VISIBLE : View.GONE
                mboundView9ShowPaymentOptionViewVISIBLEViewGONE = sessionManagerShowPaymentOptionBooleanDetail ? 0 : 8;

                // read rating.isEmpty() ? "5" : rating
                sessionManagerRatingIsEmptyMark5 = ((sessionManagerRatingIsEmpty) ? "5" : sessionManagerRatingStringDetail);
        }
        // Boolean resources are read only when the all bit is set, so changes to the five
        // variables never reread them.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @bool/is_to_show_ride_now
                isToShowRideNow = this.mboundView8.getResources().getBoolean(com.bravenix.R.bool.is_to_show_ride_now);
                // read @bool/is_schedule_ride_enabled
                isScheduleRideEnabled = this.mboundView6.getResources().getBoolean(com.bravenix.R.bool.is_schedule_ride_enabled);
                // read @bool/is_to_show_rating_in_menu
                isToShowRatingInMenu = this.mboundView4.getResources().getBoolean(com.bravenix.R.bool.is_to_show_rating_in_menu);
                // read @bool/is_share_app_enable
                isShareAppEnable = this.mboundView15.getResources().getBoolean(com.bravenix.R.bool.is_share_app_enable);
                // read @bool/is_rating_feature_enabled
                isRatingFeatureEnabled = this.mboundView13.getResources().getBoolean(com.bravenix.R.bool.is_rating_feature_enabled);

                dirtyFlags |= 0x20000L;
            if((dirtyFlags & 0x20L) != 0) {
                if(isToShowRideNow) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(isScheduleRideEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(isToShowRatingInMenu) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(isShareAppEnable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(isRatingFeatureEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read @bool/is_free_ride_enabled
                isFreeRideEnabled = this.mboundView12.getResources().getBoolean(com.bravenix.R.bool.is_free_ride_enabled);
            if((dirtyFlags & 0x20L) != 0) {
                if(isFreeRideEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read @bool/is_rating_feature_enabled && @bool/is_to_show_driver_reviews
                isRatingFeatureEnabledAndIsToShowDriverReviews = this.mboundView13.getResources().getBoolean(com.bravenix.R.bool.is_rating_feature_enabled)
                        && this.mboundView13.getResources().getBoolean(com.bravenix.R.bool.is_to_show_driver_reviews);
            if((dirtyFlags & 0x20L) != 0) {
                if(isRatingFeatureEnabledAndIsToShowDriverReviews) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read @bool/is_to_show_ride_now ? View.VISIBLE : View.GONE
                mboundView8IsToShowRideNowViewVISIBLEViewGONE = isToShowRideNow ? 0 : 8;

                // read @bool/is_schedule_ride_enabled ? View.VISIBLE : View.GONE
                mboundView6IsScheduleRideEnabledViewVISIBLEViewGONE = isScheduleRideEnabled ? 0 : 8;

                // read @bool/is_free_ride_enabled ? View.VISIBLE : View.GONE
                mboundView12IsFreeRideEnabledViewVISIBLEViewGONE = isFreeRideEnabled ? 0 : 8;

                // read @bool/is_rating_feature_enabled && @bool/is_to_show_driver_reviews ? View.VISIBLE : View.GONE
                mboundView13IsRatingFeatureEnabledAndIsToShowDriverReviewsViewVISIBLEViewGONE = isRatingFeatureEnabledAndIsToShowDriverReviews ? 0 : 8;

                // read @bool/is_to_show_rating_in_menu ? View.VISIBLE : View.GONE
                mboundView4IsToShowRatingInMenuViewVISIBLEViewGONE = isToShowRatingInMenu ? 0 : 8;

                // read @bool/is_share_app_enable ? View.VISIBLE : View.GONE
                mboundView15IsShareAppEnableViewVISIBLEViewGONE = isShareAppEnable ? 0 : 8;
        }
        // 0x22 is the name bit or the all bit. A null observable leaves nameGet null.
        if ((dirtyFlags & 0x22L) != 0) {

                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }
        }

        // The profile and trips listeners are reapplied when the menu changes, unlike the numbered
        // callbacks, which are reapplied only on full rebinds.
        if ((dirtyFlags & 0x24L) != 0) {

                this.mboundView1.setOnClickListener(menuShowProfileAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(menuShowTripsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // loadRiderImage receives the observable itself rather than its string, and it
                // runs even when profilePicture is null.
                com.bravenix.service.binding.SSBBindingKt.loadRiderImage(this.mboundView1, profilePicture);
        }
        // Everything in this block is set only on full rebinds: the numbered click callbacks,
        // visibilities from boolean resources, the fixed text and the marquee.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView10.setOnClickListener(mCallback52);
                this.mboundView11.setOnClickListener(mCallback53);
                this.mboundView12.setOnClickListener(mCallback54);
                // Visibility values are 0 for View.VISIBLE and 8 for View.GONE, taken from the
                // resource-based flags computed above.
                this.mboundView12.setVisibility(mboundView12IsFreeRideEnabledViewVISIBLEViewGONE);
                this.mboundView13.setOnClickListener(mCallback55);
                // Visible only when both is_rating_feature_enabled and is_to_show_driver_reviews
                // are true. With true and false the value is 8, so the reviews row is GONE.
                this.mboundView13.setVisibility(mboundView13IsRatingFeatureEnabledAndIsToShowDriverReviewsViewVISIBLEViewGONE);
                this.mboundView14.setOnClickListener(mCallback56);
                this.mboundView15.setOnClickListener(mCallback57);
                this.mboundView15.setVisibility(mboundView15IsShareAppEnableViewVISIBLEViewGONE);
                this.mboundView16.setOnClickListener(mCallback58);
                this.mboundView17.setOnClickListener(mCallback59);
                // A fixed string literal written only on full rebinds; no variable affects it.
                TextViewBindingAdapter.setText(this.mboundView18, "1.0.15(16)");
                this.mboundView19.setOnClickListener(mCallback60);
                // mboundView2 fires source 1, which calls showNotification.
                this.mboundView2.setOnClickListener(mCallback48);
                // Only the visibility of mboundView4 comes from a resource. Its text comes from
                // the 0x38 block, so the rating can update while the row stays hidden.
                this.mboundView4.setVisibility(mboundView4IsToShowRatingInMenuViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(mboundView6IsScheduleRideEnabledViewVISIBLEViewGONE);
                this.mboundView7.setOnClickListener(mCallback49);
                // Turns on marquee scrolling for the schedule ride text, which also carries source
                // 2.
                com.bravenix.service.binding.SSBBindingKt.setMarquee(this.mboundView7, true);
                this.mboundView8.setOnClickListener(mCallback50);
                // mboundView8 both fires source 3 (onBackPressed) and shows or hides according to
                // is_to_show_ride_now.
                this.mboundView8.setVisibility(mboundView8IsToShowRideNowViewVISIBLEViewGONE);
                this.mboundView9.setOnClickListener(mCallback51);
        }
        // Applies the values derived from the constant and the session manager. It runs on the
        // 0x38 bits, so swapping either variable refreshes these three views without touching the
        // others.
        if ((dirtyFlags & 0x38L) != 0) {

                // Visibility of the preferred driver row is left to the binding helper, which gets
                // the is_preferred_driver_enabled resource plus both variables and may receive
                // nulls for either.
                com.bravenix.service.binding.SSBBindingKt.setPreferredDriverVisibility(this.mboundView10,
                        this.mboundView10.getResources().getBoolean(com.bravenix.R.bool.is_preferred_driver_enabled),
                        sessionManager, constant);
                // The stored rating "" shows as "5", "4.5" shows as is, and a missing string shows
                // as null text.
                TextViewBindingAdapter.setText(this.mboundView4, sessionManagerRatingIsEmptyMark5);
                // GONE unless the session manager reports true for the payment option key.
                this.mboundView9.setVisibility(mboundView9ShowPaymentOptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Sets the name text. A null name observable or a null value sets null text.
                TextViewBindingAdapter.setText(this.mboundView3, nameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources map to menu actions: 1 showNotification, 2 scheduleRide, 3 and 13 onBackPressed,
        // 4 showPaymentOptions, 5 showPreferredDriver, 6 showPromotion, 7 showRefer, 8
        // showReviews, 9 showSetting, 10 shareApp, 11 showPages and 12 logoutUser. Any other
        // number matches no case and does nothing.
        switch(sourceId) {
            // Each case reads mMenu at click time rather than at bind time, so a menu set after
            // the last rebind still handles the click, and a click with no menu is ignored.
            case 1: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull1 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull1 = (menu) != (null);
                if (menuJavaLangObjectNull1) {




                    menu.showNotification();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull2 = false;


                menuJavaLangObjectNull2 = (menu) != (null);
                if (menuJavaLangObjectNull2) {




                    menu.scheduleRide();
                }
                break;
            }
            // Source 3 comes from mboundView8 and shares onBackPressed with source 13 from the
            // button.
            case 3: {
                // localize variables for thread safety
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull3 = false;


                menuJavaLangObjectNull3 = (menu) != (null);
                if (menuJavaLangObjectNull3) {




                    menu.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull4 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull4 = (menu) != (null);
                if (menuJavaLangObjectNull4) {




                    menu.showPaymentOptions();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull5 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull5 = (menu) != (null);
                if (menuJavaLangObjectNull5) {




                    menu.showPreferredDriver();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull6 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull6 = (menu) != (null);
                if (menuJavaLangObjectNull6) {




                    menu.showPromotion();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull7 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull7 = (menu) != (null);
                if (menuJavaLangObjectNull7) {




                    menu.showRefer();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull8 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull8 = (menu) != (null);
                if (menuJavaLangObjectNull8) {




                    menu.showReviews();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull9 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull9 = (menu) != (null);
                if (menuJavaLangObjectNull9) {




                    menu.showSetting();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull10 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull10 = (menu) != (null);
                if (menuJavaLangObjectNull10) {




                    menu.shareApp();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull11 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull11 = (menu) != (null);
                if (menuJavaLangObjectNull11) {




                    menu.showPages();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull12 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull12 = (menu) != (null);
                if (menuJavaLangObjectNull12) {




                    // Source 12 comes from the mboundView17 row.
                    menu.logoutUser();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull13 = false;
                // menu
                com.bravenix.service.navigation.Menu menu = mMenu;


                menuJavaLangObjectNull13 = (menu) != (null);
                if (menuJavaLangObjectNull13) {




                    menu.onBackPressed();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The menu this listener forwards to, replaced on each rebind where the menu is non-null.
         */
        private com.bravenix.service.navigation.Menu value;
        /**
         * Returns null for a null menu, so executeBindings installs no listener in that case.
         * Otherwise it returns this, which lets the cached field be created, updated and handed to
         * the view in one expression.
         */
        public OnClickListenerImpl setValue(com.bravenix.service.navigation.Menu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showProfile. executeBindings attaches this listener only
            // after setValue has given it a non-null menu.
            this.value.showProfile(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to showTrips and is attached to
     * mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bravenix.service.navigation.Menu value;
        public OnClickListenerImpl1 setValue(com.bravenix.service.navigation.Menu value) {
            // Returns null for a null menu so the trips view gets no listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showTrips on the menu captured at the last rebind, not on
            // whatever mMenu holds now.
            this.value.showTrips(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: profilePicture
        0x2L: name
        0x4L: menu
        0x8L: constant
        0x10L: sessionManager
        0x20L: all (static resources and listeners)
    */
}
