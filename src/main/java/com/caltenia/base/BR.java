package com.caltenia.base;

/**
 * Data binding variable ids, the same set and values as the other modules' BR classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int accountContent = 1;

  public static final int accountContentRegister = 2;

  public static final int accountRecommendCode = 3;

  public static final int accountRecommendCodeRequired = 4;

  public static final int clickIsSelf = 5;

  public static final int clickNumAll0 = 6;

  public static final int clickNumAll1 = 7;

  public static final int clickNumAll2 = 8;

  public static final int clickNumSelf0 = 9;

  public static final int clickNumSelf1 = 10;

  public static final int clickNumSelf2 = 11;

  public static final int content = 12;

  public static final int contentEmailRegister = 13;

  public static final int error = 14;

  public static final int etIdCard = 15;

  public static final int etNameContent = 16;

  public static final int eyeClosed = 17;

  public static final int eyeClosedConfirmRegister = 18;

  public static final int eyeClosedRegister = 19;

  public static final int eyeClosedUrl = 20;

  public static final int eyeOpenedUrl = 21;

  public static final int hintEmail = 22;

  public static final int hintTel = 23;

  public static final int iconUrl = 24;

  public static final int loginObservable = 25;

  public static final int m = 26;

  public static final int model = 27;

  public static final int needReal = 28;

  public static final int noPasswordShow = 29;

  public static final int observable = 30;

  public static final int passwordConfirmContentRegister = 31;

  public static final int passwordContent = 32;

  public static final int passwordContentRegister = 33;

  public static final int passwordShow = 34;

  public static final int registerObservable = 35;

  public static final int selectedTerm = 36;

  public static final int selectedTermRegister = 37;

  public static final int showRecommendCode = 38;

  public static final int tel = 39;

  public static final int unSelectedTerm = 40;

  public static final int visibility = 41;

  public static final int visibilityConfirmRegister = 42;

  public static final int visibilityRegister = 43;
}
