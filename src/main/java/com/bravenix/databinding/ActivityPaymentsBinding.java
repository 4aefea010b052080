/*
 * Binding type for the payments layout. Factories inflate or bind activity_payments, and the
 * constructor stores two container LinearLayouts, the payments RecyclerView and the toolbar for
 * direct access by callers. It declares two bindable variables, an ObservableBoolean availability
 * flag and a Payments object. Their setters are left to the subclass, which tracks them as dirty
 * bits.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.payment.Payments;

@SuppressWarnings("unchecked")
public abstract class ActivityPaymentsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Uses DataBindingUtil's default component, as do the other short forms below.
     */
    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityPaymentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Here the component is typed as Object and passed through to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payments, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ActivityPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentsBinding)bind(component, view, R.layout.activity_payments);
    }

    /**
     * The argument order must match the subclass's casts: llPaymentParent from slot 5,
     * llPaymentsParent from slot 3, rvPayments from slot 4 and toolbar from slot 2.
     */
    protected ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llPaymentParent
        , android.widget.LinearLayout llPaymentsParent
        , androidx.recyclerview.widget.RecyclerView rvPayments
        , android.view.View toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.llPaymentParent = llPaymentParent;
        this.llPaymentsParent = llPaymentsParent;
        this.rvPayments = rvPayments;
        this.toolBar = toolBar;
    }

    public ObservableBoolean getIsPaymentsAvailable() {
        return mIsPaymentsAvailable;
    }

    public abstract void setIsPaymentsAvailable(@Nullable ObservableBoolean IsPaymentsAvailable);

    public Payments getPayments() {
        return mPayments;
    }

    public abstract void setPayments(@Nullable Payments Payments);

    /**
     * Observed by the subclass, so calling set() on this boolean changes visibility without
     * calling the setter again.
     */
    @Bindable
    protected ObservableBoolean mIsPaymentsAvailable;
    /**
     * Not observed: replacing it needs setPayments, and changes inside the object do not trigger a
     * rebind.
     */
    @Bindable
    protected Payments mPayments;

    @NonNull
    public final android.widget.LinearLayout llPaymentParent;
    /**
     * A separate view from llPaymentParent; the two come from different slots.
     */
    @NonNull
    public final android.widget.LinearLayout llPaymentsParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayments;
    @NonNull
    public final android.view.View toolBar;
}
