/*
 * Binds a drag-to-pick address screen: it holds five tagged views plus one LinearLayout found by
 * id, and four bound variables, three of them observables watched in local slots 0 to 2. Every
 * setter and every observable change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for address, isMapDragCompleted, isDestination and
 * dragAddress, and 0x10 for a full refresh. A click on mboundView4 goes through clickCallback to
 * _internalCallbackOnClick, which calls dragAddress.setAddress().
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

public class FragmentDragAddressBindingImpl extends FragmentDragAddressBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // parentAddress has an id rather than a binding tag, so this entry tells mapBindings to
        // store it at index 5, the slot the constructor casts to LinearLayout for the superclass.
        sViewsWithIds.put(R.id.parentAddress, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public FragmentDragAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: indices 0 to 4 for the tagged views and index 5 for
        // parentAddress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDragAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this class registers through updateRegistration: 0
        // for address, 1 for isMapDragCompleted and 2 for isDestination.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; from here on the view
        // is reached through the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickCallback = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to refresh every view and to set the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 passes every mask in executeBindings (0x11, 0x12,
                // 0x14 and 0x10 itself), so one pass rewrites all views whatever other bits were
                // set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, because the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the number the matching setter passes to notifyPropertyChanged; a value of
        // the wrong type fails with ClassCastException at the cast, and an unknown id returns
        // false without touching any state.
        if (53 == variableId) {
            setDragAddress((com.bravenix.service.address.DragAddress) variable);
        }
        else if (71 == variableId) {
            setAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (73 == variableId) {
            setIsMapDragCompleted((androidx.databinding.ObservableBoolean) variable);
        }
        else if (51 == variableId) {
            setIsDestination((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDragAddress(@Nullable com.bravenix.service.address.DragAddress DragAddress) {
        // No view update in executeBindings tests bit 0x8; the stored value matters only when the
        // click callback reads mDragAddress.
        this.mDragAddress = DragAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> Address) {
        // Moves the slot-0 listener from the previous observable to this one, so later changes to
        // its value arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsMapDragCompleted(@Nullable androidx.databinding.ObservableBoolean IsMapDragCompleted) {
        updateRegistration(1, IsMapDragCompleted);
        this.mIsMapDragCompleted = IsMapDragCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsDestination(@Nullable androidx.databinding.ObservableBoolean IsDestination) {
        updateRegistration(2, IsDestination);
        this.mIsDestination = IsDestination;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsMapDragCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsDestination((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMapDragCompleted(androidx.databinding.ObservableBoolean IsMapDragCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDestination(androidx.databinding.ObservableBoolean IsDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravenix.service.address.DragAddress dragAddress = mDragAddress;
        boolean isAddressEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> address = mAddress;
        java.lang.String addressText = null;
        androidx.databinding.ObservableBoolean isMapDragCompleted = mIsMapDragCompleted;
        boolean isMapDragCompletedGet = false;
        int mboundView1Visibility = 0;
        androidx.databinding.ObservableBoolean isDestination = mIsDestination;
        boolean isDestinationGet = false;
        android.graphics.drawable.Drawable mboundView2Drawable = null;
        java.lang.String mboundView4Text = null;
        android.graphics.drawable.Drawable mboundView3Drawable = null;

        // Runs when address changed (0x1) or on a full refresh (0x10); a null observable or null
        // text leaves isAddressEmpty false and addressText null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (address != null) {
                    // read address.get()
                    addressText = address.get();
                }
                if (addressText != null) {
                    // read address.get().isEmpty()
                    isAddressEmpty = addressText.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(isAddressEmpty) {
                        // Branch bits from 0x20 upward are set only on the local copy; they never
                        // reach mDirtyFlags.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Runs when isMapDragCompleted changed (0x2) or on a full refresh; a null observable reads
        // as false.
        if ((dirtyFlags & 0x12L) != 0) {



                if (isMapDragCompleted != null) {
                    // read isMapDragCompleted.get()
                    isMapDragCompletedGet = isMapDragCompleted.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(isMapDragCompletedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isMapDragCompleted.get() ? View.VISIBLE : View.INVISIBLE
                mboundView1Visibility = ((isMapDragCompletedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when isDestination changed (0x4) or on a full refresh; true gives v2_drop,
        // circle_red and lbl_confirm_drop_off, while false or a null observable gives v2_pick,
        // circle_green and lbl_confirm_pickup.
        if ((dirtyFlags & 0x14L) != 0) {



                if (isDestination != null) {
                    // read isDestination.get()
                    isDestinationGet = isDestination.get();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isDestinationGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read isDestination.get() ? @drawable/v2_drop : @drawable/v2_pick
                mboundView2Drawable = ((isDestinationGet) ? (getDrawableFromResource(mboundView2, R.drawable.v2_drop)) : (getDrawableFromResource(mboundView2, R.drawable.v2_pick)));
                // read isDestination.get() ? @drawable/circle_red : @drawable/circle_green
                mboundView3Drawable = ((isDestinationGet) ? (getDrawableFromResource(mboundView3, R.drawable.circle_red)) : (getDrawableFromResource(mboundView3, R.drawable.circle_green)));

                // read isDestination.get() ? @string/lbl_confirm_drop_off : @string/lbl_confirm_pickup
                mboundView4Text = ((isDestinationGet) ? (mboundView4.getResources().getString(R.string.lbl_confirm_drop_off)) : (mboundView4.getResources().getString(R.string.lbl_confirm_pickup)));
        }
        // A non-empty text is shown unchanged, a text whose isEmpty() is true becomes the
        // msg_set_location string, and a null text stays null.
        if ((dirtyFlags & 0x11L) != 0) {

                // read address.get().isEmpty() ? @string/msg_set_location : address.get()
                addressText = ((isAddressEmpty) ? (this.mboundView3.getResources().getString(R.string.msg_set_location)) : (addressText));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // View writes begin only after every value is computed, and each is guarded by the
            // same mask that produced its value.
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, mboundView3Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressText);
        }
        // Only a full refresh sets the listener; clickCallback never changes, so partial passes
        // need not touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bravenix.service.address.DragAddress dragAddress = mDragAddress;
        boolean dragAddressJavaLangObjectNull = false;



        dragAddressJavaLangObjectNull = (dragAddress != null);
        // A null dragAddress makes the click do nothing; sourceId is not consulted, since this
        // class creates one callback only, with id 1.
        if (dragAddressJavaLangObjectNull) {


            dragAddress.setAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
