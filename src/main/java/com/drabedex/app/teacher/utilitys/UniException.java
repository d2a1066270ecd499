/*
 * Installs a process-wide uncaught-exception handler that keeps the app alive after
 * NullPointerExceptions on the main thread. install keeps one instance, and init saves the
 * previous default handler, registers this one, and posts the instance to the main looper. Once
 * run starts, it re-enters Looper.loop each time a NullPointerException escapes it. Any other
 * throwable leaves run and reaches uncaughtException, which hands it to the saved handler. All of
 * this is skipped when the version name is "0.0.1".
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class UniException implements Thread.UncaughtExceptionHandler, Runnable {
    private static final String TAG = "UniExceptionTAG";
    private static UniException INSTANCE;

    private final Context context;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    private UniException(Context context) {
        this.context = context;
    }

    private void init() {
        if (isDebug()) {
            return;
        }
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        new Handler(Looper.getMainLooper()).post(this);
    }

    /**
     * init runs on every call, not only on the first one that creates the instance.
     */
    public static void install(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new UniException(context);
        }
        INSTANCE.init();
    }

    /**
     * Returns true only when the versionName equals "0.0.1". An empty or unreadable version name
     * counts as not debug.
     */
    private boolean isDebug() {
        PackageManager pm = context.getPackageManager();
        String strVersion = "";
        try {
            strVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(strVersion)) {
            return strVersion.equals("0.0.1");
        }
        return false;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The previous handler keeps control over crash reporting and process death for every
        // throwable that is not absorbed in run.
        uncaughtExceptionHandler.uncaughtException(t, e);
    }

    // keeps the main looper running after a NullPointerException on the main thread
    @Override
    public void run() {
        // The loop only exits by a throwable other than NullPointerException, which propagates out
        // of the posted task.
        while (true) {
            try {
                Looper.loop();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
