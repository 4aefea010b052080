/*
 * Shows an observable message string in one SpaxiTextView and sends clicks on a second one to the
 * NotificationFlash handler's onBackPressed. All pending work lives in one dirty-flag word: bit 0
 * for the message, bit 1 for the handler and bit 2 for a full invalidate. Setters and observable
 * change callbacks set bits and request a rebind. executeBindings then swaps the word to zero and
 * updates only the views whose bits were set. The click listener is built once in the constructor
 * and attached on a full-invalidate pass.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotificationFlashBindingImpl extends ActivityNotificationFlashBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because the three views this class holds come from slots 0 to 2
        // of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ActivityNotificationFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the message ObservableField, which setMessage registers at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone. It falls inside both masks in executeBindings, so the first pass
                // sets the message text and attaches the click listener.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable is not part of this layout.
        if (41 == variableId) {
            setNotificationFlash((com.bravenix.service.notification.NotificationFlash) variable);
        }
        else if (78 == variableId) {
            setMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationFlash(@Nullable com.bravenix.service.notification.NotificationFlash NotificationFlash) {
        // The handler is not observed, so only bit 1 is set. Bit 1 is in neither mask used by
        // executeBindings, so the pass this requests changes no views. The click path reads the
        // field when a click happens.
        this.mNotificationFlash = NotificationFlash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> Message) {
        // Drops the listener on any previous ObservableField and listens to the new one at slot 0.
        // Later set() calls on it then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> Message, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports. Other ids leave
        // the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no message field is set, so the text view is then given null text.
        java.lang.String messageGet = null;
        com.bravenix.service.notification.NotificationFlash notificationFlash = mNotificationFlash;
        androidx.databinding.ObservableField<java.lang.String> message = mMessage;

        // Example: after only setMessage, the flags are 0x1. Since 0x1 & 0x5 is nonzero the text
        // refreshes, and since 0x1 & 0x4 is zero the listener is left alone. After only
        // setNotificationFlash, the flags are 0x2 and neither block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (message != null) {
                    // read message.get()
                    messageGet = message.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationFlash != null
        boolean notificationFlashJavaLangObjectNull = false;
        // notificationFlash
        com.bravenix.service.notification.NotificationFlash notificationFlash = mNotificationFlash;


        // Reads the field at click time, so a handler set after the last pass is still used. With
        // no handler, a click does nothing.
        notificationFlashJavaLangObjectNull = (notificationFlash) != (null);
        if (notificationFlashJavaLangObjectNull) {



            notificationFlash.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): notificationFlash
        flag 2 (0x4L): null
    flag mapping end*/
}
