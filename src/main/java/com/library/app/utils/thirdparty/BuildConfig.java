package com.library.app.utils.thirdparty;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.library.app.utils.thirdparty";
  public static final String BUILD_TYPE = "release";
  public static final String[] DEPENDENCIES = new String[] {"androidTestImplementation 'androidx.test.ext:junit:1.1.2'","androidTestImplementation 'androidx.test.espresso:espresso-core:3.3.0'","annotationProcessor 'com.jakewharton:butterknife-compiler:10.2.1'","compileOnly 'androidx.appcompat:appcompat:1.2.0'","compileOnly 'me.jessyan:autosize:1.2.1'","compileOnly 'com.gyf.immersionbar:immersionbar:3.0.0'","compileOnly 'com.tencent.bugly:crashreport:3.2.3'","compileOnly 'com.tencent.bugly:nativecrashreport:3.7.3'","compileOnly 'com.jakewharton:butterknife:10.2.1'","compileOnly 'androidx.recyclerview:recyclerview:1.2.0-alpha06'","compileOnly 'com.github.CymChad:BaseRecyclerViewAdapterHelper:3.0.4'","compileOnly 'com.scwang.smart:refresh-layout-kernel:2.0.1'","compileOnly 'com.scwang.smart:refresh-header-classics:2.0.1'","compileOnly 'libraryset_android:library-utils-android:unspecified'","implementation 'io.github.inflationx:calligraphy3:3.1.1'","implementation 'io.github.inflationx:viewpump:2.0.3'","implementation 'org.jetbrains.kotlin:kotlin-stdlib:1.3.72'","testImplementation 'junit:junit:4.13.2'"};
}
