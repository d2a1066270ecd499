/*
 * Answers whether a package is installed by asking the PackageManager for its info with no extra
 * flags; only a thrown NameNotFoundException turns the answer to false.
 */
package com.drabedex.app.teacher.my.recruit.widget;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks whether an app (e.g. AMap "com.autonavi.minimap") is installed.
 */
public class AppInstallInfoUtils {

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
