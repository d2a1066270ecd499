/*
 * Null-tolerant readers and a writer for Android Bundle values. Each method returns the caller's
 * default, false or null when the bundle or the key is null, and otherwise delegates to the
 * matching Bundle accessor. The two-argument overloads fix the defaults at an empty string, false
 * and -1.
 */
package com.library.app.utils.data;

import android.os.Bundle;

public class BundleUtils {

    public static String getString(Bundle args, String key, String defaultValue) {
        if (args == null || key == null) {
            return defaultValue;
        }
        return args.getString(key, defaultValue);
    }

    public static String getString(Bundle args, String key) {
        return getString(args, key, "");
    }

    public static boolean getBoolean(Bundle args, String key, boolean defaultValue) {
        if (args == null || key == null) {
            return defaultValue;
        }
        return args.getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Bundle args, String key) {
        return getBoolean(args, key, false);
    }

    public static boolean putString(Bundle args, String key, String value) {
        if (args == null || key == null) {
            return false;
        }
        args.putString(key, value);
        return true;
    }

    /**
     * The cast to T is unchecked, so a stored value of the wrong type is not caught here and fails
     * only where the caller assigns the result.
     */
    public static <T> T getSerializable(Bundle args, String key) {
        if (args == null || key == null) {
            return null;
        }
        return (T) args.getSerializable(key);
    }

    public static int getInt(Bundle args, String key, int defaultValue) {
        if (args == null || key == null) {
            return defaultValue;
        }
        return args.getInt(key, defaultValue);
    }

    public static int getInt(Bundle args, String key) {
        return getInt(args, key, -1);
    }
}
