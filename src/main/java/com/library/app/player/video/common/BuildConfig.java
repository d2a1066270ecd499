package com.library.app.player.video.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.player.video.common";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String[] DEPENDENCIES = {"androidTestImplementation 'androidx.test.ext:junit:1.1.3'","androidTestImplementation 'androidx.test.espresso:espresso-core:3.4.0'","implementation 'androidx.appcompat:appcompat:1.3.1'","implementation 'com.library.app:libevent:1.0.0'","implementation 'com.library.app:libplayer-video-frame:1.0.0'","testImplementation 'junit:junit:4.13.2'"};
}
