/*
 * Sets a default font for inflated views through ViewPump with a Calligraphy interceptor, and
 * offers direct font application and typeface loading. init installs the interceptor globally.
 * Views are only intercepted when their Activity's base context is wrapped with wrapBaseContext,
 * so both calls are needed for the default font to take effect. applyFont and getTypeface resolve
 * font paths through the application context.
 */
package com.library.app.utils.thirdparty.font;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * 字体设置帮助类
 */
public class FontHelper {
    /**
     * Set by init only, before ViewPump is initialized; it records that init was called and is
     * never reset.
     */
    private static boolean isInitialized;

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void init(String defaultFontPath) {
        isInitialized = true;
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(defaultFontPath)
                                .build()))
                .build());
    }

    /**
     * @see ViewPumpContextWrapper
     */
    public static ContextWrapper wrapBaseContext(Context baseContext) {
        return ViewPumpContextWrapper.wrap(baseContext);
    }

    public static void applyFont(TextView textView, String fontPath) {
        CalligraphyUtils.applyFontToTextView(textView.getContext().getApplicationContext(),
                textView, fontPath);
    }

    public static Typeface getTypeface(Context appContext, String fontPath) {
        return TypefaceUtils.load(appContext.getApplicationContext().getAssets(), fontPath);
    }

    public static String getDependencyHint() {
        return "implementation 'io.github.inflationx:calligraphy3:3.1.1'\n" +
                "implementation 'io.github.inflationx:viewpump:2.0.3'";
    }
}
