/*
 * Implements the SOS screen binding by turning two ObservableBoolean flags into visibility for a
 * LinearLayout container, the RecyclerView and a floating add button. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock and updates only the views whose inputs changed. Two click
 * listeners, built once in the constructor, send clicks on the text view in slot 4 and on the
 * floating button to _internalCallbackOnClick, which reads the current Sos at click time.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ceo.rider.R;

public class ActivitySosBindingImpl extends ActivitySosBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 go to views with ids and slots 0 to 5 hold views found by their binding
        // tags, which is why the array has eight entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.parentSos, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivitySosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable slots registered through updateRegistration, one
        // for each ObservableBoolean.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        // rvSos came from slot 2 through the superclass, and its tag is cleared here like the
        // others.
        this.rvSos.setTag(null);

        setRootTag(root);
        // listeners
        mCallback16 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        // Runs last so the first rebind sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it acts as a full refresh because every mask in
                // executeBindings that updates a view includes 0x8.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, and the accepted ids are the same ones each setter passes
        // to notifyPropertyChanged.
        boolean variableSet = true;
        if (52 == variableId) {
            setHasMaximumSosLimitReached((androidx.databinding.ObservableBoolean) variable);
        }
        else if (10 == variableId) {
            setIsToShowSos((androidx.databinding.ObservableBoolean) variable);
        }
        else if (22 == variableId) {
            setSos((com.bravenix.service.sos.Sos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasMaximumSosLimitReached(@Nullable androidx.databinding.ObservableBoolean HasMaximumSosLimitReached) {
        // Moves slot 0 off any previous observable and onto this one, so later set calls on it
        // reach onFieldChange with localFieldId 0, and null just empties the slot.
        updateRegistration(0, HasMaximumSosLimitReached);
        this.mHasMaximumSosLimitReached = HasMaximumSosLimitReached;
        synchronized(this) {
            // Set under the lock because executeBindings copies and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsToShowSos(@Nullable androidx.databinding.ObservableBoolean IsToShowSos) {
        updateRegistration(1, IsToShowSos);
        this.mIsToShowSos = IsToShowSos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSos(@Nullable com.bravenix.service.sos.Sos Sos) {
        // Sos is not observed and executeBindings never reads it, so bit 0x4 alone changes nothing
        // on screen, and clicks pick up the new value directly.
        this.mSos = Sos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the limit flag and 1 is
        // the show flag, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHasMaximumSosLimitReached((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsToShowSos((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasMaximumSosLimitReached(androidx.databinding.ObservableBoolean HasMaximumSosLimitReached, int fieldId) {
        // Only field id 0, a change of the whole value, marks the flag dirty, and any other id
        // returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowSos(androidx.databinding.ObservableBoolean IsToShowSos, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals means every branch below uses the same objects.
        androidx.databinding.ObservableBoolean HasMaximumSosLimitReached = mHasMaximumSosLimitReached;
        androidx.databinding.ObservableBoolean IsToShowSos = mIsToShowSos;
        // A null observable counts as false for both flags.
        boolean hasMaximumSosLimitReached = false;
        boolean isToShowSos = false;
        boolean hideAddContact = false;
        int sosContainerVisibility = 0;
        int rvSosVisibility = 0;
        int addContactVisibility = 0;

        // Mask 0xb covers the limit flag, the show flag and a full invalidate, which are the three
        // inputs to the add button's visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            if (HasMaximumSosLimitReached != null) {
                hasMaximumSosLimitReached = HasMaximumSosLimitReached.get();
            }
            if (hasMaximumSosLimitReached) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }

        // Mask 0xa is the show flag or a full invalidate, and it drives the container and the list
        // as opposites: with isToShowSos true the list is VISIBLE and the container is GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            if (IsToShowSos != null) {
                isToShowSos = IsToShowSos.get();
            }
            if (isToShowSos) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            }
            // isToShowSos ? View.GONE : View.VISIBLE
            sosContainerVisibility = isToShowSos ? android.view.View.GONE : android.view.View.VISIBLE;
            // isToShowSos ? View.VISIBLE : View.GONE
            rvSosVisibility = isToShowSos ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x400L: the limit is not reached, so isToShowSos decides the add button
        if ((dirtyFlags & 0x400L) != 0) {
            // The show flag is read again because when only bit 0x1 is dirty the block above was
            // skipped and isToShowSos would still be false.
            if (IsToShowSos != null) {
                isToShowSos = IsToShowSos.get();
            }
            hideAddContact = !isToShowSos;
        }

        // For example, limit false with show true leaves hideAddContact false and the button
        // VISIBLE, while limit true forces GONE whatever the show flag is.
        if ((dirtyFlags & 0xbL) != 0) {
            if (hasMaximumSosLimitReached) {
                hideAddContact = true;
            }
            if (hideAddContact) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // hasMaximumSosLimitReached || !isToShowSos ? View.GONE : View.VISIBLE
            addContactVisibility = hideAddContact ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(sosContainerVisibility);
            this.rvSos.setVisibility(rvSosVisibility);
        }
        // Listeners are attached only on a full invalidate, and they never need reattaching
        // because they look up mSos at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView5.setVisibility(addContactVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean mSosJavaLangObjectNull = false;
        // A local copy makes the null check and the call see the same object.
        com.bravenix.service.sos.Sos mSos = this.mSos;

        // Both source ids behave the same: with a null Sos the click is ignored, otherwise
        // addContact is called.
        switch(sourceId) {
            case 1: {
                // mSos != null
                mSosJavaLangObjectNull = (mSos) != (null);
                if (mSosJavaLangObjectNull) {
                    mSos.addContact();
                }
                break;
            }
            case 2: {
                // mSos != null
                mSosJavaLangObjectNull = (mSos) != (null);
                if (mSosJavaLangObjectNull) {
                    mSos.addContact();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasMaximumSosLimitReached
        flag 1 (0x2L): isToShowSos
        flag 2 (0x4L): sos
        flag 3 (0x8L): null
    flag mapping end*/
}
