/*
 * Declares the abstract binding for the menu layout: it holds the single view it exposes,
 * tvLogout, plus five bindable variables whose abstract setters a concrete binding implements.
 * Static inflate and bind helpers route through the data binding library with the activity_menu
 * layout id, and those without a component argument use the default component. The getters only
 * return the stored fields, so each stays null until its setter has run.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMenuBinding extends ViewDataBinding {
    @NonNull
    public final com.bravenix.service.custom.SpaxiTextView tvLogout;
    @Bindable
    protected com.bravenix.service.navigation.Menu mMenu;

    protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravenix.service.custom.SpaxiTextView tvLogout
        ) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogout = tvLogout;
    }
    /**
     * Abstract so the concrete binding decides which dirty bits and rebinds a new menu value
     * triggers.
     */
    public abstract void setMenu(@Nullable com.bravenix.service.navigation.Menu Menu);
    @Nullable
    public com.bravenix.service.navigation.Menu getMenu() {
        return mMenu;
    }
    @Bindable
    protected com.bravenix.service.utils.Constant mConstant;

    public abstract void setConstant(@Nullable com.bravenix.service.utils.Constant Constant);
    @Nullable
    public com.bravenix.service.utils.Constant getConstant() {
        return mConstant;
    }
    @Bindable
    protected androidx.databinding.ObservableField<String> mName;

    public abstract void setName(@Nullable androidx.databinding.ObservableField<String> Name);
    @Nullable
    public androidx.databinding.ObservableField<String> getName() {
        return mName;
    }
    @Bindable
    protected androidx.databinding.ObservableField<String> mProfilePicture;

    public abstract void setProfilePicture(@Nullable androidx.databinding.ObservableField<String> ProfilePicture);
    @Nullable
    public androidx.databinding.ObservableField<String> getProfilePicture() {
        return mProfilePicture;
    }
    @Bindable
    protected com.bravenix.service.utils.SessionManager mSessionManager;

    public abstract void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager);
    @Nullable
    public com.bravenix.service.utils.SessionManager getSessionManager() {
        return mSessionManager;
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_menu and returns its binding; the cast relies on that
        // layout producing this type.
        return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.activity_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the overload below inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, com.bravenix.R.layout.activity_menu, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityMenuBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for view by the activity_menu layout id; the cast assumes the
        // view was inflated from that layout.
        return (ActivityMenuBinding)bind(bindingComponent, view, com.bravenix.R.layout.activity_menu);
    }

}
