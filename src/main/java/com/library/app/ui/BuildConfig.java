package com.library.app.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.ui";
  public static final String BUILD_TYPE = "release";
  public static final String[] DEPENDENCIES = {"androidTestImplementation 'androidx.test.ext:junit:1.1.3'","androidTestImplementation 'androidx.test.espresso:espresso-core:3.4.0'","implementation 'androidx.appcompat:appcompat:1.3.1'","implementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'","implementation 'com.google.android.material:material:1.4.0'","implementation 'androidx.constraintlayout:constraintlayout:2.0.4'","implementation 'com.library.app:libutils-android:1.0.0'","testImplementation 'junit:junit:4.13.2'"};
}
