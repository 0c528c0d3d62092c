/*
 * Resolves binding objects for this module's two data-bound layouts, home_home and
 * home_item_contract. A layout resource id is first reduced to a private code through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then match that layout's expected tag
 * string before the matching binding class is created. getLayoutId does the reverse lookup from
 * tag to layout id, and convertBrIdToString turns a variable id into its name. collectDependencies
 * returns the mappers of the modules and libraries this one relies on.
 */
package com.caltenia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenia.home.databinding.HomeHomeBindingImpl;
import com.caltenia.home.databinding.HomeItemContractBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMEHOME = 1;

  private static final int LAYOUT_HOMEITEMCONTRACT = 2;

  /**
   * Maps this module's layout resource ids to the private codes 1 and 2. SparseIntArray.get
   * returns 0 for an absent key, which is why callers treat any value not above 0 as a layout this
   * mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_home, LAYOUT_HOMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_contract, LAYOUT_HOMEITEMCONTRACT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper owns, an untagged root view is an error rather than a miss, so
      // the caller gets an exception instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEHOME: {
          // The tag must equal this string exactly; any other value, including the tag of the
          // other layout, falls through to the IllegalArgumentException below.
          if ("layout/home_home_0".equals(tag)) {
            return new HomeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCONTRACT: {
          if ("layout/home_item_contract_0".equals(tag)) {
            return new HomeItemContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_contract is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup; null signals that the layout is not
    // handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Past these checks this overload returns null for every input; only the single-view form
    // above builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the table at the bottom, from tag string to layout resource id, with
    // 0 for a null or unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so callers may receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.caltenia.base.DataBinderMapperImpl());
    result.add(new com.caltenia.market.DataBinderMapperImpl());
    result.add(new com.caltenia.wallet.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ten entries, for ids 0 through 9, each giving the name of a binding variable.
     */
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/home_home_0", com.caltenia.home.R.layout.home_home);
      sKeys.put("layout/home_item_contract_0", com.caltenia.home.R.layout.home_item_contract);
    }
  }
}
