/*
 * Shows one address row: the formatted address text, a category icon, and a delete icon whose
 * visibility depends on the category. The setters for the constant holder, the result and the
 * destination flag store the value, mark their dirty bit and request a rebind. Only the
 * destination flag is observed, so changing the other two objects in place has no effect until
 * their setter is called again. executeBindings takes a locked snapshot of the bits, then derives
 * extra local bits that walk the category through a chain of comparisons (work, home, other,
 * recent, set location on map). Finally it updates only the views whose inputs changed.
 */
package com.bravenix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.bravenix.R;
import com.bravenix.service.address.Result;
import com.bravenix.service.utils.Constant;

public class RowAddressBindingImpl extends RowAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final com.bravenix.service.custom.SpaxiTextView mboundView2;

  // bit 0: isDestination, bit 1: constant, bit 2: result, bit 3: invalidate all
  private long mDirtyFlags = -1L;

  public RowAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the destination flag at slot 0. bindings[3] is the delete icon handed
    // to the superclass, while indices 0 to 2 are the row, the category icon and the address text.
    super(bindingComponent, root, 1
    , (android.widget.ImageView) bindings[3]
    );
    this.ivDelete.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.bravenix.service.custom.SpaxiTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 (all bits set) with the invalidate-all bit so the first pass reads
    // every input.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 3 (value 8) sits inside every mask executeBindings tests first (0xf, 0xe, 0xc),
            // so it refreshes all three views.
            mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      setConstant((com.bravenix.service.utils.Constant) variable);
    }
    else if (62 == variableId) {
      setResult((com.bravenix.service.address.Result) variable);
    }
    else if (51 == variableId) {
      setIsDestination((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConstant(@Nullable Constant Constant) {
    this.mConstant = Constant;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Bit 2 falls inside the 0xc mask, so a new result refreshes the address text as well as the
   * category icon and delete visibility.
   */
  public void setResult(@Nullable Result Result) {
    this.mResult = Result;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  public void setIsDestination(@Nullable androidx.databinding.ObservableBoolean IsDestination) {
    // Moves the slot-0 listener to the new flag. A later flip of the flag marks bit 0, which
    // re-runs the icon chain but not the text or the delete visibility.
    updateRegistration(0, IsDestination);
    this.mIsDestination = IsDestination;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeIsDestination((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsDestination(androidx.databinding.ObservableBoolean IsDestination,
      int fieldId) {
    // Field id 0 is what ObservableBoolean.set reports; any other id is ignored.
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
      // Only bits 0 to 3 are ever stored in the field; every higher bit below is set on this local
      // copy and lives for this pass only.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravenix.service.utils.Constant constant = mConstant;
    com.bravenix.service.address.Result result = mResult;
    java.lang.String resultAddressCategory = null;
    androidx.databinding.ObservableBoolean IsDestination = mIsDestination;
    java.lang.String resultFormattedAddress = null;
    boolean resultAddressCategoryHome = false;
    boolean resultAddressCategoryJavaLangObjectNull = false;
    int IvDeleteVISIBILITYHideViewResultAddressCategoryJavaLangObjectNull = 0;
    java.lang.String constantTYPESETLOCATIONONMAP = null;
    boolean resultAddressCategorySetLocation = false;
    boolean resultAddressCategoryWork = false;
    java.lang.String constantIDWORK = null;
    boolean IsDestinationGet = false;
    boolean resultAddressCategoryOther = false;
    java.lang.String constantIDHOME = null;
    java.lang.String constantIDOTHER = null;
    java.lang.String constantIDRECENT = null;
    boolean resultAddressCategoryRecent = false;
    Drawable isDestinationIcon = null;
    Drawable categoryIcon = null;
    if ((dirtyFlags & 0xfL) != 0) {
      if (result != null) {
        // read result.addressCategory
        resultAddressCategory = result.getAddressCategory();
      }
      // read result.addressCategory != null
      resultAddressCategoryJavaLangObjectNull = (resultAddressCategory) != (null);
      // 0x20/0x10 record the same null test for passes where the constant or result changed,
      // deciding whether the set-location test for the delete visibility runs. 0x200/0x100 record
      // it for any change, and 0x200 starts the icon chain.
      if((dirtyFlags & 0xeL) != 0) {
        if(resultAddressCategoryJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0xfL) != 0) {
        if(resultAddressCategoryJavaLangObjectNull) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
      // The address text is read only when the result changed or everything was invalidated,
      // matching the 0xc mask of its binding at the end.
      if((dirtyFlags & 0xcL) != 0) {
        if (result != null) {
          // read result.formattedAddress
          resultFormattedAddress = result.getFormattedAddress();
        }
      }
    }
    // A present category (0x200) reads the work id for the first link of the chain; 0x20 reads the
    // set-location type used by the delete visibility.
    if((dirtyFlags & 0x220L) != 0) {
      if((dirtyFlags & 0x200L) != 0) {
        if (constant != null) {
          // read constant.ID_WORK
          constantIDWORK = constant.ID_WORK;
        }
      }
      if((dirtyFlags & 0x20L) != 0) {
        if (constant != null) {
          // read constant.TYPE_SET_LOCATION_ON_MAP
          constantTYPESETLOCATIONONMAP = constant.TYPE_SET_LOCATION_ON_MAP;
        }
      }
      if (result != null) {
        // read result.addressCategory
        resultAddressCategory = result.getAddressCategory();
      }
      if((dirtyFlags & 0x20L) != 0) {
        // read result.addressCategory.equals(constant.TYPE_SET_LOCATION_ON_MAP)
        resultAddressCategorySetLocation = false;
        // equals runs on the non-null category, so a null constant holder leaves the compared id
        // null and the match false.
        if (resultAddressCategory != null) {
          resultAddressCategorySetLocation = resultAddressCategory.equals(constantTYPESETLOCATIONONMAP);
        }
        if((dirtyFlags & 0x4000L) != 0) {
          if(resultAddressCategorySetLocation) {
                    dirtyFlags |= 0x2000L;
          }
          else {
                    dirtyFlags |= 0x1000L;
          }
        }
      }
      if((dirtyFlags & 0x200L) != 0) {
        // read result.addressCategory.equals(constant.ID_WORK)
        resultAddressCategoryWork = false;
        if (resultAddressCategory != null) {
          resultAddressCategoryWork = resultAddressCategory.equals(constantIDWORK);
        }
        // A work match sets 0x80000 and ends the chain; a miss sets 0x40000, which triggers the
        // home test below.
        if((dirtyFlags & 0x200L) != 0) {
          if(resultAddressCategoryWork) {
                    dirtyFlags |= 0x80000L;
          }
          else {
                    dirtyFlags |= 0x40000L;
          }
        }
      }
    }
    if((dirtyFlags & 0xeL) != 0) {
      // the delete icon is hidden for the "set location on map" entry
      boolean hideIvDelete = resultAddressCategoryJavaLangObjectNull && resultAddressCategorySetLocation;
      if((dirtyFlags & 0xeL) != 0) {
        if(hideIvDelete) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
      IvDeleteVISIBILITYHideViewResultAddressCategoryJavaLangObjectNull = ((hideIvDelete) ? View.GONE : View.VISIBLE);
    }
    // Each link runs only when the previous one missed: home on 0x40000, other on 0x10000, recent
    // on 0x100000 and set location on 0x4000. Each link sets either a match bit or the next link's
    // trigger.
    if((dirtyFlags & 0x40000L) != 0) {
      if (constant != null) {
        // read constant.ID_HOME
        constantIDHOME = constant.ID_HOME;
      }
      if (result != null) {
        // read result.addressCategory
        resultAddressCategory = result.getAddressCategory();
      }
      if((dirtyFlags & 0x40000L) != 0) {
        // read result.addressCategory.equals(constant.ID_HOME)
        resultAddressCategoryHome = false;
        if (resultAddressCategory != null) {
          resultAddressCategoryHome = resultAddressCategory.equals(constantIDHOME);
        }
        if((dirtyFlags & 0x40000L) != 0) {
          if(resultAddressCategoryHome) {
                    dirtyFlags |= 0x20000L;
          }
          else {
                    dirtyFlags |= 0x10000L;
          }
        }
      }
    }
    if((dirtyFlags & 0x10000L) != 0) {
      if (constant != null) {
        // read constant.ID_OTHER
        constantIDOTHER = constant.ID_OTHER;
      }
      if (result != null) {
        // read result.addressCategory
        resultAddressCategory = result.getAddressCategory();
      }
      if((dirtyFlags & 0x10000L) != 0) {
        // read result.addressCategory.equals(constant.ID_OTHER)
        resultAddressCategoryOther = false;
        if (resultAddressCategory != null) {
          resultAddressCategoryOther = resultAddressCategory.equals(constantIDOTHER);
        }
        if((dirtyFlags & 0x10000L) != 0) {
          if(resultAddressCategoryOther) {
                    dirtyFlags |= 0x200000L;
          }
          else {
                    dirtyFlags |= 0x100000L;
          }
        }
      }
    }
    if((dirtyFlags & 0x100000L) != 0) {
      if (constant != null) {
        // read constant.ID_RECENT
        constantIDRECENT = constant.ID_RECENT;
      }
      if (result != null) {
        // read result.addressCategory
        resultAddressCategory = result.getAddressCategory();
      }
      if((dirtyFlags & 0x100000L) != 0) {
        // read result.addressCategory.equals(constant.ID_RECENT)
        resultAddressCategoryRecent = false;
        if (resultAddressCategory != null) {
          resultAddressCategoryRecent = resultAddressCategory.equals(constantIDRECENT);
        }
        if((dirtyFlags & 0x100000L) != 0) {
          if(resultAddressCategoryRecent) {
                    dirtyFlags |= 0x8000L;
          }
          else {
                    dirtyFlags |= 0x4000L;
          }
        }
      }
    }
    // Reaching this point means the category is none of work, home, other or recent. A match sets
    // 0x2000 to choose between v2_drop and v2_pick, while a miss (0x1000) leaves no icon.
    if((dirtyFlags & 0x4000L) != 0) {
      if (constant != null) {
        // read constant.TYPE_SET_LOCATION_ON_MAP
        constantTYPESETLOCATIONONMAP = constant.TYPE_SET_LOCATION_ON_MAP;
      }
      if((dirtyFlags & 0x4000L) != 0) {
        // read result.addressCategory.equals(constant.TYPE_SET_LOCATION_ON_MAP)
        if (resultAddressCategory != null) {
          resultAddressCategorySetLocation = resultAddressCategory.equals(constantTYPESETLOCATIONONMAP);
        }
        if((dirtyFlags & 0x4000L) != 0) {
          if(resultAddressCategorySetLocation) {
                    dirtyFlags |= 0x2000L;
          }
          else {
                    dirtyFlags |= 0x1000L;
          }
        }
      }
    }
    if((dirtyFlags & 0x2000L) != 0) {
      // A null destination flag reads as false and selects R.drawable.v2_pick.
      if (IsDestination != null) {
        // read isDestination.get()
        IsDestinationGet = IsDestination.get();
      }
      if((dirtyFlags & 0x2000L) != 0) {
        if(IsDestinationGet) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      // read isDestination.get() ? R.drawable.v2_drop : R.drawable.v2_pick
      isDestinationIcon = getDrawableFromResource(mboundView1, IsDestinationGet ? R.drawable.v2_drop : R.drawable.v2_pick);
    }
    // icon by category, in order of precedence: work, home, other, recent, set location on map
    if((dirtyFlags & 0x4000L) != 0 && resultAddressCategorySetLocation) {
      categoryIcon = isDestinationIcon;
    }
    // Each null branch runs when an earlier link matched, so this link was never reached, and a
    // later higher-precedence block then sets the icon. Example for a home category: 0x100000 and
    // 0x10000 are unset, so the first two blocks clear the icon. The home block then sets
    // R.drawable.home, and the work block keeps it because 0x200 is set but there is no work
    // match.
    if((dirtyFlags & 0x100000L) != 0) {
      if(resultAddressCategoryRecent) {
        categoryIcon = getDrawableFromResource(mboundView1, R.drawable.clock);
      }
    }
    else {
      categoryIcon = null;
    }
    if((dirtyFlags & 0x10000L) != 0) {
      if(resultAddressCategoryOther) {
        categoryIcon = getDrawableFromResource(mboundView1, R.drawable.heart);
      }
    }
    else {
      categoryIcon = null;
    }
    if((dirtyFlags & 0x40000L) != 0) {
      if(resultAddressCategoryHome) {
        categoryIcon = getDrawableFromResource(mboundView1, R.drawable.home);
      }
    }
    else {
      categoryIcon = null;
    }
    if((dirtyFlags & 0x200L) != 0) {
      if(resultAddressCategoryWork) {
        categoryIcon = getDrawableFromResource(mboundView1, R.drawable.work);
      }
    }
    else {
      categoryIcon = null;
    }
    Drawable mboundView1Icon = null;
    // Only a non-null category lets the chosen icon through; otherwise the image is cleared.
    if ((dirtyFlags & 0xfL) != 0 && resultAddressCategoryJavaLangObjectNull) {
      mboundView1Icon = categoryIcon;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.ivDelete.setVisibility(IvDeleteVISIBILITYHideViewResultAddressCategoryJavaLangObjectNull);
    }
    // The image is rebound on any input change, because even a destination flip alone can change
    // the set-location icon.
    if ((dirtyFlags & 0xfL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1Icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultFormattedAddress);
    }
  }
}
