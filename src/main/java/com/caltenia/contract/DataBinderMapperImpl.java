/*
 * Maps this module's layout resource ids and layout tags to generated binding classes, and names
 * its bindable variable ids. getDataBinder first turns a resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching
 * Impl class. Unknown layouts return null so other mappers can be consulted. collectDependencies
 * lists the mappers of library modules, which the data binding runtime also queries, and
 * getLayoutId and convertBrIdToString answer reverse lookups from the two inner tables.
 */
package com.caltenia.contract;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenia.contract.databinding.ContractFragmentBindingImpl;
import com.caltenia.contract.databinding.ContractItemDrawerBindingImpl;
import com.caltenia.contract.databinding.ContractSecondBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONTRACTFRAGMENT = 1;

  private static final int LAYOUT_CONTRACTITEMDRAWER = 2;

  private static final int LAYOUT_CONTRACTSECOND = 3;

  /**
   * The capacity of 3 matches the three layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenia.contract.R.layout.contract_fragment, LAYOUT_CONTRACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenia.contract.R.layout.contract_item_drawer, LAYOUT_CONTRACTITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenia.contract.R.layout.contract_second, LAYOUT_CONTRACTSECOND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and the
    // check is > 0; for example, a layout id from another module yields 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the layout variant cannot be identified, so a missing tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTRACTFRAGMENT: {
          // Only the _0 variant tag is accepted; any other tag for this layout throws instead of
          // returning null.
          if ("layout/contract_fragment_0".equals(tag)) {
            return new ContractFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTITEMDRAWER: {
          if ("layout/contract_item_drawer_0".equals(tag)) {
            return new ContractItemDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_item_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTSECOND: {
          if ("layout/contract_second_0".equals(tag)) {
            return new ContractSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_second is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No case here builds a binding, so this overload returns null for every input that does not
    // throw.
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
    // For example, "layout/contract_second_0" maps to R.layout.contract_second; unknown tags give
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a key it does not hold, so ids outside 0 through 9 return
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.caltenia.base.DataBinderMapperImpl());
    result.add(new com.caltenia.market.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickIsSelf");
      sKeys.put(2, "clickNumAll0");
      sKeys.put(3, "clickNumAll1");
      sKeys.put(4, "clickNumAll2");
      sKeys.put(5, "clickNumSelf0");
      sKeys.put(6, "clickNumSelf1");
      sKeys.put(7, "clickNumSelf2");
      sKeys.put(8, "m");
      sKeys.put(9, "observable");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/contract_fragment_0", com.caltenia.contract.R.layout.contract_fragment);
      sKeys.put("layout/contract_item_drawer_0", com.caltenia.contract.R.layout.contract_item_drawer);
      sKeys.put("layout/contract_second_0", com.caltenia.contract.R.layout.contract_second);
    }
  }
}
