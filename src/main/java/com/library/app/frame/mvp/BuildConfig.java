package com.library.app.frame.mvp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.frame.mvp";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.0";

  public static final String[] DEPENDENCIES = new String[] {
    "androidTestImplementation 'androidx.test.ext:junit:1.1.2'",
    "androidTestImplementation 'androidx.test.espresso:espresso-core:3.3.0'",
    "compileOnly 'androidx.appcompat:appcompat:1.2.0'",
    "testImplementation 'junit:junit:4.13.2'"
  };
}
