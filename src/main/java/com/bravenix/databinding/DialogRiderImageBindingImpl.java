/*
 * Connects an observable image string to the rider image view. setImage stores the holder, watches
 * it in local slot 0 and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings then
 * takes the bits and, if either is set, passes the holder to SSBBindingKt.loadRiderImage.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bravenix.service.binding.SSBBindingKt;

public class DialogRiderImageBindingImpl extends DialogRiderImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed: both views are found through their layout tags alone.
        sViewsWithIds = null;
    }

    public DialogRiderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout in slot 0 and the image view in slot 1, matching the
        // casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogRiderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Both tags served only to locate the views, so they are cleared once stored.
        this.imgRider.setTag(null);
        this.parentRiderImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone suffices, since the only mask tested, 0x3, contains it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to setImage; any other id changes nothing and returns false.
        if (32 == variableId) {
            setImage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable androidx.databinding.ObservableField<java.lang.String> Image) {
        // Registering in local slot 0 makes later set() calls on the holder reach onFieldChange
        // and mark bit 0x1.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(androidx.databinding.ObservableField<java.lang.String> Image, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set(); only that
        // schedules a rebind.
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
        // Flags are taken and cleared under the lock, so a change during the bind is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageGet = null;
        androidx.databinding.ObservableField<java.lang.String> image = mImage;

        if ((dirtyFlags & 0x3L) != 0) {



                if (image != null) {
                    // read image.get()
                    imageGet = image.get();
                }
        }
        // The adapter receives the holder itself, not the string read from it, so a null holder is
        // passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {

            SSBBindingKt.loadRiderImage(this.imgRider, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
