package com.caltenia.bitmart;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.caltenia.bitmart19198";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "merchant_19198";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "2.9";
  public static final String releaseTime = "2026/06/09 09:41:22";
  public static final Boolean isdebug = false;
  public static final int channel = 19198;
  public static final String dnsUrl = "dns.example";
  public static final String picUrl = "https://cdn.example/app/app.png";
}
