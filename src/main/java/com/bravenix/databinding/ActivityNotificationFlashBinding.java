/*
 * Declares the binding type for the notification flash layout. Static inflate and bind factories
 * resolve to activity_notification_flash through ViewDataBinding, and the short forms supply
 * DataBindingUtil's default component. It holds two bindable variables, a NotificationFlash
 * handler and an observable message string. Both are exposed through getters, while the setters
 * are left to the concrete subclass, which must record dirty state and request a rebind.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.notification.NotificationFlash;

@SuppressWarnings("unchecked")
public abstract class ActivityNotificationFlashBinding extends androidx.databinding.ViewDataBinding {
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityNotificationFlashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_flash, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_flash, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ActivityNotificationFlashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating one. The cast holds only when the view
        // came from activity_notification_flash.
        return (ActivityNotificationFlashBinding)bind(component, view, R.layout.activity_notification_flash);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The concrete
     * class passes 1, for the message field.
     */
    protected ActivityNotificationFlashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public ObservableField<String> getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable ObservableField<String> Message);

    public NotificationFlash getNotificationFlash() {
        return mNotificationFlash;
    }

    public abstract void setNotificationFlash(@Nullable NotificationFlash NotificationFlash);

    /**
     * Protected so subclass setters can write it directly. getNotificationFlash returns whatever
     * was last set, which may be null.
     */
    @Bindable
    protected NotificationFlash mNotificationFlash;

    @Bindable
    protected ObservableField<String> mMessage;

}
