package com.caltenia.wallet;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module has no data-binding layouts (its bindings are all view bindings), so it maps no
 * layout and only lists the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.caltenia.base.DataBinderMapperImpl());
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
}
