package com.library.app.adapter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.adapter";
  public static final String BUILD_TYPE = "release";
  public static final String[] DEPENDENCIES = new String[] {
    "androidTestImplementation 'androidx.test.ext:junit:1.1.3'",
    "androidTestImplementation 'androidx.test.espresso:espresso-core:3.4.0'",
    "implementation 'androidx.recyclerview:recyclerview:1.2.0-alpha06'",
    "implementation 'com.github.CymChad:BaseRecyclerViewAdapterHelper:3.0.4'",
    "testImplementation 'junit:junit:4.13.2'"
  };
}
