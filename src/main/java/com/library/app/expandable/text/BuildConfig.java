package com.library.app.expandable.text;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.expandable.text";
  public static final String BUILD_TYPE = "release";
  public static final String[] DEPENDENCIES = {
    "androidTestImplementation 'androidx.test.ext:junit:1.1.3'",
    "androidTestImplementation 'androidx.test.espresso:espresso-core:3.4.0'",
    "compileOnly 'androidx.appcompat:appcompat:1.3.1'",
    "testImplementation 'junit:junit:4.13.2'"
    };
}
