/*
 * Compares dot-separated numeric version names and reads the running app's own version name from
 * the package manager. The Context overload gets the installed name through getAppVersionName and
 * passes it as the old value to the string comparison.
 */
package com.library.app.utils.app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppVersionUtils {
    /**
     * 比较新版本与旧版本的大小
     *
     * @param oldVersionName 代表旧版本名称，如1.3.0
     * @param newVersionName 代表新版本名称，如2.0.1
     * @return 如果新版本大于旧版本，返回true，否则返回false
     */
    public static boolean isNewVersionNameBigger(String oldVersionName,
                                                 String newVersionName) {
        // A null or empty name on either side answers false, so an unreadable installed version
        // never reports an update.
        if (TextUtils.isEmpty(oldVersionName)
                || TextUtils.isEmpty(newVersionName)) {
            return false;
        }

        String[] oldNames = oldVersionName.split("\\.");
        String[] newNames = newVersionName.split("\\.");
        // Walks the new name's segments. For "1.3" against "1.3.1", indexes 0 and 1 are equal, and
        // at index 2 the old name has no segment, so it returns true. For "1.3.1" against "1.3"
        // the loop ends and it returns false.
        for (int i = 0; i < newNames.length; i++) {
            // The new segment is parsed before the length check, so any non-numeric segment throws
            // NumberFormatException, which is not caught here.
            int newNum = Integer.parseInt(newNames[i]);
            if (oldNames.length <= i) {
                return true;
            }
            int oldNum = Integer.parseInt(oldNames[i]);
            if (newNum > oldNum) {
                return true;
            } else if (newNum < oldNum) {
                return false;
            }
        }
        // Equal names, such as "2.0" against "2.0", return false.
        return false;
    }

    public static boolean isNewVersionNameBigger(Context context, String newVersionName) {
        return isNewVersionNameBigger(getAppVersionName(context.getApplicationContext()), newVersionName);
    }

    private static PackageInfo getApkInfo(Context ctx, String file) {
        PackageManager pm = ctx.getPackageManager();
        return pm.getPackageArchiveInfo(file, PackageManager.GET_ACTIVITIES);
    }

    /**
     * 获取当前应用的版本名称
     */
    public static String getAppVersionName(Context ctx) {
        String versionName = null;
        try {
            // On any exception it prints the stack trace and returns null, which the comparison
            // treats as empty and answers false.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }
}
