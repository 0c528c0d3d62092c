package com.caltenia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenia.base.databinding.RegisterloginDialogRegionBindingImpl;
import com.caltenia.base.databinding.RegisterloginItemRegionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two data-binding layouts (the region picker dialog and its row) to their
 * binding classes; other layouts are left to the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REGISTERLOGINDIALOGREGION = 1;

  private static final int LAYOUT_REGISTERLOGINITEMREGION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registerlogin_dialog_region, LAYOUT_REGISTERLOGINDIALOGREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registerlogin_item_region, LAYOUT_REGISTERLOGINITEMREGION);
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
        case  LAYOUT_REGISTERLOGINDIALOGREGION: {
          if ("layout/registerlogin_dialog_region_0".equals(tag)) {
            return new RegisterloginDialogRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registerlogin_dialog_region is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERLOGINITEMREGION: {
          if ("layout/registerlogin_item_region_0".equals(tag)) {
            return new RegisterloginItemRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registerlogin_item_region is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/registerlogin_dialog_region_0", R.layout.registerlogin_dialog_region);
      sKeys.put("layout/registerlogin_item_region_0", R.layout.registerlogin_item_region);
    }
  }
}
