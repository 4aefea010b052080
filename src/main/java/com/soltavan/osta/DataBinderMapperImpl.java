/*
 * Picks the binding class for a layout by its resource id and by the tag on its root view, and
 * this mapper handles only the take-payment layout. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number. SparseIntArray.get returns 0 for keys it doesn't
 * hold, so local numbers start at 1 and 0 means the layout isn't handled here. Two reverse tables
 * turn a root tag into a layout id and a property id into its name.
 */
package com.soltavan.osta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.soltavan.osta.databinding.ActivityTakePaymentOstaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTAKEPAYMENTOSTA = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavan.osta.R.layout.activity_take_payment_osta, LAYOUT_ACTIVITYTAKEPAYMENTOSTA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized 1 for the single dependency, the base adapters mapper from the data
    // binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTAKEPAYMENTOSTA: {
          // The root tag must equal the one string registered for this layout in
          // InnerLayoutIdLookup. Any other non-null tag throws here instead of returning null.
          if ("layout/activity_take_payment_osta_0".equals(tag)) {
            return new ActivityTakePaymentOstaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_payment_osta is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in the lookup give null, not an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This form binds a layout given as several root views. No layout of that kind is registered,
    // so after the tag check on the first view it returns null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value that a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, which here means every id except 0
    // and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isToShowProgress");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_take_payment_osta_0", com.soltavan.osta.R.layout.activity_take_payment_osta);
    }
  }
}
