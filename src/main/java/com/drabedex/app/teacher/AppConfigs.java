/*
 * Holds app-wide compile-time constants (a debug flag, service keys, mini-program IDs, a quota
 * value and a curator binding limit) and feature switches whose methods return fixed values.
 */
package com.drabedex.app.teacher;

/** App 的一些配置的地方 */
public class AppConfigs {

    public static final boolean IS_DEBUG = false;

    /** Bugly 的 appId */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
    public static final long PICTURE_ANALYSE_INFINITE_QUOTA = -1;

    public static final String DOU_YIN_CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";

    public static final String HUI_PAI_WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

    /**教师端小程序的原始 ID*/
    public static final String HUI_PAI_TEACHER_WX_MINI_PROGRAM_ID = "YOUR_TEACHER_WX_MINI_PROGRAM_ID";

    /**
     * AI文本生成功能是否开启
     * @return true - 开启   false - 关闭
     */
    public static boolean isAiTextGenerationEnabled(){
        // This result is fixed, so turning the feature on or off means editing this return;
        // nothing is read at runtime.
        return true;
    }

    /**我的收藏功能是否开启*/
    public static boolean isMyCollectionEnabled(){
        return false;
    }

    /**我的账单功能是否开启*/
    public static boolean isMyBillEnabled(){
        return false;
    }

    public static final int CURATOR_MAX_NUMBER = 2;//图书管理员的绑定最大数量

}
