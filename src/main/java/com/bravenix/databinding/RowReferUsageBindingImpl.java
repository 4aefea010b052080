/*
 * Fills a three-line row for a Refer record: a name with a rider or driver label, a bonus-type
 * line, and a bonus-amount line that includes a currency text fetched through the session manager.
 * Each of the three setters stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears all bits in one step and recomputes only the texts whose
 * inputs changed. The constructor marks the binding dirty, so the first pass writes every view
 * even if no variable was ever set.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravenix.R;

import java.util.Locale;

public class RowReferUsageBindingImpl extends RowReferUsageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views kept by id, mapBindings only collects the views
        // the layout marks as bound.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound views 1 to 3 are written by executeBindings in this order: the name and rider/driver
     * line, the bonus-type line, then the bonus-amount line.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;

    public RowReferUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of bound views, indices 0 through 3, that mapBindings places in the
        // array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowReferUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the row observes no observable values, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, so the view's tag is free once the
        // binding holds a direct reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass write all three texts; if no variables are set,
        // every format then receives null arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x8 lies inside both the
                // 0xf and 0xa masks, so a full invalidation recomputes every text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit is set; executeBindings clears the bits, so this turns
        // false after a pass until a setter or invalidateAll sets one again.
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
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id leaves
        // the binding untouched and returns false, and a value of the wrong type fails at the
        // cast.
        if (7 == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (86 == variableId) {
            setRefer((com.bravenix.data.model.Refer) variable);
        }
        else if (69 == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        // The field is stored before the flag is raised, so the pass triggered by the rebind
        // request sees the new value.
        this.mConstant = Constant;
        synchronized(this) {
            // Bit 0x1 falls outside the 0xa mask, so a new constant rebuilds only the bonus-amount
            // line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRefer(@Nullable com.bravenix.data.model.Refer Refer) {
        this.mRefer = Refer;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new refer rebuilds all three lines.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        this.mSessionManager = SessionManager;
        synchronized(this) {
            // Like 0x1, bit 0x4 only reaches the 0xf mask and therefore only the bonus-amount
            // line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a setter running during the pass sets
        // fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String constantKEYCURRENCY = null;
        java.lang.String sessionManagerGetStringDetailConstantKEY_CURRENCY = null;
        com.bravenix.service.utils.Constant constant = mConstant;
        java.lang.String referGetBonusAmount = null;
        java.lang.String stringFormatLblBonusTypeStringFormatJavaLangStringStringFormatKeyBonusType = null;
        java.lang.String referGetUserType = null;
        java.lang.String stringFormatReferGetNameReferGetBonusType = null;
        com.bravenix.data.model.Refer refer = mRefer;
        java.lang.String referGetName = null;
        java.lang.String referGetBonusType = null;
        com.bravenix.service.utils.SessionManager sessionManager = mSessionManager;
        boolean referGetUserTypeJavaLangObjectNull = false;
        boolean referUserTypeEqualsString1LblSpace = false;
        boolean referUserTypeIsRider = false;
        java.lang.String stringFormatLblBonusAmountStringFormatJavaLangStringStringFormatKeyBonusAmount = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Each variable may be null. A null constant passes a null key to getStringDetail,
                // and a null refer leaves the amount null.
                if (constant != null) {
                    // read constant.KEY_CURRENCY
                    constantKEYCURRENCY = constant.KEY_CURRENCY;
                }
                if (refer != null) {
                    // read refer.bonusAmount
                    referGetBonusAmount = refer.getBonusAmount();
                }
                // With a currency text of, for example, "$" and an amount of "50", the amount line
                // reads "<bonus amount label>: $ 50". String.format prints a null argument as
                // null, and the locale is fixed to English so the output does not follow the
                // device locale.
                if (sessionManager != null) {
                    // read sessionManager.getStringDetail(constant.KEY_CURRENCY)
                    sessionManagerGetStringDetailConstantKEY_CURRENCY = sessionManager.getStringDetail(constantKEYCURRENCY);
                }

                // read String.format("%s: %s %s", @string/lbl_bonus_amount, sessionManager.getStringDetail(constant.KEY_CURRENCY), refer.bonusAmount)
                stringFormatLblBonusAmountStringFormatJavaLangStringStringFormatKeyBonusAmount = String.format(Locale.ENGLISH, "%s: %s %s", this.mboundView3.getResources().getString(R.string.lbl_bonus_amount), sessionManagerGetStringDetailConstantKEY_CURRENCY, referGetBonusAmount);

            // Name, user type and bonus type depend only on refer, so they are read only when
            // refer changed or everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (refer != null) {
                        // read refer.name
                        referGetName = refer.getName();
                        // read refer.userType
                        referGetUserType = refer.getUserType();
                        // read refer.bonusType
                        referGetBonusType = refer.getBonusType();
                    }

                    // read (refer.userType) != (null)
                    referGetUserTypeJavaLangObjectNull = (referGetUserType) != (null);
                    // read String.format("%s: %s", @string/lbl_bonus_type, refer.bonusType)
                    stringFormatLblBonusTypeStringFormatJavaLangStringStringFormatKeyBonusType = String.format(Locale.ENGLISH, "%s: %s", this.mboundView2.getResources().getString(R.string.lbl_bonus_type), referGetBonusType);
                // A non-null user type raises internal bit 0x80, which gates the equals check
                // below; a null user type raises 0x40 instead.
                if((dirtyFlags & 0xaL) != 0) {
                    if(referGetUserTypeJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The 0x80 guard keeps equals from being called on a null user type.
        if ((dirtyFlags & 0x80L) != 0) {

                if (referGetUserType != null) {
                    // read refer.userType.equals("1")
                    referUserTypeEqualsString1LblSpace = referGetUserType.equals("1");
                }
        }
        // With user type "1", the row shows "<name> (<rider label>)"; with "2" or null, isRider is
        // false and the row shows the driver label.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (refer.userType) != (null) ? refer.userType.equals("1") : false
                referUserTypeIsRider = ((referGetUserTypeJavaLangObjectNull) ? (referUserTypeEqualsString1LblSpace) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                if(referUserTypeIsRider) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.format("%s (%s)", refer.name, rider ? @string/lbl_rider : @string/lbl_driver)
                stringFormatReferGetNameReferGetBonusType = String.format(Locale.ENGLISH, "%s (%s)", referGetName, referUserTypeIsRider ? this.mboundView1.getResources().getString(R.string.lbl_rider) : this.mboundView1.getResources().getString(R.string.lbl_driver));
        }
        // The name and bonus-type lines change only with refer or a full invalidation, so they are
        // written under the narrower 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringFormatReferGetNameReferGetBonusType);
            TextViewBindingAdapter.setText(this.mboundView2, stringFormatLblBonusTypeStringFormatJavaLangStringStringFormatKeyBonusType);
        }
        // The amount line is written on any dirty bit because it is the only text that depends on
        // all three variables.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatLblBonusAmountStringFormatJavaLangStringStringFormatKeyBonusAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constant
        flag 1 (0x2L): refer
        flag 2 (0x4L): sessionManager
        flag 3 (0x8L): null
    flag mapping end*/
}
