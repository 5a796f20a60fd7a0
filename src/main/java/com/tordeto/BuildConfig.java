package com.tordeto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.healthapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 6000702;
  public static final String VERSION_NAME = "6.0.7";
  public static final String BASE_URL_TEMP = "https://app1.healthinsurer.example/";
  public static final String BASE_URL = "https://app1.healthinsurer.example/v16/";
  public static final String CURRENT_API_VERSION = "v16";
  public static final String LOG_ENABLED = "N";
  public static final int HRS_1 = 23;
  public static final int HRS_2 = 23;
  public static final int MIN_1 = 45;
  public static final int MIN_2 = 55;
}
