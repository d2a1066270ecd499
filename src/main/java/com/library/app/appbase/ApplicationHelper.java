/*
 * Groups app-level setup into static methods that each delegate to one helper. BaseLibraryActivity
 * checks whether the screen, font and immersive helpers were initialized before it uses them, so
 * skipping a call here turns that feature off.
 */
package com.library.app.appbase;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.library.app.utils.thirdparty.bars.ImmersiveHelper;
import com.library.app.utils.thirdparty.bug.BuglyReportHelper;
import com.library.app.utils.thirdparty.font.FontHelper;
import com.library.app.utils.thirdparty.size.ScreenAdaptionHelper;

public class ApplicationHelper {

    /** 采用MultiDex库方式 */
    public static void attachBaseContext(Context base) {
        // Must run from Application.attachBaseContext, before classes from secondary dex files are
        // loaded.
        MultiDex.install(base);
    }

    /** 屏幕适配 */
    public static void initScreenAdaption(Application context) {
        ScreenAdaptionHelper.init(context);
    }

    /** 自定义字体配置 */
    public static void initCustomFont(String fontPath) {
        FontHelper.init(fontPath);
    }

    /** 初始化bug信息上报框架 */
    public static void initBuglyReport(Application context, String appid) {
        BuglyReportHelper.init(context, appid);
    }

    /** 初始化状态栏/导航栏绑定实现 */
    public static void initImmersive() {
        ImmersiveHelper.init();
    }
}
