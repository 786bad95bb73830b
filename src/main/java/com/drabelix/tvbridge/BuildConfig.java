package com.drabelix.tvbridge;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drabelix.tvbridge.rte";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rte";
  public static final int VERSION_CODE = 2000000;
  public static final String VERSION_NAME = "2.0.0";
}
