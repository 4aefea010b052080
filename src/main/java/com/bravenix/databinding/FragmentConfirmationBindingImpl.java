/*
 * Implements the confirmation binding: it keeps the layout's views, turns variable changes into
 * bits in mDirtyFlags, and applies only the affected bits to the views in executeBindings. Setters
 * and onFieldChange set bits and ask for a rebind; executeBindings snapshots and clears the flags,
 * reads the observable values, derives visibility and click state, then writes to the views. Three
 * click callbacks with ids 1 to 3 route through _internalCallbackOnClick to the Confirmation
 * methods showFareDetail, searchDropAddress and bookRide. The 0x100 bit, set by invalidateAll,
 * forces every view update, including attaching the click listeners.
 */
package com.bravenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravenix.R;

@SuppressWarnings("unchecked")
public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding implements com.bravenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView1;

  @NonNull
  private final android.view.View mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView4;

  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView5;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback81;

  @Nullable
  private final android.view.View.OnClickListener mCallback82;

  @Nullable
  private final android.view.View.OnClickListener mCallback83;

  // state
  private long mDirtyFlags = -1L;

  public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a seven-slot array by view tag; slot 6 becomes
    // tvBookRide and slots 0 to 5 become the private views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the local field count, matching the observable slots 0 to 4 used by updateRegistration
    // and onFieldChange.
    super(bindingComponent, root, 5
        , (com.bravenix.service.custom.SpaxiTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags served only to locate views in mapBindings, so each is cleared once its view is
    // captured; setRootTag then marks the root as belonging to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.bravenix.service.custom.SpaxiTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.bravenix.service.custom.SpaxiTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvBookRide.setTag(null);
    setRootTag(root);
    // listeners
    mCallback82 = new com.bravenix.generated.callback.OnClickListener(this, 2);
    mCallback83 = new com.bravenix.generated.callback.OnClickListener(this, 3);
    mCallback81 = new com.bravenix.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x100 replaces any pending bits with the full-refresh bit; every block in
      // executeBindings tests a mask that includes 0x100, so all views are rewritten.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit not yet processed, including the full-refresh bit, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on the numeric variable id to the matching setter and returns false for ids this
    // layout does not declare, so a caller can tell whether the variable was taken.
    boolean variableSet = true;
    if (13 == variableId) {
      setDropAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (7 == variableId) {
      setConstant((com.bravenix.service.utils.Constant) variable);
    }
    else if (88 == variableId) {
      setIsToTakeBid((androidx.databinding.ObservableBoolean) variable);
    }
    else if (17 == variableId) {
      setEta((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (47 == variableId) {
      setPickupAddress((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (38 == variableId) {
      setConfirmation((com.bravenix.service.booking.confirmation.Confirmation) variable);
    }
    else if (4 == variableId) {
      setFare((androidx.databinding.ObservableField<java.lang.String>) variable);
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
  public void setDropAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> DropAddress) {
    // updateRegistration moves the slot 0 listener to the new observable, so later set() calls on
    // it reach onFieldChange; bit 0x1 and notifyPropertyChanged then mark the change, and
    // requestRebind schedules executeBindings.
    updateRegistration(0, DropAddress);
    this.mDropAddress = DropAddress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
    this.mConstant = Constant;
  }

  @Override
  public void setIsToTakeBid(@Nullable androidx.databinding.ObservableBoolean IsToTakeBid) {
    // Same pattern with slot 1 and bit 0x2; both the visibility of two views and the clickability
    // of the fare text depend on this value.
    updateRegistration(1, IsToTakeBid);
    this.mIsToTakeBid = IsToTakeBid;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setPickupAddress(@Nullable androidx.databinding.ObservableField<java.lang.String> PickupAddress) {
    this.mPickupAddress = PickupAddress;
  }

  @Override
  public void setEta(@Nullable androidx.databinding.ObservableField<java.lang.String> Eta) {
    // Slot 2 and bit 0x4; the value feeds only the text of mboundView4.
    updateRegistration(2, Eta);
    this.mEta = Eta;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setConfirmation(@Nullable com.bravenix.service.booking.confirmation.Confirmation Confirmation) {
    // Not observed, so only this setter marks it; the click handlers read mConfirmation at tap
    // time, so a new value takes effect without waiting for a rebind.
    this.mConfirmation = Confirmation;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setFare(@Nullable androidx.databinding.ObservableField<java.lang.String> Fare) {
    // Slot 4 and bit 0x10 drive the text of mboundView1.
    updateRegistration(4, Fare);
    this.mFare = Fare;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
    this.mSessionManager = SessionManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true tells the base class to
    // schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeDropAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeIsToTakeBid((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeEta((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangePickupAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDropAddress(androidx.databinding.ObservableField<java.lang.String> DropAddress, int fieldId) {
    // Only field id 0, a change of the whole observable, counts; any other id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsToTakeBid(androidx.databinding.ObservableBoolean IsToTakeBid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEta(androidx.databinding.ObservableField<java.lang.String> Eta, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePickupAddress(androidx.databinding.ObservableField<java.lang.String> PickupAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFare(androidx.databinding.ObservableField<java.lang.String> Fare, int fieldId) {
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
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals so a setter running at the same time cannot swap an object
    // between the null check and the read.
    androidx.databinding.ObservableField<java.lang.String> dropAddress = mDropAddress;
    androidx.databinding.ObservableBoolean isToTakeBid = mIsToTakeBid;
    androidx.databinding.ObservableField<java.lang.String> eta = mEta;
    com.bravenix.service.booking.confirmation.Confirmation confirmation = mConfirmation;
    androidx.databinding.ObservableField<java.lang.String> fare = mFare;
    java.lang.String dropAddressGet = null;
    boolean dropAddressGetJavaLangObjectNull = false;
    boolean isToTakeBidGet = false;
    boolean confirmationIsToTakeBid = false;
    int isToTakeBidViewGONEViewVISIBLE = 0;
    java.lang.String etaGet = null;
    java.lang.String fareGet = null;
    boolean dropAddressGetNoDestination = false;
    boolean hideDropAddress = false;
    int dropAddressViewGONEViewVISIBLE = 0;

    // 0x101 means dropAddress changed or a full refresh; a null observable leaves dropAddressGet
    // null.
    if ((dirtyFlags & 0x101L) != 0) {

            if (dropAddress != null) {
                // read dropAddress.get()
                dropAddressGet = dropAddress.get();
            }

        // read dropAddress.get() != null
        dropAddressGetJavaLangObjectNull = (dropAddressGet) != (null);
        // Setting 0x1000 for a non-null address is what lets the string comparison below run.
        if((dirtyFlags & 0x101L) != 0) {
            if(dropAddressGetJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    if ((dirtyFlags & 0x102L) != 0) {

            if (isToTakeBid != null) {
                // read isToTakeBid.get()
                isToTakeBidGet = isToTakeBid.get();
            }
        // Example: get() true gives GONE for mboundView2 and mboundView3 and makes the fare text
        // unclickable; false gives VISIBLE and clickable.
        if((dirtyFlags & 0x102L) != 0) {
            if(isToTakeBidGet) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        // read isToTakeBid.get() ? View.GONE : View.VISIBLE
        isToTakeBidViewGONEViewVISIBLE = ((isToTakeBidGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // read !isToTakeBid.get()
        confirmationIsToTakeBid = !isToTakeBidGet;
    }
    if ((dirtyFlags & 0x104L) != 0) {

            if (eta != null) {
                // read eta.get()
                etaGet = eta.get();
            }
    }
    if ((dirtyFlags & 0x110L) != 0) {

            if (fare != null) {
                // read fare.get()
                fareGet = fare.get();
            }
    }
        // Runs only for a non-null address, comparing it with the lbl_no_destination string read
        // from mboundView5's resources.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read dropAddress.get().equals(@string/lbl_no_destination)
                dropAddressGetNoDestination = (dropAddressGet != null) ? dropAddressGet.equals(mboundView5.getResources().getString(R.string.lbl_no_destination)) : false;
        }

        // Worked cases: a null address gives hideDropAddress false and VISIBLE; an address equal
        // to lbl_no_destination also gives VISIBLE; any other text gives GONE.
        if ((dirtyFlags & 0x101L) != 0) {

                // the drop address view is hidden once a real destination is set
                hideDropAddress = dropAddressGetJavaLangObjectNull ? !dropAddressGetNoDestination : false;

            if ((dirtyFlags & 0x101L) != 0) {
                if(hideDropAddress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read hideDropAddress ? View.GONE : View.VISIBLE
            dropAddressViewGONEViewVISIBLE = ((hideDropAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // mboundView5 also carries callback 2, so while visible a tap starts
            // searchDropAddress.
            this.mboundView5.setVisibility(dropAddressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and a null
            // fare leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fareGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Clickable only while isToTakeBid is false; the same visibility value hides or shows
            // mboundView2 and mboundView3 together.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback81, confirmationIsToTakeBid);
            this.mboundView2.setVisibility(isToTakeBidViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isToTakeBidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, etaGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These listeners never change, so they are attached only on a full refresh and not on
            // ordinary variable changes.
            this.mboundView5.setOnClickListener(mCallback82);
            this.tvBookRide.setOnClickListener(mCallback83);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // confirmation != null
        boolean confirmationJavaLangObjectNull = false;
        // confirmation
        com.bravenix.service.booking.confirmation.Confirmation confirmation = mConfirmation;

        // sourceId is the number given to each callback in the constructor: 1 shows the fare
        // detail, 2 searches the drop address, 3 books the ride; a null mConfirmation makes the
        // tap do nothing.
        switch(sourceId) {
            case 3: {
                confirmationJavaLangObjectNull = (confirmation) != (null);
                if (confirmationJavaLangObjectNull) {
                    confirmation.bookRide();
                }
                break;
            }
            case 1: {
                confirmationJavaLangObjectNull = (confirmation) != (null);
                if (confirmationJavaLangObjectNull) {
                    confirmation.showFareDetail();
                }
                break;
            }
            case 2: {
                confirmationJavaLangObjectNull = (confirmation) != (null);
                if (confirmationJavaLangObjectNull) {
                    confirmation.searchDropAddress();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): dropAddress
        flag 1 (0x2L): isToTakeBid
        flag 2 (0x4L): eta
        flag 3 (0x8L): pickupAddress
        flag 4 (0x10L): fare
        flag 6 (0x40L): confirmation
        flag 8 (0x100L): all (set by invalidateAll)
    flag mapping end*/
}
