/*
 * Fills one preferred-driver row from a Driver value. setDriver stores the value, sets a dirty bit
 * and requests a rebind. The library later calls executeBindings, which takes and clears the dirty
 * bits under a lock, derives the title, rating, dot drawable, availability text and visibility
 * from the driver, and writes them into the views. Only the driver drives this; the session
 * manager and constant setters just store their values. The constructor finds every view once, by
 * binding index.
 */
package com.bravenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ceo.rider.R;

public class RowPreferredBindingImpl extends RowPreferredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parentResetPreferredDriver, 8);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final com.bravenix.service.custom.CircleImageView mboundView1;
  @NonNull
  private final android.widget.RatingBar mboundView2;
  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;
  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView5;
  @NonNull
  private final android.view.View mboundView7;

  /**
   * Bit set of pending work: 0x2 means the driver changed and 0x8 means everything must be redone.
   * Higher bits are set only inside executeBindings, to record which branch each condition took.
   * The field starts as all ones until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  public RowPreferredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View        root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowPreferredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 matches onFieldChange returning false: no bound value is observed
    // for field changes.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[6]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.bravenix.service.custom.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RatingBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.bravenix.service.custom.SpaxiTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.bravenix.service.custom.SpaxiTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.parentRide.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the row is filled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the bits rather than ORing them is enough, because 0x8 alone already forces
        // every view update.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Maps a variable id to its setter. An unknown id returns false, so the caller can tell the
      // value was not applied. A value of the wrong type for a known id throws ClassCastException.
      if (7 == variableId) {
        setConstant((com.bravenix.service.utils.Constant) variable);
      }
      else if (45 == variableId) {
        setDriver((com.bravenix.data.model.Driver) variable);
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
   * Stores the value only. It sets no dirty bit, and executeBindings never reads this field, so no
   * view changes.
   */
  public void setConstant(@Nullable com.bravenix.service.utils.Constant Constant) {
    this.mConstant = Constant;
  }
  public void setDriver(@Nullable com.bravenix.data.model.Driver Driver) {
    this.mDriver = Driver;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells registered property listeners that the driver, id 45, changed, before the rebind is
    // requested.
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setSessionManager(@Nullable com.bravenix.service.utils.SessionManager SessionManager) {
    this.mSessionManager = SessionManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so bits that a setter sets at the same
      // time survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravenix.data.model.Driver driver = mDriver;
    java.lang.String driverAvailable = null;
    java.lang.String driverRating = null;
    java.lang.String driverPicture = null;
    java.lang.String stringFormatEnglishStringNameStringFormat = null;
    boolean driverAvailableNotNull = false;
    boolean driverRatingNotNull = false;
    boolean driverAvailableEqual1 = false;
    boolean driverRatingNotEmpty = false;
    float driverRatingFloat = 0f;
    float driverRatingTernary = 0f;
    int driverAvailableVisibility = 0;
    android.graphics.drawable.Drawable driverAvailableDot = null;
    java.lang.String availableDistanceText = null;
    java.lang.String availabilityText = null;

    // 0xa is 0x2 or 0x8, so this block runs when the driver changed or everything was invalidated.
    // A null driver leaves every value read here null.
    if ((dirtyFlags & 0xaL) != 0) {
      java.lang.String driverName = null;
      java.lang.String driverCarType = null;
      if (driver != null) {
          // read driver.available
          driverAvailable = driver.isAvailable();
          driverName = driver.getName();
          // read driver.rating
          driverRating = driver.getRating();
          driverCarType = driver.getCarType();
          driverPicture = driver.getPicture();
      }
      driverAvailableNotNull = driverAvailable != null;
      driverRatingNotNull = driverRating != null;
      // With name Sam and car type Sedan the title is "Sam (Sedan)"; a null driver gives "null
      // (null)".
      stringFormatEnglishStringNameStringFormat = java.lang.String.format(java.util.Locale.ENGLISH, "%s (%s)", driverName, driverCarType);

      if(driverAvailableNotNull) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
      if(driverRatingNotNull) {
          dirtyFlags |= 0x800L;
      }
      else {
          dirtyFlags |= 0x400L;
      }
    }
    // read driver.available == "1"
    if ((dirtyFlags & 0x20L) != 0 && driverAvailable != null) {
        driverAvailableEqual1 = driverAvailable.equals("1");
    }
    // read !driver.rating.isEmpty()
    if ((dirtyFlags & 0x800L) != 0 && (driverRating == null || !driverRating.isEmpty())) {
        driverRatingNotEmpty = true;
    }

    if((dirtyFlags & 0xaL) != 0) {
      if (!driverAvailableNotNull) {
          driverAvailableEqual1 = false;
      }
      if (!driverRatingNotNull) {
          driverRatingNotEmpty = false;
      }
      if(driverAvailableEqual1){
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x8000L;
      }
      else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x4000L;
      }
      if(driverRatingNotEmpty){
          dirtyFlags |= 0x2000L;
      }
      else {
          dirtyFlags |= 0x1000L;
      }
      driverAvailableVisibility = driverAvailableEqual1 ? android.view.View.VISIBLE : android.view.View.GONE;
      // Example: an available value of "1" gives VISIBLE and the green dot; "0", null or any other
      // text gives GONE and the red dot.
      driverAvailableDot = driverAvailableEqual1 ? getDrawableFromResource(mboundView4, com.bravenix.R.drawable.green_dot) : getDrawableFromResource(mboundView4, com.bravenix.R.drawable.red_dot);
    }
    else {
      driverAvailableEqual1 = false;
      driverRatingNotEmpty = false;
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      // Bit 0x2000 is set only for a non-empty rating: "4.5" becomes 4.5f. Text that is not a
      // number makes parseFloat throw NumberFormatException.
      driverRatingFloat = java.lang.Float.parseFloat(driverRating);
    }
    // text shown when the driver is available, including the distance
    if ((dirtyFlags & 0x80L) != 0) {
      java.lang.String driverDistance = null;
      java.lang.String driverDistanceMeasurementUnit = null;
      if (driver != null) {
          driverDistance = driver.getDistance();
          driverDistanceMeasurementUnit = driver.getDistanceMeasurementUnit();
      }
      // With distance 2.5 and unit km, the text is the lbl_available string, "2.5", "km" and the
      // lbl_away string, joined by single spaces. A null distance or unit prints as "null".
      availableDistanceText = java.lang.String.format(java.util.Locale.ENGLISH, "%s %s %s %s",
          mboundView5.getResources().getString(com.bravenix.R.string.lbl_available), driverDistance,
          driverDistanceMeasurementUnit, mboundView5.getResources().getString(com.bravenix.R.string.lbl_away));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      availabilityText = driverAvailableEqual1 ? availableDistanceText : mboundView5.getResources().getString(com.bravenix.R.string.lbl_not_available);
      // A null or empty rating shows zero stars.
      driverRatingTernary = driverRatingNotEmpty ? driverRatingFloat : 0f;
    }
    if((dirtyFlags & 0xaL) != 0) {
      // All views, including the image loaded from the picture value (which may be null), are
      // written together only when the driver changed or on a full invalidation.
      com.bravenix.service.binding.SSBBindingKt.loadDriverImage(this.mboundView1, driverPicture);
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, driverRatingTernary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatEnglishStringNameStringFormat);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, driverAvailableDot);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, availabilityText);
      this.mboundView7.setVisibility(driverAvailableVisibility);
      // The ride container and view 7 share one visibility, so both appear only when the driver's
      // available value is "1".
      this.parentRide.setVisibility(driverAvailableVisibility);
    }
  }
}
