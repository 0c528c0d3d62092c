/*
 * Routes data binding requests for this module's three register and login layouts to their binding
 * classes, and answers the reverse lookups the data binding runtime asks of a mapper. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local code. The
 * view's tag is then checked against the expected layout tag before the matching BindingImpl is
 * built. getLayoutId goes the other way, from tag to resource id, convertBrIdToString turns a
 * property id into its name, and collectDependencies lists the mappers of other modules.
 */
package com.caltenia.registerlogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenia.registerlogin.databinding.RegisterloginActivityLoginBindingImpl;
import com.caltenia.registerlogin.databinding.RegisterloginActivityRegisterBindingImpl;
import com.caltenia.registerlogin.databinding.RegisterloginActivityVerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_REGISTERLOGINACTIVITYLOGIN = 1;

  private static final int LAYOUT_REGISTERLOGINACTIVITYREGISTER = 2;

  private static final int LAYOUT_REGISTERLOGINACTIVITYVERIFYCODE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenia.registerlogin.R.layout.registerlogin_activity_login, LAYOUT_REGISTERLOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenia.registerlogin.R.layout.registerlogin_activity_register, LAYOUT_REGISTERLOGINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltenia.registerlogin.R.layout.registerlogin_activity_verify_code, LAYOUT_REGISTERLOGINACTIVITYVERIFYCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the register layout's id maps to 2, so the tag must equal
    // layout/registerlogin_activity_register_0. Any other layout id yields 0, skips the block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what confirms the view came from the expected layout, so a view without one
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REGISTERLOGINACTIVITYLOGIN: {
          if ("layout/registerlogin_activity_login_0".equals(tag)) {
            return new RegisterloginActivityLoginBindingImpl(component, view);
          }
          // A tag that is present but different throws rather than returning null; the other two
          // cases below follow the same rule.
          throw new IllegalArgumentException("The tag for registerlogin_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERLOGINACTIVITYREGISTER: {
          if ("layout/registerlogin_activity_register_0".equals(tag)) {
            return new RegisterloginActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registerlogin_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERLOGINACTIVITYVERIFYCODE: {
          if ("layout/registerlogin_activity_verify_code_0".equals(tag)) {
            return new RegisterloginActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registerlogin_activity_verify_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the first view's tag is checked, and the method
    // returns null whether or not the layout is known.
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
    // Null and unknown tags both give 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP
    // returns.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup, so callers can receive
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added here resolves its own module's layouts and ids; this class itself covers
    // only the three layouts above.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.caltenia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are property ids 0 through 35 and values are their names. The table is built once, when
     * the nested class is first loaded by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountContent");
      sKeys.put(2, "accountContentRegister");
      sKeys.put(3, "accountRecommendCode");
      sKeys.put(4, "accountRecommendCodeRequired");
      sKeys.put(5, "content");
      sKeys.put(6, "contentEmailRegister");
      sKeys.put(7, "error");
      sKeys.put(8, "etIdCard");
      sKeys.put(9, "etNameContent");
      sKeys.put(10, "eyeClosed");
      sKeys.put(11, "eyeClosedConfirmRegister");
      sKeys.put(12, "eyeClosedRegister");
      sKeys.put(13, "eyeClosedUrl");
      sKeys.put(14, "eyeOpenedUrl");
      sKeys.put(15, "hintEmail");
      sKeys.put(16, "hintTel");
      sKeys.put(17, "iconUrl");
      sKeys.put(18, "loginObservable");
      sKeys.put(19, "m");
      sKeys.put(20, "model");
      sKeys.put(21, "needReal");
      sKeys.put(22, "noPasswordShow");
      sKeys.put(23, "passwordConfirmContentRegister");
      sKeys.put(24, "passwordContent");
      sKeys.put(25, "passwordContentRegister");
      sKeys.put(26, "passwordShow");
      sKeys.put(27, "registerObservable");
      sKeys.put(28, "selectedTerm");
      sKeys.put(29, "selectedTermRegister");
      sKeys.put(30, "showRecommendCode");
      sKeys.put(31, "tel");
      sKeys.put(32, "unSelectedTerm");
      sKeys.put(33, "visibility");
      sKeys.put(34, "visibilityConfirmRegister");
      sKeys.put(35, "visibilityRegister");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each layout tag string to its layout resource id, loaded on first use by getLayoutId.
     * The keys are the same strings getDataBinder compares tags against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/registerlogin_activity_login_0", com.caltenia.registerlogin.R.layout.registerlogin_activity_login);
      sKeys.put("layout/registerlogin_activity_register_0", com.caltenia.registerlogin.R.layout.registerlogin_activity_register);
      sKeys.put("layout/registerlogin_activity_verify_code_0", com.caltenia.registerlogin.R.layout.registerlogin_activity_verify_code);
    }
  }
}
