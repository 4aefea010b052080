/*
 * Binds a map pickup panel layout to a Standard handler and several observable fields. Data
 * changes become view updates, and view clicks become calls on the handler. Setters and
 * observable-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose bits are set. Five click
 * listeners, each tagged with a source id, all lead into _internalCallbackOnClick, which reads
 * mStandard when the click happens. The constructor has to finish with invalidateAll so that the
 * first pass wires the listeners and reads every value.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;
import com.bravenix.generated.callback.OnClickListener;

public class StandardMapViewBindingImpl extends StandardMapViewBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 7 to 14 of the 15-slot
     * bindings array. The constructor reads those slots back by the same indices, so a slot change
     * must be made in both places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPickupTitle, 7);
        sViewsWithIds.put(R.id.llFavoriteAddress, 8);
        sViewsWithIds.put(R.id.rbHome, 9);
        sViewsWithIds.put(R.id.rbWork, 10);
        sViewsWithIds.put(R.id.rbOther, 11);
        sViewsWithIds.put(R.id.tvFavoriteAddress, 12);
        sViewsWithIds.put(R.id.etFavoriteAddress, 13);
        sViewsWithIds.put(R.id.imgPin, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback40;
    /**
     * Listener fields are numbered by a counter, not by view; the view each one serves is fixed in
     * executeBindings.
     */
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback39;

    /**
     * mapBindings walks root and fills a 15-entry array, and the private constructor then casts
     * each entry to its view type.
     */
    public StandardMapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StandardMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local slots, matching ids 0 to 4 handled in
        // onFieldChange. Slots 4 and 7 to 14 go to the superclass view fields.
        super(bindingComponent, root, 5
            , (com.bravenix.service.custom.SpaxiEditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[12]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[7]
            );
        // Each bound view's tag is reset to null once the view has been picked out of bindings.
        this.imgFavoriteAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bravenix.service.custom.SpaxiTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 3);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on.
        // The ids, not the field names, decide which Standard method a click reaches.
        mCallback38 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 4);
        mCallback42 = new OnClickListener(this, 5);
        mCallback39 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x40 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass because it satisfies every mask tested in
                // executeBindings (0x44, 0x50 and 0x40). Listeners, alpha and pickup text are
                // therefore all applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or observable change until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any id this layout does
     * not declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setDropAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (3 == variableId) {
            setStandard((com.bravenix.service.dashboard.rule.view.Standard) variable);
        }
        else if (17 == variableId) {
            setEta((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (47 == variableId) {
            setPickupAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (87 == variableId) {
            setIsDriverAvailable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (55 == variableId) {
            setIsSliderOpen((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; unlike setPickupAddress it registers no observer, sets no dirty
     * bit and requests no rebind.
     */
    public void setDropAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> DropAddress) {
        this.mDropAddress = DropAddress;
    }
    /**
     * executeBindings tests no mask containing 0x20. A new handler takes effect because the click
     * callback reads mStandard at the moment of the click.
     */
    public void setStandard(@Nullable com.bravenix.service.dashboard.rule.view.Standard Standard) {
        this.mStandard = Standard;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setEta(@Nullable androidx.databinding.ObservableField<java.lang.String> Eta) {
        this.mEta = Eta;
    }
    public void setPickupAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupAddress) {
        // Moves the change observer from the previous ObservableField to the new one in local slot
        // 2. Later set() calls on it then reach onFieldChange case 2.
        updateRegistration(2, PickupAddress);
        this.mPickupAddress = PickupAddress;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read pickupAddress and reset the text of mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsDriverAvailable(@Nullable androidx.databinding.ObservableBoolean IsDriverAvailable) {
        this.mIsDriverAvailable = IsDriverAvailable;
    }
    public void setIsSliderOpen(@Nullable androidx.databinding.ObservableBoolean IsSliderOpen) {
        // Registers in slot 4 so that later toggles arrive as case 4 and set bit 0x10, which
        // recomputes the slider alpha.
        updateRegistration(4, IsSliderOpen);
        this.mIsSliderOpen = IsSliderOpen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // reporting the change as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEta((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePickupAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsDriverAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsSliderOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
        // Only field id 0 sets the bit and reports the change as handled; any other id returns
        // false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEta(androidx.databinding.ObservableField<java.lang.String> Eta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickupAddress(androidx.databinding.ObservableField<java.lang.String> PickupAddress, int fieldId) {
        // Sets the same 0x4 bit as setPickupAddress, so replacing the field and changing its value
        // both refresh the text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDriverAvailable(androidx.databinding.ObservableBoolean IsDriverAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSliderOpen(androidx.databinding.ObservableBoolean IsSliderOpen, int fieldId) {
        // Sets the same 0x10 bit as setIsSliderOpen, so a toggle of the held ObservableBoolean
        // recomputes the alpha.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change arriving while views are being
        // updated then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickupAddressGet = null;
        // Fields are read once into locals, so the whole pass works on one set of references even
        // if a setter runs meanwhile.
        com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;
        androidx.databinding.ObservableField<java.lang.String> pickupAddress = mPickupAddress;
        androidx.databinding.ObservableBoolean isSliderOpen = mIsSliderOpen;
        float sliderAlpha = 0f;
        boolean isSliderOpenGet = false;

        // 0x44 covers the pickup bit and the full-invalidate bit. A null pickupAddress leaves the
        // text value null.
        if ((dirtyFlags & 0x44L) != 0) {


                if (pickupAddress != null) {
                    // read pickupAddress.get()
                    pickupAddressGet = pickupAddress.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {


                if (isSliderOpen != null) {
                    // read isSliderOpen.get()
                    isSliderOpenGet = isSliderOpen.get();
                }
            // The branch bits 0x100 (open) and 0x80 (closed) go into the local copy only and
            // record which alpha was chosen.
            if((dirtyFlags & 0x50L) != 0) {
                if(isSliderOpenGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: setting isSliderOpen to true gives mask 0x10, so alpha becomes 0.4 and
                // mboundView1 is dimmed. False or a null observable gives 1.0.
                sliderAlpha = isSliderOpenGet ? 0.4f : 1.0f;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when bit 0x40 is set, and no setter or change callback sets it. Listeners
            // and the marquee are therefore applied once, not on every data change.
            this.imgFavoriteAddress.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView3.setOnClickListener(mCallback39);
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.mboundView3, true);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // View.setAlpha needs API level 11, so older builds keep the default alpha.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(sliderAlpha);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Writes the value read above through the library text adapter; when 0x44 is clear,
            // the existing text is left as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pickupAddressGet);
        }
    }
    /**
     * Reads mStandard when the click happens and does nothing while it is null. Source ids 1 and 2
     * both call searchPickupAddress, 3 calls processFavoriteAddress, 4 calls cancelFavoriteAddress
     * and 5 calls saveFavoriteAddress.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // standard != null
        boolean standardJavaLangObjectNull = false;
        // standard
        com.bravenix.service.dashboard.rule.view.Standard standard = mStandard;



        switch(sourceId) {
            case 3: {
                // standard != null
                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {


                    standard.processFavoriteAddress();
                }
                break;
            }
            case 1: {
                // standard != null
                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {


                    standard.searchPickupAddress();
                }
                break;
            }
            case 4: {
                // standard != null
                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {


                    standard.cancelFavoriteAddress();
                }
                break;
            }
            case 5: {
                // standard != null
                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {


                    standard.saveFavoriteAddress();
                }
                break;
            }
            case 2: {
                // standard != null
                standardJavaLangObjectNull = (standard) != (null);
                if (standardJavaLangObjectNull) {


                    standard.searchPickupAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropAddress
        flag 1 (0x2L): eta
        flag 2 (0x4L): pickupAddress
        flag 3 (0x8L): isDriverAvailable
        flag 4 (0x10L): isSliderOpen
        flag 5 (0x20L): standard
        flag 6 (0x40L): null
        flag 7 (0x80L): isSliderOpen.get() ? 0.4f : 1.0f
        flag 8 (0x100L): isSliderOpen.get() ? 0.4f : 1.0f
    flag mapping end*/
}
