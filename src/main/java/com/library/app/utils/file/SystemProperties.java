package com.library.app.utils.file;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties is hidden, so it is called by
 * reflection). When the property or the class is missing the default is returned.
 */
public class SystemProperties {

    public static String getString(String key) {
        return getString(key, "");
    }

    private static String getString(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            return value != null ? (String) value : def;
        } catch (Throwable e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method getInt = c.getMethod("getInt", String.class, int.class);
            Object value = getInt.invoke(null, key, def);
            return value != null ? (Integer) value : def;
        } catch (Throwable e) {
            return def;
        }
    }
}
