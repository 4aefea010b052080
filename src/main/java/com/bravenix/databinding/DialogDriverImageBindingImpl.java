/*
 * Keeps a dialog's image view in step with an observable string. setImage registers the observable
 * and marks bit 0x1, invalidateAll marks bit 0x2, and each change the observable reports marks 0x1
 * again, with every one of these requesting a rebind. executeBindings takes and clears the flags
 * under a lock, reads the current string and hands it to loadDriverImage along with the image
 * view.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDriverImageBindingImpl extends DialogDriverImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is referenced by id alone, so only tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    // item status array
    // 0 image
    private long mDirtyFlags = -1L;
    public DialogDriverImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root FrameLayout and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private DialogDriverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, which is the image observable registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.parentDriverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask includes it, so the first pass
                // calls loadDriverImage even before setImage is called, with a null string.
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
        // 32 is the image variable id; any other id returns false and changes nothing.
        if (32 == variableId) {
            setImage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable androidx.databinding.ObservableField<java.lang.String> Image) {
        // This replaces the listener on any previous observable, so only the current one triggers
        // onChangeImage.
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
        // fieldId 0 is the whole-value change that set() reports; other ids leave the flags
        // untouched and return false.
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
            // The flags are swapped out under the lock, so a change during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> image = mImage;
        java.lang.String imageGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null observable and an unset value both leave imageGet null, and the null is
                // still passed on to loadDriverImage.
                if (image != null) {
                    // read image.get()
                    imageGet = image.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravenix.service.binding.SSBBindingKt.loadDriverImage(this.mboundView1, imageGet);
        }
    }
}
