/*
 * Declares the binding for the wallet layout. It holds the four views the layout exposes and four
 * bindable variables, and it offers static inflate and bind factories that create or attach a
 * binding for R.layout.activity_wallet. The setters are abstract, so a concrete subclass decides
 * how storing each variable marks views for rebinding; the getters return the stored fields, which
 * are null until set.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.payment.Wallet;

public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout parentAddMoney;

    @NonNull
    public final LinearLayout parentWallet;

    @NonNull
    public final View toolBar;

    @NonNull
    public final SpaxiTextView tvSetDefaultPayment;

    @Bindable
    protected ObservableBoolean mIsWalletLinked;

    @Bindable
    protected ObservableField<String> mName;

    @Bindable
    protected Wallet mWallet;

    @Bindable
    protected ObservableField<String> mWalletBalance;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * registrations. The views are passed in already located.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout parentAddMoney, LinearLayout parentWallet, View toolBar
        , SpaxiTextView tvSetDefaultPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentAddMoney = parentAddMoney;
        this.parentWallet = parentWallet;
        this.toolBar = toolBar;
        this.tvSetDefaultPayment = tvSetDefaultPayment;
    }

    public abstract void setIsWalletLinked(@Nullable ObservableBoolean IsWalletLinked);

    @Nullable
    public ObservableBoolean getIsWalletLinked() {
        return mIsWalletLinked;
    }

    public abstract void setName(@Nullable ObservableField<String> Name);

    @Nullable
    public ObservableField<String> getName() {
        return mName;
    }

    public abstract void setWallet(@Nullable Wallet Wallet);

    @Nullable
    public Wallet getWallet() {
        return mWallet;
    }

    public abstract void setWalletBalance(@Nullable ObservableField<String> WalletBalance);

    @Nullable
    public ObservableField<String> getWalletBalance() {
        return mWalletBalance;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // the parent only supplies layout parameters.
        return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from the activity_wallet
        // layout.
        return (ActivityWalletBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallet);
    }
}
