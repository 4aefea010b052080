/*
 * Fills the post-trip invoice screen through Android data binding from several sources: an invoice
 * data object, a date helper, a constants holder and four observables. It also routes five click
 * sources to an invoice handler. Each setter stores its variable, sets a dirty bit and requests a
 * rebind, and the four observables are registered so that their own changes set the same bits
 * through onFieldChange. executeBindings takes and clears the bits under the lock and recomputes
 * only the groups whose mask shares a bit with them; bit 0x100 forces every group. The click
 * listeners are built once, attached on a full refresh, and read the current handler and data only
 * when a click arrives.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

/**
 * Binds the invoice shown after a trip ends: driver, date, total and addresses from the invoice
 * data, the payment block (message, payment type and its change link, the pay button and the
 * success note) from the four observables, and the rating block. Six clicks go through
 * _internalCallbackOnClick to the Invoice fragment.
 */
public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

    /**
     * Null because there are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 15 are the root and the tagged views; these are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentInvoice, 16);
        sViewsWithIds.put(R.id.parentMultipleDestination, 17);
        sViewsWithIds.put(R.id.llTax, 18);
        sViewsWithIds.put(R.id.llDiscount, 19);
        sViewsWithIds.put(R.id.llAdditionalFare, 20);
        sViewsWithIds.put(R.id.parentPayment, 21);
        sViewsWithIds.put(R.id.parentTip, 22);
        sViewsWithIds.put(R.id.parentRateDriver, 23);
        sViewsWithIds.put(R.id.driverRating, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bravenix.service.custom.CircleImageView mboundView1;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView3;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView4;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView5;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView6;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView7;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView8;
    /**
     * Slots 9, 12, 14 and 15 have no field here; those views are passed to the parent constructor.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView10;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView11;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: 0 to 15 come from layout tags and 16 to 24 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the id-found and several tagged views to the parent, keeps the rest as fields, builds
     * the click wrappers and ends with invalidateAll so the first pass binds everything.
     */
    private FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: isPaymentDue 0, isToShowPaymentSuccess 1, paymentType 2 and
        // paymentMessage 3.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RatingBar) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[12]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[15]
            );
        // Clearing each tag removes the binding marker that the layout put on the view once
        // mapBindings has used it.
        this.cbPreferredDriver.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravenix.service.custom.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bravenix.service.custom.SpaxiTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bravenix.service.custom.SpaxiTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bravenix.service.custom.SpaxiTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (com.bravenix.service.custom.SpaxiTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.bravenix.service.custom.SpaxiTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.bravenix.service.custom.SpaxiTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.parentChangePayment.setTag(null);
        this.tvPay.setTag(null);
        this.tvSubmit.setTag(null);
        // Links the root view back to this binding so that the library can find the binding from
        // the view.
        setRootTag(root);
        // listeners
        // Source ids: 1 driver photo, 2 fare details, 3 change payment, 4 pay, 5 submit rating.
        mCallback90 = new com.bravenix.generated.callback.OnClickListener(this, 1);
        // Each wrapper keeps this binding and its source id, and its onClick calls back into
        // _internalCallbackOnClick with that id.
        mCallback91 = new com.bravenix.generated.callback.OnClickListener(this, 2);
        mCallback92 = new com.bravenix.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.bravenix.generated.callback.OnClickListener(this, 4);
        mCallback94 = new com.bravenix.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops pending bits, which changes nothing here, because
        // 0x100 alone makes every group run.
        synchronized(this) {
                // 0x100 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter or
            // observable change that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.data takes the model Invoice and BR.invoice takes the service Invoice; passing one
        // where the other is expected fails in the cast.
        boolean variableSet = true;
        if (com.bravenix.BR.isPaymentDue == variableId) {
            setIsPaymentDue((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.bravenix.BR.isToShowPaymentSuccess == variableId) {
            setIsToShowPaymentSuccess((androidx.databinding.ObservableBoolean) variable);
        }
        else if (com.bravenix.BR.paymentType == variableId) {
            setPaymentType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.paymentMessage == variableId) {
            setPaymentMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (com.bravenix.BR.data == variableId) {
            setData((com.bravenix.data.model.Invoice) variable);
        }
        else if (com.bravenix.BR.invoice == variableId) {
            setInvoice((com.bravenix.service.invoice.Invoice) variable);
        }
        else if (com.bravenix.BR.dateUtil == variableId) {
            setDateUtil((com.bravenix.service.date.DateUtil) variable);
        }
        else if (com.bravenix.BR.constant == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (com.bravenix.BR.sessionManager == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else if (com.bravenix.BR.tripParams == variableId) {
            setTripParams((com.bravenix.service.dashboard.TripParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPaymentDue(@Nullable androidx.databinding.ObservableBoolean IsPaymentDue) {
        // Moves the change listener from the old observable to the new one, and null just drops
        // it; slots 1 to 3 below do the same for the other observables.
        updateRegistration(0, IsPaymentDue);
        this.mIsPaymentDue = IsPaymentDue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bravenix.BR.isPaymentDue);
        super.requestRebind();
    }
    @Override
    public void setIsToShowPaymentSuccess(@Nullable androidx.databinding.ObservableBoolean IsToShowPaymentSuccess) {
        updateRegistration(1, IsToShowPaymentSuccess);
        this.mIsToShowPaymentSuccess = IsToShowPaymentSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravenix.BR.isToShowPaymentSuccess);
        super.requestRebind();
    }
    @Override
    public void setPaymentType(@Nullable androidx.databinding.ObservableField<java.lang.String> PaymentType) {
        updateRegistration(2, PaymentType);
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bravenix.BR.paymentType);
        super.requestRebind();
    }
    @Override
    public void setPaymentMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> PaymentMessage) {
        updateRegistration(3, PaymentMessage);
        this.mPaymentMessage = PaymentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bravenix.BR.paymentMessage);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.bravenix.data.model.Invoice Data) {
        // The data object is not observed, so edits made inside it show only after this setter or
        // invalidateAll runs again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.bravenix.BR.data);
        super.requestRebind();
    }
    @Override
    public void setInvoice(@Nullable com.bravenix.service.invoice.Invoice Invoice) {
        // Only the click handlers read it, at the moment of the click.
        this.mInvoice = Invoice;
        // Bit 0x20 is in none of the masks in executeBindings, so the rebind requested here
        // changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.bravenix.BR.invoice);
        super.requestRebind();
    }
    @Override
    public void setDateUtil(@Nullable com.bravenix.service.date.DateUtil DateUtil) {
        // Used only for the pickup date under mask 0x150; when it is null, that text is left
        // unchanged.
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.bravenix.BR.dateUtil);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        // Only the pay button's visibility reads the constant, through mask 0x191.
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.bravenix.BR.constant);
        super.requestRebind();
    }
    @Override
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        // No expression in this layout reads sessionManager, so no dirty flag or rebind.
        this.mSessionManager = SessionManager;
    }
    @Override
    public void setTripParams(@Nullable com.bravenix.service.dashboard.TripParams TripParams) {
        // No expression in this layout reads tripParams, so no dirty flag or rebind.
        this.mTripParams = TripParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaymentDue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsToShowPaymentSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaymentMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPaymentDue(androidx.databinding.ObservableBoolean IsPaymentDue, int fieldId) {
        // ObservableBoolean.set and ObservableField.set report BR._all, so a new value passes this
        // test; setting the value it already holds sends no notification.
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToShowPaymentSuccess(androidx.databinding.ObservableBoolean IsToShowPaymentSuccess, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentType(androidx.databinding.ObservableField<java.lang.String> PaymentType, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMessage(androidx.databinding.ObservableField<java.lang.String> PaymentMessage, int fieldId) {
        if (fieldId == com.bravenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step makes a change that arrives during
            // this pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isPaymentDue = mIsPaymentDue;
        androidx.databinding.ObservableBoolean isToShowPaymentSuccess = mIsToShowPaymentSuccess;
        androidx.databinding.ObservableField<java.lang.String> paymentType = mPaymentType;
        androidx.databinding.ObservableField<java.lang.String> paymentMessage = mPaymentMessage;
        com.bravenix.data.model.Invoice data = mData;
        com.bravenix.service.date.DateUtil dateUtil = mDateUtil;
        com.bravenix.service.utils.Constant constant = mConstant;
        // A null observable leaves its boolean false and its string null, which hides the views
        // that depend on it.
        boolean isPaymentDueGet = false;
        boolean isToShowPaymentSuccessGet = false;
        java.lang.String paymentTypeGet = null;
        java.lang.String paymentMessageGet = null;
        java.lang.String dataDriverProfilePicture = null;
        java.lang.String dataDriverName = null;
        java.lang.String dataPickupAddress = null;
        java.lang.String dataDropAddress = null;
        java.lang.String dataCountryCurrency = null;
        java.lang.String dataTotal = null;
        java.lang.String dataPaymentTypeId = null;
        int isPaymentDueViewVISIBLEViewGONE = 0;
        int tvPayVisibility = 0;
        int paymentMessageVisibility = 0;
        int isToShowPaymentSuccessViewVISIBLEViewGONE = 0;

        // 0x110 is the data object or a full refresh.
        if ((dirtyFlags & 0x110L) != 0) {

                if (data != null) {
                    // read data.driverProfilePicture, data.driverName, data.pickupAddress, data.dropAddress
                    dataDriverProfilePicture = data.getDriverProfilePicture();
                    dataDriverName = data.getDriverName();
                    dataPickupAddress = data.getPickupAddress();
                    dataDropAddress = data.getDropAddress();
                    // When isAmountRound() returns "1" the total is netRoundPaymentAmount; any
                    // other value, null included, gives actualPayment.
                    dataCountryCurrency = data.getCountryCurrency();
                    // read data.isAmountRound.equals("1") ? data.netRoundPaymentAmount : data.actualPayment
                    dataTotal = (("1".equals(data.isAmountRound())) ? (data.getNetRoundPaymentAmount()) : (data.getActualPayment()));
                }
        }
        // 0x191 combines isPaymentDue, data, constant and a full refresh, because both payment
        // views depend on all three.
        if ((dirtyFlags & 0x191L) != 0) {

                if (isPaymentDue != null) {
                    // read isPaymentDue.get()
                    isPaymentDueGet = isPaymentDue.get();
                }
                // Example: due with a payment type other than KEY_CASH shows the change-payment
                // block and the pay button, while due with the cash id shows only the block; a
                // null data or constant hides the button even when due.
                if (data != null) {
                    // read data.paymentTypeId
                    dataPaymentTypeId = data.getPaymentTypeId();
                }

                // read isPaymentDue.get() ? View.VISIBLE : View.GONE
                isPaymentDueViewVISIBLEViewGONE = ((isPaymentDueGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isPaymentDue.get() && !constant.KEY_CASH.equals(data.paymentTypeId) ? View.VISIBLE : View.GONE
                tvPayVisibility = ((isPaymentDueGet && data != null && constant != null && !constant.KEY_CASH.equals(dataPaymentTypeId)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x102 is the success observable or a full refresh.
        if ((dirtyFlags & 0x102L) != 0) {

                if (isToShowPaymentSuccess != null) {
                    // read isToShowPaymentSuccess.get()
                    isToShowPaymentSuccessGet = isToShowPaymentSuccess.get();
                }

                // read isToShowPaymentSuccess.get() ? View.VISIBLE : View.GONE
                isToShowPaymentSuccessViewVISIBLEViewGONE = ((isToShowPaymentSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x104 is the payment-type observable or a full refresh; a null observable leaves the
        // text null.
        if ((dirtyFlags & 0x104L) != 0) {

                if (paymentType != null) {
                    // read paymentType.get()
                    paymentTypeGet = paymentType.get();
                }
        }
        // 0x108 is the message observable or a full refresh; a null or empty message hides the
        // message view.
        if ((dirtyFlags & 0x108L) != 0) {

                if (paymentMessage != null) {
                    // read paymentMessage.get()
                    paymentMessageGet = paymentMessage.get();
                }

                // read paymentMessage.get().isEmpty() ? View.GONE : View.VISIBLE
                paymentMessageVisibility = ((paymentMessageGet != null && !paymentMessageGet.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            com.bravenix.service.binding.SSBBindingKt.loadDriverImage(this.mboundView1, dataDriverProfilePicture);
            // With a null data object these texts are set to null, which a TextView shows as
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDropAddress);
            // The total is shown once an invoice has arrived; before that the text stays empty.
            if (data != null) {
                com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView4, dataTotal, dataCountryCurrency, false);
            }
        }
        // 0x150 is data, dateUtil or a full refresh; the date is written only when both objects
        // are present.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            if (data != null && dateUtil != null) {
                com.bravenix.service.binding.SSBBindingKt.showDate(this.mboundView3, data.getPickupTime(), data.isToFormatTime(), dateUtil, data.getPickupDate());
            }
        }
        // Runs only on a full refresh, so the listeners are attached once; they are final objects,
        // so there is nothing to swap later.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback90);
            this.mboundView5.setOnClickListener(mCallback91);
            this.mboundView11.setOnClickListener(mCallback92);
            this.tvPay.setOnClickListener(mCallback93);
            this.tvSubmit.setOnClickListener(mCallback94);
            // The prefer-driver box shows only where the preferred-driver feature is on.
            this.cbPreferredDriver.setVisibility(this.cbPreferredDriver.getResources().getBoolean(R.bool.is_preferred_driver_enabled) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The message text is written even when it is empty, along with the visibility that hides
        // it.
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, paymentMessageGet);
            this.mboundView8.setVisibility(paymentMessageVisibility);
        }
        // Both payment views share mask 0x191 and the values computed above.
        if ((dirtyFlags & 0x191L) != 0) {
            // api target 1

            this.parentChangePayment.setVisibility(isPaymentDueViewVISIBLEViewGONE);
            this.tvPay.setVisibility(tvPayVisibility);
        }
        // A null payment type shows empty text.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, paymentTypeGet);
        }
        // The success note is hidden unless the observable holds true.
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(isToShowPaymentSuccessViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // invoice
        com.bravenix.service.invoice.Invoice invoice = mInvoice;
        // data
        com.bravenix.data.model.Invoice data = mData;
        // invoice != null
        boolean invoiceJavaLangObjectNull = (invoice) != (null);

        // A null invoice makes every click a no-op, and unknown source ids do nothing.
        switch(sourceId) {
            // Passes the picture from the data at click time, or null if no data has been set yet.
            case 1: {
                if (invoiceJavaLangObjectNull) {
                    // read data.driverProfilePicture
                    invoice.showDriverImage(((data) != (null)) ? (data.getDriverProfilePicture()) : (null));
                }
                break;
            }
            // Ids 2 and 3 are attached to mboundView5 and mboundView11 in the full-refresh block.
            case 2: {
                if (invoiceJavaLangObjectNull) {
                    invoice.showInvoiceDetail();
                }
                break;
            }
            case 3: {
                if (invoiceJavaLangObjectNull) {
                    invoice.changePaymentType();
                }
                break;
            }
            // Only tvPay is wired to id 4, and that button is visible only under the 0x191
            // conditions.
            case 4: {
                if (invoiceJavaLangObjectNull) {
                    invoice.clearDue();
                }
                break;
            }
            // Only tvSubmit uses id 5; neither the rating bar nor the checkbox is read in this
            // method.
            case 5: {
                if (invoiceJavaLangObjectNull) {
                    invoice.processSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPaymentDue
        flag 1 (0x2L): isToShowPaymentSuccess
        flag 2 (0x4L): paymentType
        flag 3 (0x8L): paymentMessage
        flag 4 (0x10L): data
        flag 5 (0x20L): invoice
        flag 6 (0x40L): dateUtil
        flag 7 (0x80L): constant
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
