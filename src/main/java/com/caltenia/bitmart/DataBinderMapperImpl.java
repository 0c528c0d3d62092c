/*
 * Resolves layout ids and view tags to generated binding classes for three layouts of this module,
 * and lists the mappers of other modules in collectDependencies. A layout resource id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag
 * must equal the expected string before a binding is built. Two holder classes keep the reverse
 * tables: tag string to layout id, and BR id to property name. All tables are static, filled once
 * in static initializers, and only read by the methods here.
 */
package com.caltenia.bitmart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenia.bitmart.databinding.AppActivityMainBindingImpl;
import com.caltenia.bitmart.databinding.AppActivitySplashBindingImpl;
import com.caltenia.bitmart.databinding.AppContractDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_APPACTIVITYMAIN = 1;

  private static final int LAYOUT_APPACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPCONTRACTDRAWER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Maps each layout resource id to its local code; the capacity of 3 fits exactly these three
    // puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_contract_drawer, LAYOUT_APPCONTRACTDRAWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.app_activity_splash yields 2 and selects the splash case, while a
    // layout id from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag identifies the layout variant, so a known layout without a tag is
      // an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYMAIN: {
          if("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCONTRACTDRAWER: {
          if("layout/app_contract_drawer_0".equals(tag)) {
            return new AppContractDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_contract_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout id.
    return null;
  }

  /**
   * A layout with a known code still needs a tagged first view, or this throws; the switch has no
   * cases, so every call that does not throw returns null.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, the same value used for an unknown
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 43 give null; for
    // example, 26 gives "m".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added: one from the data binding base adapters, one
    // from com.drake.brv and six from com.caltenia modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.caltenia.base.DataBinderMapperImpl());
    result.add(new com.caltenia.contract.DataBinderMapperImpl());
    result.add(new com.caltenia.home.DataBinderMapperImpl());
    result.add(new com.caltenia.market.DataBinderMapperImpl());
    result.add(new com.caltenia.registerlogin.DataBinderMapperImpl());
    result.add(new com.caltenia.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when this class is first used, which is on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountContent");
      sKeys.put(2, "accountContentRegister");
      sKeys.put(3, "accountRecommendCode");
      sKeys.put(4, "accountRecommendCodeRequired");
      sKeys.put(5, "clickIsSelf");
      sKeys.put(6, "clickNumAll0");
      sKeys.put(7, "clickNumAll1");
      sKeys.put(8, "clickNumAll2");
      sKeys.put(9, "clickNumSelf0");
      sKeys.put(10, "clickNumSelf1");
      sKeys.put(11, "clickNumSelf2");
      sKeys.put(12, "content");
      sKeys.put(13, "contentEmailRegister");
      sKeys.put(14, "error");
      sKeys.put(15, "etIdCard");
      sKeys.put(16, "etNameContent");
      sKeys.put(17, "eyeClosed");
      sKeys.put(18, "eyeClosedConfirmRegister");
      sKeys.put(19, "eyeClosedRegister");
      sKeys.put(20, "eyeClosedUrl");
      sKeys.put(21, "eyeOpenedUrl");
      sKeys.put(22, "hintEmail");
      sKeys.put(23, "hintTel");
      sKeys.put(24, "iconUrl");
      sKeys.put(25, "loginObservable");
      sKeys.put(26, "m");
      sKeys.put(27, "model");
      sKeys.put(28, "needReal");
      sKeys.put(29, "noPasswordShow");
      sKeys.put(30, "observable");
      sKeys.put(31, "passwordConfirmContentRegister");
      sKeys.put(32, "passwordContent");
      sKeys.put(33, "passwordContentRegister");
      sKeys.put(34, "passwordShow");
      sKeys.put(35, "registerObservable");
      sKeys.put(36, "selectedTerm");
      sKeys.put(37, "selectedTermRegister");
      sKeys.put(38, "showRecommendCode");
      sKeys.put(39, "tel");
      sKeys.put(40, "unSelectedTerm");
      sKeys.put(41, "visibility");
      sKeys.put(42, "visibilityConfirmRegister");
      sKeys.put(43, "visibilityRegister");
    }
  }

  /**
   * Reverse of the tag strings checked in getDataBinder: "layout/app_activity_main_0" gives
   * R.layout.app_activity_main, and the other two tags map the same way.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/app_contract_drawer_0", R.layout.app_contract_drawer);
    }
  }
}
