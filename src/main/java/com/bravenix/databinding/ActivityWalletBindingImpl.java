/*
 * Binds the wallet screen's views to four variables: an observable balance string, an observable
 * name string, an observable linked flag, and a Wallet that receives clicks. The setters and the
 * change callbacks from the three observables set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * inputs changed. Three click listeners carry source ids 1 to 3, and _internalCallbackOnClick
 * turns those ids into calls on whichever wallet is current at the moment of the click.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ceo.rider.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array: the toolbar goes to slot 6 and the wallet parent to slot 7, and both are
        // handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.parentWallet, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback43
     * is id 1, mCallback44 is id 2 and mCallback45 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    // item status array
    // 0 walletBalance
    // 1 name
    // 2 isWalletLinked
    // 3 wallet
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree into an 8-slot array; slots 0 to 5 are the tagged views
     * whose tags are cleared below.
     */
    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields and matches registration ids 0 to 2 used
        // by the setters; slots 3, 7, 6 and 5 become the base class's public view fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[5]
            );
        // Each tag is needed only so mapBindings can locate the view, so it is reset to null once
        // the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parentAddMoney.setTag(null);
        this.tvSetDefaultPayment.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners exist because the first executeBindings pass attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 (0x10) is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so the next pass refreshes every view, including the add-money
                // listener that is attached only then.
                mDirtyFlags = 16L;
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

    /**
     * Routes a variable id to its typed setter; an unknown id returns false and changes nothing,
     * and a value of the wrong type fails in the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setWalletBalance((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (49 == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (48 == variableId) {
            setIsWalletLinked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (72 == variableId) {
            setWallet((com.bravenix.service.payment.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletBalance(@Nullable androidx.databinding.ObservableField<java.lang.String> WalletBalance) {
        // updateRegistration drops the listener on any previous observable and listens to this one
        // as local field 0, so later set() calls reach onFieldChange with id 0.
        updateRegistration(0, WalletBalance);
        this.mWalletBalance = WalletBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding's own property 19; the views themselves change
        // only on the scheduled rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        updateRegistration(1, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setIsWalletLinked(@Nullable androidx.databinding.ObservableBoolean IsWalletLinked) {
        updateRegistration(2, IsWalletLinked);
        this.mIsWalletLinked = IsWalletLinked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setWallet(@Nullable com.bravenix.service.payment.Wallet Wallet) {
        // The wallet is not observed and no view block tests bit 0x8; it matters only at click
        // time, when the current mWallet is read, so a replacement takes effect on the next click.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsWalletLinked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletBalance(androidx.databinding.ObservableField<java.lang.String> WalletBalance, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports, so it marks the balance bit; any
        // other property id is ignored, and the same rule holds for the name and the linked flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsWalletLinked(androidx.databinding.ObservableBoolean IsWalletLinked, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> walletBalance = mWalletBalance;
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        java.lang.String walletBalanceGet = null;
        androidx.databinding.ObservableBoolean isWalletLinked = mIsWalletLinked;
        boolean isWalletLinkedGet = false;
        boolean notIsWalletLinkedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedIsWalletLinked = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedViewVISIBLEViewGONE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedFloat4E3F0000Float1F = 0f;
        com.bravenix.service.payment.Wallet wallet = mWallet;
        java.lang.String nameGet = null;
        java.lang.String walletBalanceText = null;

        // 0x12 means the name bit (0x2) or a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }
        }

        // 0x15 covers the balance, the linked flag and a full refresh, because the balance text
        // depends on both the balance and the flag; a null isWalletLinked reads as false.
        if ((dirtyFlags & 0x15L) != 0) {
                if (isWalletLinked != null) {
                    // read isWalletLinked.get()
                    isWalletLinkedGet = isWalletLinked.get();
                }
                // 0x14 means the linked flag changed or a full refresh was requested, and either
                // one recomputes the visibility, enabled state, alpha and clickability below.
                if((dirtyFlags & 0x14L) != 0) {
                    if(isWalletLinkedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Bit 0x100 records that the linked branch was taken, which is the only case in
                // which the balance string is read.
                if((dirtyFlags & 0x15L) != 0) {
                    if(isWalletLinkedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: linked true gives alpha 1.0, parentAddMoney VISIBLE and a
                // default-payment button that is enabled and clickable; false gives alpha 0.4,
                // GONE and a disabled button, and makes the balance text clickable so the account
                // can be linked.
                if((dirtyFlags & 0x14L) != 0) {
                        notIsWalletLinkedGet = !isWalletLinkedGet;
                        // alpha
                        androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedFloat4E3F0000Float1F = isWalletLinkedGet ? 1.0f : 0.4f;
                        androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedIsWalletLinked = isWalletLinkedGet;
                        androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedViewVISIBLEViewGONE = ((isWalletLinkedGet) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // When the wallet is not linked, walletBalanceGet stays null and the text comes from the
        // link-account string resource instead.
        if ((dirtyFlags & 0x100L) != 0) {
                if (walletBalance != null) {
                    // read walletBalance.get()
                    walletBalanceGet = walletBalance.get();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {
                // a linked wallet shows its balance, otherwise the prompt to link an account
                walletBalanceText = ((isWalletLinkedGet) ? (walletBalanceGet) : (mboundView2.getResources().getString(com.bravenix.R.string.lbl_link_account)));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletBalanceText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setOnClick sets the listener and the clickable state together, so the balance text
            // responds, by linking the wallet, only while the wallet is unlinked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback43, notIsWalletLinkedGet);
            this.parentAddMoney.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedViewVISIBLEViewGONE);
            this.tvSetDefaultPayment.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedIsWalletLinked);
            // The default-payment button is clickable, and calls setPayment, only while the wallet
            // is linked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSetDefaultPayment, mCallback45, androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedIsWalletLinked);
            // setAlpha needs API 11, so on older builds the button keeps its default alpha.
            if (getBuildSdkInt() >= 11) {
                this.tvSetDefaultPayment.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsWalletLinkedFloat4E3F0000Float1F);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The add-money listener depends on no variable, so it is attached only on a full
            // refresh (0x10).
            this.mboundView4.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // wallet != null
        boolean walletJavaLangObjectNull = false;
        // wallet
        com.bravenix.service.payment.Wallet wallet = mWallet;

        // Id 1 comes from the balance text (link), id 2 from mboundView4 (add money) and id 3 from
        // the default-payment button; when no wallet is set, every click is ignored.
        switch(sourceId) {
            case 1: {
                // wallet != null
                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {
                    wallet.linkWallet();
                }
                break;
            }
            case 2: {
                // wallet != null
                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {
                    wallet.addMoney();
                }
                break;
            }
            case 3: {
                // wallet != null
                walletJavaLangObjectNull = (wallet) != (null);
                if (walletJavaLangObjectNull) {
                    wallet.setPayment();
                }
                break;
            }
        }
    }
}
