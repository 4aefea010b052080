/*
 * Binds the ride-requesting screen's views and sends taps on its text view to the bound Requesting
 * object's cancelRide. Construction collects the views, clears their tags and calls invalidateAll,
 * so the first executeBindings attaches the click callback and starts the image's pulse. Setters
 * and field changes record dirty bits in mDirtyFlags under a lock. executeBindings takes those
 * bits and acts only on the 0x8 bit. The click handler reads mRequesting at tap time, so a later
 * setRequesting takes effect without a rebind.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ceo.rider.R;
import com.bravenix.generated.callback.OnClickListener;
import com.bravenix.service.binding.SSBBindingKt;
import com.bravenix.service.booking.requesting.Requesting;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.dashboard.TripParams;

public class FragmentRequestingBindingImpl extends FragmentRequestingBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, only parentCancelRide gets a fixed slot, 3, placing it just after
     * the three bound views at 0 to 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentCancelRide, 3);
    }

    // views
    private final FrameLayout mboundView0;
    private final SpaxiTextView mboundView1;
    private final ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback;

    public FragmentRequestingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 must cover the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable tracked, dots, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the all-ones start value with only the
                // bit that executeBindings acts on.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (74 == variableId) {
            setDots((ObservableField<String>) variable);
        }
        else if (80 == variableId) {
            setTripParams((TripParams) variable);
        }
        else if (56 == variableId) {
            setRequesting((Requesting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDots(ObservableField<String> Dots) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mDots = Dots;
    }
    @Override
    public void setRequesting(Requesting Requesting) {
        this.mRequesting = Requesting;
        synchronized(this) {
            // Bit 0x4 alone does nothing in executeBindings. The value matters only when the click
            // handler reads mRequesting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTripParams(TripParams TripParams) {
        this.mTripParams = TripParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDots((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed. It marks bit 0x1 and returns true so a rebind
     * is scheduled. Any other id returns false.
     */
    private boolean onChangeDots(ObservableField<String> Dots, int fieldId) {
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
            // Copying and clearing under the lock means bits set during this pass are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Requesting requesting = mRequesting;

        // Only bit 0x8 triggers work. After setRequesting alone, dirtyFlags is 0x4 and this is
        // skipped. After construction it is 0x8, so the listener is attached and the pulse
        // started.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback);
            SSBBindingKt.setPulse(this.mboundView2, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean requestingJavaLangObjectNull = false;
        // Reading the field once means a null check and the call see the same object. When it is
        // null, the tap is ignored. sourceId is not checked.
        Requesting requesting = mRequesting;

        requestingJavaLangObjectNull = (requesting) != (null);
        if (requestingJavaLangObjectNull) {
            requesting.cancelRide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dots
        flag 1 (0x2L): tripParams
        flag 2 (0x4L): requesting
        flag 3 (0x8L): null
    flag mapping end*/
}
