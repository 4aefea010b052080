/*
 * Binds an invoice object and a date helper to the views of an invoice-detail dialog, writing
 * prices, addresses, distance, duration and pickup date, and showing or hiding the optional fare
 * rows. The setters store variables; setData and setDateUtil also raise a dirty bit and request a
 * rebind. executeBindings then snapshots and clears the bit mask, reads the invoice getters once,
 * derives visibility from their string and list values, and pushes the results to the views.
 * mDirtyFlags is shared state guarded by synchronized(this): low bits mark which input changed and
 * 0x200 marks a full refresh, while higher bits are set only on a local copy to record which
 * branch each check took. The constructor ends with invalidateAll so the first pass fills every
 * view, including the one-time scroll and marquee setup.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bravenix.R;

/**
 * Views reached through a field of the superclass, such as llAdditionalFare and parentInvoice, are
 * handed to the super constructor. Every other bound view is kept in a private final field here,
 * cast from the slot array that mapBindings builds.
 */
public class DialogInvoiceDetailBindingImpl extends DialogInvoiceDetailBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 30 to 32, after the
     * slots 0 to 29 used by tagged views, so that mapBindings puts them in the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentMultipleDestination, 30);
        sViewsWithIds.put(com.ceo.rider.R.id.llTax, 31);
        sViewsWithIds.put(com.ceo.rider.R.id.tvOkInvoiceDetail, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Each mboundView field is named after its slot in the bindings array; for example,
     * mboundView10 is bindings[10] and receives the hold-charge price.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView10;
    /**
     * Container row for the toll price; it is visible only when the toll price parses to a number
     * greater than zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView12;
    /**
     * Row shown only when the promotion flag is "1" and the tax-enabled flag is not "1".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView18;
    /**
     * Tax row; it and mboundView21 share one visibility, which is VISIBLE only when tax is enabled
     * and the tax list is non-null and non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Receives the formatted pickup date and time through showDate, the only view refreshed when
     * just the date helper changes.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView2;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Promotion row; it shares its visibility with the promo-benefit text in mboundView24.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView23;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView24;
    /**
     * Pending-due row; it is visible only when the pending due amount parses to a value greater
     * than zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView28;
    /**
     * Final payment amount: the net rounded amount when rounding is "1", otherwise the actual
     * payment.
     */
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView29;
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
    @NonNull
    private final com.bravenix.service.custom.SpaxiTextView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array of 33 slots, indices 0 to
     * 32. Tagged views land at their tag index, and the views listed in sViewsWithIds land at 30
     * to 32.
     */
    public DialogInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The value 3 passed to super is the number of observable local fields, matching the three
     * cases in onFieldChange. The casts assume each slot holds the view type the layout declares,
     * so a mismatch throws ClassCastException here.
     */
    private DialogInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (com.bravenix.service.custom.SpaxiTextView) bindings[32]
            );
        // Clears the tag that identified this view to mapBindings; once the reference is stored in
        // a field, the tag is no longer needed for lookup.
        this.llAdditionalFare.setTag(null);
        this.llDiscount.setTag(null);
        // The ScrollView in slot 1 gets the scroll(..., true) call in executeBindings, but only on
        // a full refresh.
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bravenix.service.custom.SpaxiTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.bravenix.service.custom.SpaxiTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.bravenix.service.custom.SpaxiTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.bravenix.service.custom.SpaxiTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.bravenix.service.custom.SpaxiTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.bravenix.service.custom.SpaxiTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.bravenix.service.custom.SpaxiTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.bravenix.service.custom.SpaxiTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.bravenix.service.custom.SpaxiTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.bravenix.service.custom.SpaxiTextView) bindings[29];
        this.mboundView29.setTag(null);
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
        this.mboundView9 = (com.bravenix.service.custom.SpaxiTextView) bindings[9];
        this.mboundView9.setTag(null);
        // parentInvoice is slot 0, the root LinearLayout of the layout.
        this.parentInvoice.setTag(null);
        // Associates the root view with this binding object so the root can later be mapped back
        // to it.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it, which drops any pending bits. No work is lost, because
     * every block in executeBindings tests a mask that includes 0x200: 0x220, 0x200 or 0x2a0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings; it does not run the bindings synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the observable bits 0x1, 0x2 and 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter; for example, id 8 reaches setData and
     * id 11 reaches setDateUtil. The casts are unchecked, so an object of the wrong type throws
     * ClassCastException. An unknown id leaves everything untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setTripParams((com.bravenix.service.dashboard.TripParams) variable);
        }
        else if (64 == variableId) {
            setIsPaymentDue((androidx.databinding.ObservableBoolean) variable);
        }
        else if (60 == variableId) {
            setPaymentType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (7 == variableId) {
            setConstant((com.bravenix.service.utils.Constant) variable);
        }
        else if (8 == variableId) {
            setData((com.bravenix.data.model.Invoice) variable);
        }
        else if (43 == variableId) {
            setPaymentMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (90 == variableId) {
            setInvoice((com.bravenix.service.invoice.Invoice) variable);
        }
        else if (11 == variableId) {
            setDateUtil((com.bravenix.service.date.DateUtil) variable);
        }
        else if (69 == variableId) {
            setSessionManager((com.bravenix.service.utils.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
     * reads no field other than mData and mDateUtil. This setter, and the other store-only setters
     * in this class, therefore never change what the views show.
     */
    public void setTripParams(@Nullable com.bravenix.service.dashboard.TripParams TripParams) {
        this.mTripParams = TripParams;
    }
    public void setIsPaymentDue(@Nullable androidx.databinding.ObservableBoolean IsPaymentDue) {
        this.mIsPaymentDue = IsPaymentDue;
    }
    public void setPaymentType(@Nullable androidx.databinding.ObservableField<java.lang.String> PaymentType) {
        this.mPaymentType = PaymentType;
    }
    public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
        this.mConstant = Constant;
    }
    /**
     * Sets bit 0x20, which enables both the invoice block (mask 0x220) and the date block (mask
     * 0x2a0) on the next pass. Passing null clears every bound text and hides every optional row.
     */
    public void setData(@Nullable com.bravenix.data.model.Invoice Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 8 as setVariable, so observers of this binding object learn that the
        // data property changed.
        notifyPropertyChanged(8);
        // The rebind request comes after the bit is set under the lock, so the scheduled pass is
        // sure to see 0x20.
        super.requestRebind();
    }
    public void setPaymentMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> PaymentMessage) {
        this.mPaymentMessage = PaymentMessage;
    }
    public void setInvoice(@Nullable com.bravenix.service.invoice.Invoice Invoice) {
        this.mInvoice = Invoice;
    }
    /**
     * Bit 0x80 alone passes only the 0x2a0 mask. A change of date helper therefore re-reads the
     * pickup fields and calls showDate, but leaves the price and visibility views untouched.
     */
    public void setDateUtil(@Nullable com.bravenix.service.date.DateUtil DateUtil) {
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
        this.mSessionManager = SessionManager;
    }

    /**
     * localFieldId selects the observable: 0 for IsPaymentDue, 1 for PaymentType, 2 for
     * PaymentMessage. Returning true tells the base class the binding is dirty and needs a rebind;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaymentDue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaymentMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPaymentDue(androidx.databinding.ObservableBoolean IsPaymentDue, int fieldId) {
        // fieldId 0 is the id that ObservableBoolean and ObservableField use when their whole
        // value changes. Any other id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentType(androidx.databinding.ObservableField<java.lang.String> PaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMessage(androidx.databinding.ObservableField<java.lang.String> PaymentMessage, int fieldId) {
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
        // Bit layout of the snapshot: 0x1, 0x2 and 0x4 for the observables, 0x20 for data, 0x80
        // for the date helper, and 0x200 for a full refresh. Every bit from 0x400 upward is a
        // branch marker, set only on this local copy, that records the outcome of one null, empty,
        // equals-"1" or positive check.
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under one lock means that a setter running during the
        // pass sets its bit in the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works on one consistent pair, even if a
        // setter replaces them midway.
        com.bravenix.data.model.Invoice data = mData;
        com.bravenix.service.date.DateUtil dateUtil = mDateUtil;
        // Every derived value starts as null, false or 0. With null data, texts are set to null,
        // and visibilities end up View.GONE once the block that converts the conditions has run.
        java.util.ArrayList<com.bravenix.data.model.Fare> dataAdditionalFare = null;
        java.util.ArrayList<com.bravenix.data.model.Discount> dataDiscount = null;
        java.util.ArrayList<com.bravenix.data.model.Tax> dataTax = null;
        java.lang.String dataIsTaxEnabled = null;
        boolean dataAmountRoundNotNull = false;
        boolean dataIsPromotionNotNull = false;
        boolean dataPendingDueAmountNotNull = false;
        boolean dataAdditionalFareNotNull = false;
        boolean dataIsTaxEnabledNotNull = false;
        boolean dataDiscountNotNull = false;
        boolean dataTollPriceNotNull = false;
        java.lang.String javaLangStringDataDropAddress = null;
        java.lang.String javaLangStringDataPromoCodeBenefit = null;
        java.lang.String javaLangStringDataPickupTime = null;
        java.lang.String javaLangStringDataDuration = null;
        java.lang.String dataAmountRound = null;
        java.lang.String javaLangStringDataMinutesCharge = null;
        java.lang.String javaLangStringDataPickupAddress = null;
        java.lang.String javaLangStringDataSubTotal = null;
        java.lang.String dataIsPromotion = null;
        java.lang.String dataMeasurementUnit = null;
        java.lang.String javaLangStringDataDistance = null;
        java.lang.String javaLangStringDataBeforeTaxAmount = null;
        java.lang.String dataPendingDueAmount = null;
        java.lang.String javaLangStringDataRoundDifference = null;
        java.lang.String javaLangStringDataHoldCharge = null;
        java.lang.String javaLangStringDataPromotion1 = null;
        java.lang.String javaLangStringDataBaseFare = null;
        java.lang.String dataActualPayment = null;
        java.lang.String dataTollPrice = null;
        java.lang.String javaLangStringDataMilesCharge = null;
        java.lang.String javaLangStringDataPickupDate = null;
        java.lang.String javaLangStringDataToFormatTime = null;
        java.lang.String javaLangStringDataCountryCurrency = null;

        // Entered when the data, the date helper or a full refresh is dirty; the inner block
        // narrows this to data or a full refresh.
        if ((dirtyFlags & 0x2a0L) != 0) {


            if ((dirtyFlags & 0x220L) != 0) {

                    // With null data every getter result stays null, so every NotNull flag below
                    // becomes false.
                    if (data != null) {
                        // read data.dropAddress
                        javaLangStringDataDropAddress = data.getDropAddress();
                        // read data.promoCodeBenefit
                        javaLangStringDataPromoCodeBenefit = data.getPromoCodeBenefit();
                        // read data.duration
                        javaLangStringDataDuration = data.getDuration();
                        // read data.isAmountRound()
                        dataAmountRound = data.isAmountRound();
                        // read data.minutesCharge
                        javaLangStringDataMinutesCharge = data.getMinutesCharge();
                        // read data.pickupAddress
                        javaLangStringDataPickupAddress = data.getPickupAddress();
                        // read data.subTotal
                        javaLangStringDataSubTotal = data.getSubTotal();
                        // read data.isPromotion()
                        dataIsPromotion = data.isPromotion();
                        // read data.measurementUnit
                        dataMeasurementUnit = data.getMeasurementUnit();
                        // read data.distance
                        javaLangStringDataDistance = data.getDistance();
                        // read data.countryCurrency
                        javaLangStringDataCountryCurrency = data.getCountryCurrency();
                        // read data.beforeTaxAmount
                        javaLangStringDataBeforeTaxAmount = data.getBeforeTaxAmount();
                        // read data.pendingDueAmount
                        dataPendingDueAmount = data.getPendingDueAmount();
                        // read data.roundDifference
                        javaLangStringDataRoundDifference = data.getRoundDifference();
                        // read data.additionalFare
                        dataAdditionalFare = data.getAdditionalFare();
                        // read data.holdCharge
                        javaLangStringDataHoldCharge = data.getHoldCharge();
                        // read data.promotion
                        javaLangStringDataPromotion1 = data.getPromotion();
                        // read data.baseFare
                        javaLangStringDataBaseFare = data.getBaseFare();
                        // read data.actualPayment
                        dataActualPayment = data.getActualPayment();
                        // read data.isTaxEnabled()
                        dataIsTaxEnabled = data.isTaxEnabled();
                        // read data.discount
                        dataDiscount = data.getDiscount();
                        // read data.tollPrice
                        dataTollPrice = data.getTollPrice();
                        // read data.milesCharge
                        javaLangStringDataMilesCharge = data.getMilesCharge();
                    }

                    // These presence flags drive the branch bits below and later reset any derived
                    // condition whose source value was null.
                    dataAmountRoundNotNull = dataAmountRound != null;
                    dataIsPromotionNotNull = dataIsPromotion != null;
                    dataPendingDueAmountNotNull = dataPendingDueAmount != null;
                    dataAdditionalFareNotNull = dataAdditionalFare != null;
                    dataIsTaxEnabledNotNull = dataIsTaxEnabled != null;
                    dataDiscountNotNull = dataDiscount != null;
                    dataTollPriceNotNull = dataTollPrice != null;
                if((dirtyFlags & 0x220L) != 0) {
                    // Records which side of the presence check was taken. For example, a non-null
                    // amount-round string sets 0x8000000000, and only then is its comparison with
                    // "1" evaluated further down.
                    if(dataAmountRoundNotNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(dataIsPromotionNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(dataPendingDueAmountNotNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(dataAdditionalFareNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xa20L) != 0) {
                    if(dataIsTaxEnabledNotNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(dataDiscountNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(dataTollPriceNotNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }

                    // Runs whenever the 0x2a0 mask matched, so the pickup fields are also re-read
                    // when only the date helper changed.
                    if (data != null) {
                        // read data.pickupTime
                        javaLangStringDataPickupTime = data.getPickupTime();
                        // read data.pickupDate
                        javaLangStringDataPickupDate = data.getPickupDate();
                        // read data.isToFormatTime()
                        javaLangStringDataToFormatTime = data.isToFormatTime();
                    }
        }
        // An empty discount list gives false. The `: true` arm for null is reset to false in the
        // visibility block, so a null list also hides the discount row.
        boolean dataDiscountNotEmpty = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            dataDiscountNotEmpty = dataDiscount != null ? !dataDiscount.isEmpty() : true;
        }
        boolean dataPendingDueAmountNotEmpty = false;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            dataPendingDueAmountNotEmpty = dataPendingDueAmount != null ? !dataPendingDueAmount.isEmpty() : true;
        }
        boolean dataAmountRoundEquals1 = false;
        // Rounding counts as on only for the exact string "1"; values such as "true" or "01" leave
        // it off.
        if ((dirtyFlags & 0x8000000000L) != 0 && dataAmountRound != null) {
            dataAmountRoundEquals1 = dataAmountRound.equals("1");
        }
        boolean dataTollPriceNotEmpty = false;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            dataTollPriceNotEmpty = dataTollPrice != null ? !dataTollPrice.isEmpty() : true;
        }
        boolean dataIsTaxEnabledEquals1 = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Reads isTaxEnabled again from data when data is present, and falls back to the value
            // read earlier.
            java.lang.String taxEnabled = data != null ? data.isTaxEnabled() : dataIsTaxEnabled;
            if (taxEnabled != null) {
                dataIsTaxEnabledEquals1 = taxEnabled.equals("1");
            }
        }
        boolean dataIsPromotionEquals1 = false;
        if ((dirtyFlags & 0x200000L) != 0 && dataIsPromotion != null) {
            dataIsPromotionEquals1 = dataIsPromotion.equals("1");
        }
        boolean dataAdditionalFareNotEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            dataAdditionalFareNotEmpty = dataAdditionalFare != null ? !dataAdditionalFare.isEmpty() : true;
        }
        int dataDiscountEmptyViewGONEViewVISIBLE = 0;
        int dataIsPromotionEquals1ViewVISIBLEViewGONE = 0;
        int dataAdditionalFareEmptyViewGONEViewVISIBLE = 0;
        int dataAmountRoundEquals1ViewVISIBLEViewGONE = 0;
        // Reconciles the derived conditions with presence: a condition whose source value was null
        // is forced to false. It then records the branch bits that gate the next stage and
        // converts the conditions to VISIBLE or GONE.
        if ((dirtyFlags & 0x220L) != 0) {
            // each condition only holds when its value was present
            if (!dataDiscountNotNull) {
                    dataDiscountNotEmpty = false;
            }
            if (!dataIsPromotionNotNull) {
                    dataIsPromotionEquals1 = false;
            }
            if (!dataAdditionalFareNotNull) {
                    dataAdditionalFareNotEmpty = false;
            }
            if (!dataIsTaxEnabledNotNull) {
                    dataIsTaxEnabledEquals1 = false;
            }
            if (!dataTollPriceNotNull) {
                    dataTollPriceNotEmpty = false;
            }
            if (!dataAmountRoundNotNull) {
                    dataAmountRoundEquals1 = false;
            }
            if (!dataPendingDueAmountNotNull) {
                    dataPendingDueAmountNotEmpty = false;
            }
            // Records the discount outcome; the same pattern follows for promotion, extra fare,
            // tax, toll, rounding and pending due.
            dirtyFlags |= dataDiscountNotEmpty ? 0x20000000L : 0x10000000L;
            if ((dirtyFlags & 0x220L) != 0) {
                if (dataIsPromotionEquals1) {
                        // Promotion "1" sets 0x800, which the tax-disabled check below requires,
                        // and 0x200000000000.
                        dirtyFlags |= 0x800L | 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataAdditionalFareNotEmpty ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataIsTaxEnabledEquals1 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataTollPriceNotEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (dataAmountRoundEquals1) {
                        // Rounding "1" sets 0x800000000000, and only that bit allows the net
                        // rounded amount to be read below.
                        dirtyFlags |= 0x20000000000L | 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataPendingDueAmountNotEmpty ? 0x20000L : 0x10000L;
            }
            // Example: a discount list of two entries gives VISIBLE for llDiscount, while an empty
            // or null list gives GONE.
            dataDiscountEmptyViewGONEViewVISIBLE = dataDiscountNotEmpty ? View.VISIBLE : View.GONE;
            dataIsPromotionEquals1ViewVISIBLEViewGONE = dataIsPromotionEquals1 ? View.VISIBLE : View.GONE;
            dataAdditionalFareEmptyViewGONEViewVISIBLE = dataAdditionalFareNotEmpty ? View.VISIBLE : View.GONE;
            dataAmountRoundEquals1ViewVISIBLEViewGONE = dataAmountRoundEquals1 ? View.VISIBLE : View.GONE;
        }
        // Read only on the rounding-on branch, because it is displayed only in that case.
        java.lang.String javaLangStringDataNetRoundPaymentAmount = null;
        if ((dirtyFlags & 0x800000000000L) != 0) {
                if (data != null) {
                    // read data.netRoundPaymentAmount
                    javaLangStringDataNetRoundPaymentAmount = data.getNetRoundPaymentAmount();
                }
        }
        // Example: promotion "1" with tax-enabled "0" sets 0x800 and leaves the equals check
        // false, giving true, so mboundView13 becomes VISIBLE. With promotion "0" the result is
        // false.
        boolean dataIsTaxDisabled = (dirtyFlags & 0x800L) != 0 && !dataIsTaxEnabledEquals1;
        boolean dataTaxNotNull = false;
        // The tax list is fetched only when tax-enabled equals "1"; otherwise dataTax stays null
        // and the tax rows are hidden.
        if ((dirtyFlags & 0x200000000L) != 0) {
                if (data != null) {
                    // read data.tax
                    dataTax = data.getTax();
                }
                dataTaxNotNull = dataTax != null;
        }
        // Bit 0x2000 is set only when the toll string is non-null and non-empty, so parseDouble
        // never sees null or "" here. "12.5" gives true and shows the toll row, "0" or "-1" gives
        // false, and a non-numeric string makes parseDouble throw NumberFormatException.
        boolean dataTollPricePositive = (dirtyFlags & 0x2000L) != 0 && java.lang.Double.parseDouble(dataTollPrice) > 0.0;
        // Same rule as the toll price: "3.00" shows the pending-due row, "0" hides it, an empty
        // string is never parsed, and non-numeric text throws NumberFormatException.
        boolean dataPendingDueAmountPositive = (dirtyFlags & 0x20000L) != 0 && java.lang.Double.parseDouble(dataPendingDueAmount) > 0.0;
        java.lang.String dataPaymentAmount = null;
        int dataPendingDueAmountEmptyViewGONEViewVISIBLE = 0;
        int dataTollPriceEmptyViewGONEViewVISIBLE = 0;
        int dataIsTaxDisabledViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x220L) != 0) {
            // The tax-disabled row depends on the promotion check, so without promotion "1" it is
            // forced off even if 0x800 was set by an earlier pass.
            if (!dataIsPromotionEquals1) {
                    dataIsTaxDisabled = false;
            }
            if (!dataTollPriceNotEmpty) {
                    dataTollPricePositive = false;
            }
            if (!dataPendingDueAmountNotEmpty) {
                    dataPendingDueAmountPositive = false;
            }
            // Without tax enabled, the tax list result is discarded, so the tax rows stay hidden.
            if (!dataIsTaxEnabledEquals1) {
                    dataTaxNotNull = false;
            }
            // rounded amount when rounding is on, otherwise the actual payment
            dataPaymentAmount = dataAmountRoundEquals1 ? javaLangStringDataNetRoundPaymentAmount : dataActualPayment;
            // These markers record the second-stage outcomes; 0x2000000000000 gates the tax-list
            // emptiness check that follows.
            dirtyFlags |= dataIsTaxDisabled ? 0x800000000L : 0x400000000L;
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataTollPricePositive ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataPendingDueAmountPositive ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    dirtyFlags |= dataTaxNotNull ? 0x2000000000000L : 0x1000000000000L;
            }
            // Example: a pending due of "0" yields false, and mboundView27 becomes GONE.
            dataPendingDueAmountEmptyViewGONEViewVISIBLE = dataPendingDueAmountPositive ? View.VISIBLE : View.GONE;
            dataTollPriceEmptyViewGONEViewVISIBLE = dataTollPricePositive ? View.VISIBLE : View.GONE;
            dataIsTaxDisabledViewVISIBLEViewGONE = dataIsTaxDisabled ? View.VISIBLE : View.GONE;
        }
        boolean dataTaxNotEmpty = false;
        // Re-reads getTax rather than reusing the earlier local, then tests emptiness. A null list
        // yields true here, but the presence check just below turns it back to false.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (data != null) {
                    // read data.tax
                    dataTax = data.getTax();
                }
                dataTaxNotEmpty = dataTax != null ? !dataTax.isEmpty() : true;
        }
        int dataTaxEnabledNotNullTaxNotEmpty = 0;
        // Example: tax-enabled "1" with a one-entry tax list gives VISIBLE for mboundView19 and
        // mboundView21; an empty list gives GONE.
        if ((dirtyFlags & 0x220L) != 0) {
            if (!dataTaxNotNull) {
                    dataTaxNotEmpty = false;
            }
            dirtyFlags |= dataTaxNotEmpty ? 0x800000L : 0x400000L;
            dataTaxEnabledNotNullTaxNotEmpty = dataTaxNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Applies every invoice-derived value; it runs only when data changed or on a full
        // refresh, never for a date-helper change alone.
        if ((dirtyFlags & 0x220L) != 0) {
            this.llAdditionalFare.setVisibility(dataAdditionalFareEmptyViewGONEViewVISIBLE);
            this.llDiscount.setVisibility(dataDiscountEmptyViewGONEViewVISIBLE);
            // setPrice receives the amount string, the currency string and a boolean that is true
            // only for the promotion amount in mboundView23.
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView10, javaLangStringDataHoldCharge, javaLangStringDataCountryCurrency, false);
            this.mboundView11.setVisibility(dataTollPriceEmptyViewGONEViewVISIBLE);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView12, dataTollPrice, javaLangStringDataCountryCurrency, false);
            this.mboundView13.setVisibility(dataIsTaxDisabledViewVISIBLEViewGONE);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView14, javaLangStringDataSubTotal, javaLangStringDataCountryCurrency, false);
            this.mboundView15.setVisibility(dataAmountRoundEquals1ViewVISIBLEViewGONE);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView16, dataActualPayment, javaLangStringDataCountryCurrency, false);
            this.mboundView17.setVisibility(dataAmountRoundEquals1ViewVISIBLEViewGONE);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView18, javaLangStringDataRoundDifference, javaLangStringDataCountryCurrency, false);
            this.mboundView19.setVisibility(dataTaxEnabledNotNullTaxNotEmpty);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView20, javaLangStringDataBeforeTaxAmount, javaLangStringDataCountryCurrency, false);
            this.mboundView21.setVisibility(dataTaxEnabledNotNullTaxNotEmpty);
            this.mboundView22.setVisibility(dataIsPromotionEquals1ViewVISIBLEViewGONE);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView23, javaLangStringDataPromotion1, javaLangStringDataCountryCurrency, true);
            // The promo-benefit text and the promotion row share one visibility, so the two always
            // show or hide together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, javaLangStringDataPromoCodeBenefit);
            this.mboundView24.setVisibility(dataIsPromotionEquals1ViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(dataPendingDueAmountEmptyViewGONEViewVISIBLE);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView28, dataPendingDueAmount, javaLangStringDataCountryCurrency, false);
            // Shows the amount chosen earlier: the net rounded amount when rounding is "1",
            // otherwise the actual payment.
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView29, dataPaymentAmount, javaLangStringDataCountryCurrency, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataDropAddress);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView5, javaLangStringDataBaseFare, javaLangStringDataCountryCurrency, false);
            // The duration and distance views use their own adapters; distance also takes the
            // measurement unit from the invoice.
            com.bravenix.service.binding.SSBBindingKt.setDuration(this.mboundView6, javaLangStringDataDuration);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView7, javaLangStringDataMinutesCharge, javaLangStringDataCountryCurrency, false);
            com.bravenix.service.binding.SSBBindingKt.setDistance(this.mboundView8, javaLangStringDataDistance, dataMeasurementUnit);
            com.bravenix.service.binding.SSBBindingKt.setPrice(this.mboundView9, javaLangStringDataMilesCharge, javaLangStringDataCountryCurrency, false);
        }
        // Runs only when 0x200 is set, which happens in invalidateAll. The scroll and marquee
        // setup is therefore applied once at construction and again on each full invalidation, not
        // on data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.bravenix.service.binding.SSBBindingKt.scroll(this.mboundView1, true);
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.mboundView3, true);
            com.bravenix.service.binding.SSBBindingKt.setMarquee(this.mboundView4, true);
        }
        // Refreshes the date view when the data, the date helper or a full refresh is dirty, since
        // showDate depends on both inputs.
        if ((dirtyFlags & 0x2a0L) != 0) {

            // With null data the time, format flag and date passed here are all null.
            com.bravenix.service.binding.SSBBindingKt.showDate(this.mboundView2, javaLangStringDataPickupTime, javaLangStringDataToFormatTime, dateUtil, javaLangStringDataPickupDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
