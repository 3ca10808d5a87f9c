package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "16.9";
  public static final int VERSION_CODE = 34;
}
