package com.rendaro.ginkgohome;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rendaro.ginkgohome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ginkgo";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "1.1.29";
  public static final String BASE_URL = "http://203.0.113.10:9000/";
  public static final String IM_USER_PREFIX = "u";
  public static final String IM_WORKER_PREFIX = "w";
  public static final boolean IS_RELEASE = true;
  public static final String RELEASE_WEB_URL = "http://web.app.example/wx/GetPgHtml?dingdanbh=";
  public static final String SYSTEM_MSG_ID = "wsys_01";
  public static final String TEST_BASE_URL = "http://203.0.113.10:39000/";
  public static final String TEST_WEB_URL = "http://203.0.113.11:93/wx/GetPgHtml?dingdanbh=";
}
