package com.library.app.event;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.event";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String[] DEPENDENCIES = new String[] { "androidTestImplementation 'androidx.test.ext:junit:1.1.3'", "androidTestImplementation 'androidx.test.espresso:espresso-core:3.4.0'", "implementation 'androidx.appcompat:appcompat:1.3.1'", "testImplementation 'junit:junit:4.13.2'" };
}
