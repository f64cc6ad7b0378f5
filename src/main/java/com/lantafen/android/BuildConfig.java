package com.lantafen.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.delicious.chatting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Delicious";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.10";
  public static final String UNITY_ADS = "UNITY_GAME_ID_PLACEHOLDER";
  public static final String APP_KEY = "2";
}
