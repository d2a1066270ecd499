/*
 * Keeps the application Context statically for utilities; init must run before ctx, which
 * otherwise throws RuntimeException.
 */
package com.library.app.wrapper.utils;

import android.content.Context;

/**
 * 上下文
 */
public class AppContext {

    private static Context appContext;

    public static void init(Context context) {
        // Stores the application-level context, not the one passed in.
        appContext = context.getApplicationContext();
    }

    public static Context ctx() {
        if (appContext == null) {
            throw new RuntimeException("请先调用init方法进行初始化！");
        }
        return appContext;
    }

}
