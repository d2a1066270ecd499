/*
 * Answers whether a package is installed, and what its versionCode is, by asking the
 * PackageManager for its PackageInfo. Every public method funnels through getPackageInfo, which
 * turns a null argument or a NameNotFoundException into null. isAppInstalled(String) supplies the
 * application context from MyApplication, so callers without a Context can still ask.
 */
package com.dalbenor.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.drabedex.app.teacher.MyApplication;

/**
 * Looks up whether other apps (WeChat, Alipay, Douyin ...) are installed on the device.
 */
public class InstallAppUtil {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * 微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        return isAppInstalled(context, WEIXIN_PACKAGE);
    }

    /**
     * 支付宝是否安装
     */
    public static boolean isAliPayInstalled(Context context) {
        return isAppInstalled(context, ALIPAY_PACKAGE);
    }

    public static boolean isAppInstalled(String packageName) {
        return isAppInstalled(MyApplication.getContext(), packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    /**
     * versionCode of the installed package, or 0 when it is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Flags 0 asks for the basic PackageInfo only. A missing package throws NameNotFoundException,
     * which is caught here so callers see null instead of an exception.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
