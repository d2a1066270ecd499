/*
 * Reads and writes single values in one private preferences file, picking the typed getter or
 * putter from the runtime type of the value or default.
 */
package com.drabedex.app.teacher.my.recruit.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores single values of the recruit screens; the type of the default value picks the type read.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "recruit_share_data";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, null included, is stored as String.valueOf text, so a Double 2.5 is
            // kept as the string 2.5 and null as the string null.
            editor.putString(key, String.valueOf(object));
        }
        // apply() writes to disk in the background, but later reads through this class see the new
        // value at once.
        editor.apply();
    }

    /**
     * The default must have the type the key was written with; reading a key stored as a String
     * with an Integer default throws ClassCastException.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Strings and every other default land here, returned as a String; a null default yields
        // null when the key is absent.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
