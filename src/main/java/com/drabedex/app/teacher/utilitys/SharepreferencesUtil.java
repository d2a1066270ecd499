/*
 * Typed read and write helpers over one private SharedPreferences file named by SETTING. Each put
 * opens an editor, writes a single key and commits synchronously; the commit's boolean result is
 * discarded. Each get returns defValue when the key is absent. Reading a key with a getter of
 * another type than it was stored with makes SharedPreferences throw ClassCastException. cleardata
 * removes every key in the file.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.content.SharedPreferences;

public class SharepreferencesUtil {


    public static final String SETTING = "Setting";


    public static void putValue(Context context, String key, int value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
        sp.putInt(key, value);
        sp.commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
        sp.putBoolean(key, value);
        sp.commit();
    }

    public static void putValue(Context context, String key, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
        sp.putString(key, value);
        sp.commit();
    }

    public static int getValue(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void cleardata(Context context) {

        SharedPreferences mysharedPreferences = context.getSharedPreferences(SETTING,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mysharedPreferences.edit();
        // clear() applies before other edits in the same editor, so this empties the whole Setting
        // file.
        editor.clear().commit();
    }

}
