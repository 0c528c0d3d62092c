/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * narrowed to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag
 * is checked before the matching binding is built. getLayoutId goes the other way, from a tag
 * string to an R.layout id, and convertBrIdToString turns BR ids back into variable names. Layouts
 * and ids this mapper does not know give null or 0, and collectDependencies lists the other
 * mappers that are consulted alongside it.
 */
package com.caltenia.market;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenia.market.databinding.MarketFragmentBindingImpl;
import com.caltenia.market.databinding.MarketItemContractBindingImpl;
import com.caltenia.market.databinding.MarketSymbolActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout id is not one of this module's three.
   */
  private static final int LAYOUT_MARKETFRAGMENT = 1;

  private static final int LAYOUT_MARKETITEMCONTRACT = 2;

  private static final int LAYOUT_MARKETSYMBOLACTIVITY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment, LAYOUT_MARKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_contract, LAYOUT_MARKETITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_symbol_activity, LAYOUT_MARKETSYMBOLACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MARKETFRAGMENT: {
          // Only this exact tag string is accepted: a market_fragment root carrying any other
          // non-null tag throws instead of binding.
          if ("layout/market_fragment_0".equals(tag)) {
            return new MarketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETITEMCONTRACT: {
          if ("layout/market_item_contract_0".equals(tag)) {
            return new MarketItemContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETSYMBOLACTIVITY: {
          if ("layout/market_symbol_activity_0".equals(tag)) {
            return new MarketSymbolActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_symbol_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * In this multi-root overload, after the empty-array check and the tag check on the first view,
   * every path returns null, so none of the three layouts is bound from a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A tag that is not in the map falls through to 0, the same value returned for null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside the ten entries in InnerBrLookup; for example, 12
    // gives null and 30 gives "observable".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three other mappers are returned, so that layouts and BR ids from the base adapters, the
    // list library and the base module resolve alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.caltenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map is built the first time getLayoutId touches this holder, through Java's lazy class
   * initialization, and its keys are the same tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/market_fragment_0", R.layout.market_fragment);
      sKeys.put("layout/market_item_contract_0", R.layout.market_item_contract);
      sKeys.put("layout/market_symbol_activity_0", R.layout.market_symbol_activity);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "clickIsSelf");
      sKeys.put(6, "clickNumAll0");
      sKeys.put(7, "clickNumAll1");
      sKeys.put(8, "clickNumAll2");
      sKeys.put(9, "clickNumSelf0");
      sKeys.put(10, "clickNumSelf1");
      sKeys.put(11, "clickNumSelf2");
      sKeys.put(26, "m");
      sKeys.put(30, "observable");
    }
  }
}
