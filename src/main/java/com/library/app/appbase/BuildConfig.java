package com.library.app.appbase;

public final class BuildConfig {

  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.appbase";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String[] DEPENDENCIES = {
      "androidTestImplementation 'androidx.test.ext:junit:1.1.3'",
      "androidTestImplementation 'androidx.test.espresso:espresso-core:3.4.0'",
      "annotationProcessor 'com.jakewharton:butterknife-compiler:10.2.1'",
      "compileOnly 'androidx.multidex:multidex:2.0.1'",
      "compileOnly 'me.jessyan:autosize:1.2.1'",
      "compileOnly 'com.gyf.immersionbar:immersionbar:3.0.0'",
      "compileOnly 'com.tencent.bugly:crashreport:3.2.3'",
      "compileOnly 'com.tencent.bugly:nativecrashreport:3.7.3'",
      "compileOnly 'com.jakewharton:butterknife:10.2.1'",
      "compileOnly 'io.github.inflationx:calligraphy3:3.1.1'",
      "compileOnly 'io.github.inflationx:viewpump:2.0.3'",
      "compileOnly 'libraryset_android:library-utils-android:unspecified'",
      "compileOnly 'libraryset_android:library-utils-thirdparty:unspecified'",
      "implementation 'androidx.appcompat:appcompat:1.3.1'",
      "testImplementation 'junit:junit:4.13.2'"
  };
}
