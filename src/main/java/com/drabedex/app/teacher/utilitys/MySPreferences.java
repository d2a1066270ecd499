/*
 * Static wrapper over one SharedPreferences instance. create stores it, and every getter and
 * setter then goes through that shared field, so calling any of them before create throws a
 * NullPointerException.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: one private file, created once by MyApplication.create() before any read.
 * Missing keys read as -1 (long), 0 (int), false (boolean) and null (string).
 */
public class MySPreferences {

    /**
     * File name of the preferences; changing it would start from an empty store.
     */
    private static final String SP_NAME = "drabedex_teacher";

    /** 地图发布引导是否已显示 */
    public static final String IS_PUBLISH_MAP = "IS_PUBLISH_MAP";
    /** AI 数据预警是否已点击 */
    public static final String IS_AI_CLICK = "IS_AI_CLICK";
    /** AI 发布活动引导是否已显示 */
    public static final String ACTION_AI_FIRST = "ACTION_AI_FIRST";
    /** 报名表单草稿 */
    public static final String ACTION_FORM_DATA = "ACTION_FORM_DATA";
    /** 关闭微信登录绑定 */
    public static final String SP_Colse_WEIXIN = "SP_Colse_WEIXIN";
    /** 关闭QQ登录绑定 */
    public static final String SP_Colse_QQ = "SP_Colse_QQ";

    private static SharedPreferences sp;

    public static void create(Context context) {
        // The application context is used so the static field does not hold on to an activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSp() {
        return sp;
    }

    /** 每个学校是否显示拍照欢迎页 */
    public static String showWelcomeSecond(int schoolId) {
        // Per-school key: school 12 gives "SP_SHOW_WELCOME_SECOND_12", so each school keeps its
        // own flag.
        return "SP_SHOW_WELCOME_SECOND_" + schoolId;
    }

    /** AI创作上次选择的图片（每个学校） */
    public static String aiCreationLastChosenImages(int schoolId) {
        return "SP_AI_CREATION_LAST_CHOSEN_IMAGES_" + schoolId;
    }

    public static void setStringData(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a following get
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static String getStringData(String key) {
        return sp.getString(key, null);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * Overload for flags whose absent state should read as true or another chosen default.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
