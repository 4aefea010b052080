/*
 * Binds the menu screen's views to five variables: a Menu handler, two ObservableField<String>
 * values (profile picture and name), a Constant and a SessionManager. It also turns clicks into
 * calls on the Menu. Each setter ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose mask matches. The two observable fields are registered as local field slots 0 and 1, so a
 * later set() on either raises the same bit through onFieldChange. Thirteen id-tagged click
 * listeners all route into _internalCallbackOnClick, which reads mMenu at click time and ignores
 * the click while it is null.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ceo.rider.R;
import com.bravenix.generated.callback.OnClickListener;
import com.bravenix.service.navigation.Menu;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

/**
 * Implements OnClickListener.Listener so that each id-tagged OnClickListener built in the
 * constructor reports its clicks, with its id, back to _internalCallbackOnClick.
 */
public class ActivityMenuBindingPortImpl extends ActivityMenuBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by resource id rather than by binding tag; each value is the slot
        // mapBindings fills in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Places the tvLogout view at bindings[20], the one slot the constructor hands to the
        // superclass instead of keeping it as an mboundView field.
        sViewsWithIds.put(R.id.tvLogout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] and is assigned once in the private constructor;
     * views 1 to 19 and the root at 0 are covered this way.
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
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView18;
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
     * Lazily created in executeBindings and then reused, so a new Menu only re-points the existing
     * listener through setValue instead of allocating another one.
     */
    @Nullable
    private OnClickListenerImpl1 mMenuShowTripsAndroidViewViewOnClickListener;

    /**
     * Bit map used throughout: 0x1 profile picture, 0x2 name, 0x4 menu, 0x8 constant, 0x10 session
     * manager, 0x20 full refresh. Starting at -1 marks everything dirty until invalidateAll in the
     * constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 21 views: slots 0 to 19 come from
     * binding tags, and slot 20 comes from sViewsWithIds.
     */
    public ActivityMenuBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots that updateRegistration uses, slot 0 for
        // the profile picture and slot 1 for the name.
        super(bindingComponent, root, 2
            , (com.bravenix.service.custom.SpaxiTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // empty for other use.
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
        // Associates this binding with the root view so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 12);
        mCallback74 = new OnClickListener(this, 7);
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 9);
        mCallback75 = new OnClickListener(this, 8);
        mCallback71 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 10);
        mCallback72 = new OnClickListener(this, 5);
        mCallback80 = new OnClickListener(this, 13);
        mCallback78 = new OnClickListener(this, 11);
        mCallback73 = new OnClickListener(this, 6);
        // Must come after the listeners exist, because the first executeBindings attaches them
        // under the 0x20 full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing all bits; this still refreshes everything because
                // every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any setter or field change sets a bit until executeBindings
     * copies and clears mDirtyFlags.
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

    /**
     * Maps numeric variable ids to the typed setters, using the same ids each setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setMenu((Menu) variable);
        }
        else if (42 == variableId) {
            setProfilePicture((ObservableField<String>) variable);
        }
        else if (7 == variableId) {
            setConstant((Constant) variable);
        }
        else if (49 == variableId) {
            setName((ObservableField<String>) variable);
        }
        else if (69 == variableId) {
            setSessionManager((SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock, notify
     * observers of the variable id, then schedule a rebind. The Menu and Constant setters do not
     * register observers, so later changes inside those objects are not picked up.
     */
    @Override
    public void setMenu(@Nullable Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setProfilePicture(@Nullable ObservableField<String> ProfilePicture) {
        // Moves the slot 0 observer onto the new field, so a later set() on it reaches
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ProfilePicture);
        this.mProfilePicture = ProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable Constant Constant) {
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable ObservableField<String> Name) {
        // Same as the profile picture, but on slot 1, which maps to dirty bit 0x2.
        updateRegistration(1, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable SessionManager SessionManager) {
        this.mSessionManager = SessionManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Routes a field change by its registration slot. Returning true marks the binding dirty and
     * leads to a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfilePicture((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfilePicture(ObservableField<String> ProfilePicture, int fieldId) {
        // Only fieldId 0, which stands for the field's value as a whole, sets the bit; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass from a snapshot of the dirty bits. Each group of reads and view writes
     * is guarded by a mask that combines its variable's bit with 0x20. For example, a pass after
     * setName alone has flags 0x2 and only touches mboundView3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Menu menu = mMenu;
        ObservableField<String> profilePicture = mProfilePicture;
        java.lang.String profilePictureGet = null;
        Constant constant = mConstant;
        java.lang.String constantKEYSHOWPAYMENTOPTION = null;
        boolean sessionManagerBooleanDetailMKeyShowPaymentOption = false;
        com.bravenix.service.utils.SessionManager sessionManager = mSessionManager;
        ObservableField<String> name = mName;
        java.lang.String nameGet = null;
        java.lang.String constantKEYRATING = null;
        android.view.View.OnClickListener menuShowTripsAndroidViewViewOnClickListener = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String sessionManagerStringDetail = null;
        java.lang.String viewToBoolTextVIEpreferredDriverValue = null;
        android.view.View.OnClickListener menuShowProfileAndroidViewViewOnClickListener = null;
        boolean isEmpty = false;


        // Mask 0x24 covers a new Menu or a full refresh. With a null menu, both listeners stay
        // null, so the profile image and mboundView5 end up with no click listener.
        if ((dirtyFlags & 0x24L) != 0) {
                if (menu != null) {
                    // read Menu::showProfile
                    menuShowProfileAndroidViewViewOnClickListener = (((mMenuShowProfileAndroidViewViewOnClickListener == null) ? (mMenuShowProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMenuShowProfileAndroidViewViewOnClickListener).setValue(menu));
                    // read Menu::showTrips
                    menuShowTripsAndroidViewViewOnClickListener = (((mMenuShowTripsAndroidViewViewOnClickListener == null) ? (mMenuShowTripsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMenuShowTripsAndroidViewViewOnClickListener).setValue(menu));
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                if (profilePicture != null) {
                    // read profilePicture.get()
                    profilePictureGet = profilePicture.get();
                }
        }
        // Mask 0x38 covers changes to the constant, the session manager or a full refresh. The
        // constant supplies the keys, and the session manager looks up the rating string and the
        // payment-option flag under those keys. With no session manager, the flag stays false and
        // mboundView9 becomes GONE.
        if ((dirtyFlags & 0x38L) != 0) {



                if (constant != null) {
                    // read Constant.KEY_RATTING
                    constantKEYRATING = constant.KEY_RATTING;
                    // read Constant.KEY_SHOW_PAYMENT_OPTION
                    constantKEYSHOWPAYMENTOPTION = constant.KEY_SHOW_PAYMENT_OPTION;
                }


                if (sessionManager != null) {
                    // read sessionManager.getStringDetail(Constant.KEY_RATTING)
                    sessionManagerStringDetail = sessionManager.getStringDetail(constantKEYRATING);
                    // read sessionManager.getBooleanDetail(Constant.KEY_SHOW_PAYMENT_OPTION)
                    sessionManagerBooleanDetailMKeyShowPaymentOption = sessionManager.getBooleanDetail(constantKEYSHOWPAYMENTOPTION);
                }


                // A null rating string leaves isEmpty false, so the null itself is passed on as
                // the rating text rather than the default.
                if (sessionManagerStringDetail != null) {
                    // read sessionManager.getStringDetail(Constant.KEY_RATTING).isEmpty()
                    isEmpty = sessionManagerStringDetail.isEmpty();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read sessionManager.getBooleanDetail(Constant.KEY_SHOW_PAYMENT_OPTION) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((sessionManagerBooleanDetailMKeyShowPaymentOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {



                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }
        }
        // Worked cases: a stored rating of "" shows "5", a rating of "4.2" shows "4.2", and a
        // missing rating shows null.
        if ((dirtyFlags & 0x38L) != 0) {



                // read sessionManager.getStringDetail(Constant.KEY_RATTING).isEmpty() ? "5" : sessionManager.getStringDetail(Constant.KEY_RATTING)
                viewToBoolTextVIEpreferredDriverValue = ((isEmpty) ? ("5") : (sessionManagerStringDetail));
        }

        // Attaches the Menu-backed listeners to the profile image and mboundView5, or removes them
        // when the menu is null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(menuShowProfileAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(menuShowTripsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Hands over the ObservableField itself rather than profilePictureGet; the image
            // loader reads the value on its own.
            com.bravenix.service.binding.SSBBindingKt.loadRiderImage(this.mboundView1, profilePicture);
        }
        // Runs only on a full refresh because nothing here depends on a variable. It attaches the
        // fixed id listeners and sets visibility from boolean resources. For example, mboundView13
        // is VISIBLE only when both is_rating_feature_enabled and is_to_show_driver_reviews are
        // true.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback72);
            this.mboundView11.setOnClickListener(mCallback73);
            this.mboundView12.setOnClickListener(mCallback74);
            this.mboundView12.setVisibility((this.mboundView12.getResources().getBoolean(com.bravenix.R.bool.is_free_ride_enabled) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView13.setOnClickListener(mCallback75);
            this.mboundView13.setVisibility((this.mboundView13.getResources().getBoolean(com.bravenix.R.bool.is_rating_feature_enabled) && this.mboundView13.getResources().getBoolean(com.bravenix.R.bool.is_to_show_driver_reviews) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView14.setOnClickListener(mCallback76);
            this.mboundView15.setOnClickListener(mCallback77);
            this.mboundView15.setVisibility((this.mboundView15.getResources().getBoolean(com.bravenix.R.bool.is_share_app_enable) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView16.setOnClickListener(mCallback78);
            this.mboundView17.setOnClickListener(mCallback79);
            // With the pattern "%s(%s)", this writes the text "1.0.15(16)". Locale.ENGLISH keeps
            // the digits the same whatever the device locale is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, java.lang.String.format(java.util.Locale.ENGLISH,"%s(%s)" ,"1.0.15" ,16));
            this.mboundView19.setOnClickListener(mCallback80);
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView4.setVisibility((this.mboundView4.getResources().getBoolean(com.bravenix.R.bool.is_to_show_rating_in_menu) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView6.setVisibility((this.mboundView6.getResources().getBoolean(com.bravenix.R.bool.is_schedule_ride_enabled) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView7.setOnClickListener(mCallback69);
            // Turns on marquee scrolling for mboundView7 through the project's binding helper.
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.mboundView7, true);
            this.mboundView8.setOnClickListener(mCallback70);
            this.mboundView8.setVisibility((this.mboundView8.getResources().getBoolean(com.bravenix.R.bool.is_to_show_ride_now) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.mboundView9.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Preferred-driver visibility is decided by the helper from the resource flag together
            // with the current session manager and constant, either of which may be null here.
            com.bravenix.service.binding.SSBBindingKt.setPreferredDriverVisibility(this.mboundView10, this.mboundView10.getResources().getBoolean(com.bravenix.R.bool.is_preferred_driver_enabled), sessionManager, constant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewToBoolTextVIEpreferredDriverValue);
            // Uses the VISIBLE or GONE value derived from the payment-option flag above.
            this.mboundView9.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Writes the name read from the field, or null when no name field is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Menu value;
        /**
         * Returns null for a null Menu so the caller sets no listener at all; executeBindings only
         * calls this after checking that the menu is not null.
         */
        public OnClickListenerImpl setValue(Menu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always a non-null Menu here, because executeBindings passes only non-null
            // menus to setValue before attaching this listener.
            this.value.showProfile(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Menu value;
        /**
         * Same contract as OnClickListenerImpl.setValue, used for the trips entry on mboundView5.
         */
        public OnClickListenerImpl1 setValue(Menu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to Menu.showTrips.
            this.value.showTrips(arg0); 
        }
    }
    // Callback Stub
    private final android.view.View.OnClickListener mCallback79;
    /**
     * These final listeners are created in the constructor and are never replaced; only a full
     * refresh attaches them to their views.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback73;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // menu.showNotification()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                // If mMenu is null, the click from mboundView2 is dropped without error.
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showNotification()
                    menu.showNotification();
                }
                break;
            }
            // Id 12 comes from the mboundView17 row.
            case 12: {
                // localize variables for thread safety
                // menu.logoutUser()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.logoutUser()
                    menu.logoutUser();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // menu.showRefer()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showRefer()
                    menu.showRefer();
                }
                break;
            }
            // Id 3 comes from mboundView8, whose visibility follows is_to_show_ride_now.
            case 3: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu.onBackPressed()
                Menu menu = mMenu;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.onBackPressed()
                    menu.onBackPressed();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // menu.showSetting()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showSetting()
                    menu.showSetting();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu.showPaymentOptions()
                Menu menu = mMenu;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showPaymentOptions()
                    menu.showPaymentOptions();
                }
                break;
            }
            // Id 13 comes from the floating action button mboundView19 and shares its action with
            // id 3.
            case 13: {
                // localize variables for thread safety
                // menu.onBackPressed()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.onBackPressed()
                    menu.onBackPressed();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // menu.showPages()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showPages()
                    menu.showPages();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // menu.scheduleRide()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.scheduleRide()
                    menu.scheduleRide();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu.showPreferredDriver()
                Menu menu = mMenu;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showPreferredDriver()
                    menu.showPreferredDriver();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // menu.showReviews()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showReviews()
                    menu.showReviews();
                }
                break;
            }
            // Id 10 comes from mboundView15, which is shown only when is_share_app_enable is true.
            case 10: {
                // localize variables for thread safety
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu.shareApp()
                Menu menu = mMenu;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.shareApp()
                    menu.shareApp();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // menu.showPromotion()
                Menu menu = mMenu;
                // menu != null
                boolean menuJavaLangObjectNull = false;
                // menu
                menu = mMenu;
                menuJavaLangObjectNull = (menu) != (null);
                if (menuJavaLangObjectNull) {
                    // menu.showPromotion()
                    menu.showPromotion();
                }
                break;
            }
        }
    }
}
