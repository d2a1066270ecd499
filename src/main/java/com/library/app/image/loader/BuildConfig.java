package com.library.app.image.loader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.image.loader";

  public static final String BUILD_TYPE = "release";

  public static final String[] DEPENDENCIES = new String[] {
    "androidTestImplementation 'androidx.test.ext:junit:1.1.2'",
    "androidTestImplementation 'androidx.test.espresso:espresso-core:3.3.0'",
    "annotationProcessor 'com.github.bumptech.glide:compiler:4.11.0'",
    "compileOnly 'androidx.appcompat:appcompat:1.2.0'",
    "compileOnly 'com.github.bumptech.glide:glide:4.11.0'",
    "testImplementation 'junit:junit:4.13.2'"
  };
}
