// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): the app ids and file
// providers registered per platform. Nothing is checked against a server; the values are kept so
// that shares can hand files through the named FileProvider.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String weixinFileProvider;
    private static String qqAppId;
    private static String qqAppKey;
    private static String qqFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    /** FileProvider authority registered for a platform's app, or null. */
    static String fileProviderFor(String appPackage) {
        if ("com.tencent.mm".equals(appPackage)) {
            return weixinFileProvider;
        }
        if ("com.tencent.mobileqq".equals(appPackage)) {
            return qqFileProvider;
        }
        return null;
    }
}
