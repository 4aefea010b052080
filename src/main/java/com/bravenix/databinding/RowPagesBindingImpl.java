/*
 * Shows a Field's label in the row's single text view. setField stores the field, sets bit 0x1 and
 * requests a rebind. executeBindings reads getFieldLabel() when bit 0x1 or the invalidate bit 0x2
 * is set and writes the label to tvItem. The Field is not observed, so label changes inside it
 * appear only after another setField or invalidateAll.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowPagesBindingImpl extends RowPagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public RowPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvItem is taken from index 1 and handed to the base constructor, which stores it; the
        // root LinearLayout at index 0 stays private.
        super(bindingComponent, root, 0
            , (com.bravenix.service.custom.SpaxiTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared through the inherited field, which super has already assigned.
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 matches the id that setField reports through notifyPropertyChanged.
        if (44 == variableId) {
            setField((com.bravenix.data.model.Field) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setField(@Nullable com.bravenix.data.model.Field Field) {
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravenix.data.model.Field field = mField;
        java.lang.String fieldGetFieldLabel = null;

        // Mask 0x3 = field 0x1 + invalidate 0x2. Example: the constructor leaves 0x2, so the first
        // pass runs with a null field and sets null text on tvItem.
        if ((dirtyFlags & 0x3L) != 0) {



                if (field != null) {
                    // read field.getFieldLabel()
                    fieldGetFieldLabel = field.getFieldLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, fieldGetFieldLabel);
        }
    }
}
