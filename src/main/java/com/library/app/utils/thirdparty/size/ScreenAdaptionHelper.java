/*
 * Applies AutoSize density scaling to Resources objects, including ones from outside Activities
 * and Fragments. init turns on AutoSize for multiple processes, with device-size measurement and
 * no custom Fragment adaption. Each fixActivityDensity overload fills in design sizes and the
 * width-or-height basis. The five-argument form then swaps that basis when the screen's
 * orientation differs from the one AutoSize is configured for. fixResourcesDensity finally
 * rescales the given Resources and returns the same object.
 */
package com.library.app.utils.thirdparty.size;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 屏幕适配帮助类
 */
public class ScreenAdaptionHelper {
    /**
     * Set by init only; it records that init was called.
     */
    private static boolean isInitialized;

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void init(Application applicationContext) {
        // The flag is set before AutoSize is initialized and is never cleared.
        isInitialized = true;
        AutoSize.initCompatMultiProcess(applicationContext);
        AutoSizeConfig.getInstance().setCustomFragment(false)
                .setUseDeviceSize(true);
        customAdaptForExternal();
    }

    /**
     * True when the object implements AutoSize's CancelAdapt marker, signalling that it should not
     * be adapted.
     */
    public static boolean isCancelAdapt(Object object) {
        return object instanceof CancelAdapt;
    }

    /**
     * 屏幕适配，使用 AutoSizeConfig 中的设计图尺寸及适配基准，
     * 屏幕方向取自 Resources 当前配置
     *
     * @param cls 目标 Activity 的 Resources 对象
     * @return 自定义框架密度后的 Resources 对象
     */
    public static Resources fixActivityDensity(Resources cls) {
        return fixActivityDensity(cls, cls.getConfiguration().orientation);
    }

    /**
     * 屏幕适配，使用 customAdapt 提供的适配基准和设计图尺寸
     *
     * @param cls         目标 Activity 的 Resources 对象
     * @param orientation 屏幕旋转状态
     * @param customAdapt 提供适配基准和设计图尺寸
     * @return 自定义框架密度后的 Resources 对象
     */
    public static Resources fixActivityDensity(Resources cls, int orientation, CustomAdapt customAdapt) {
        return fixActivityDensity(cls, orientation, customAdapt.isBaseOnWidth(),
                customAdapt.getSizeInDp(), customAdapt.getSizeInDp());
    }

    /**
     * 屏幕适配，使用 AutoSizeConfig 中的设计图尺寸及适配基准
     *
     * @param cls         目标 Activity 的 Resources 对象
     * @param orientation 屏幕旋转状态
     * @return 自定义框架密度后的 Resources 对象
     */
    public static Resources fixActivityDensity(Resources cls, int orientation) {
        // Design sizes and the basis come from the global AutoSizeConfig singleton.
        return fixActivityDensity(cls, orientation, AutoSizeConfig.getInstance().isBaseOnWidth(),
                AutoSizeConfig.getInstance().getDesignWidthInDp(), AutoSizeConfig.getInstance().getDesignHeightInDp());
    }

    /**
     * 屏幕适配，屏幕方向与设计图方向不一致时反转屏幕适配基准
     *
     * @param targetActivityResources   需要屏幕适配的 Resources
     * @param targetActivityOrientation 屏幕旋转状态
     * @param isBaseOnDesignWidth       是否按照设计图宽度进行适配
     * @param designWidthInDp           设计图的宽度
     * @param designHeightInDp          设计图的高度
     */
    public static Resources fixActivityDensity(Resources targetActivityResources, int targetActivityOrientation,
                                               boolean isBaseOnDesignWidth, float designWidthInDp, float designHeightInDp) {
        // Any orientation other than ORIENTATION_PORTRAIT, including undefined, counts as
        // non-portrait.
        boolean isTargetActivityOrientationPortrait = targetActivityOrientation == Configuration.ORIENTATION_PORTRAIT;
        boolean isAutoSizeForActivityOrientationPortrait = AutoSizeConfig.getInstance().isVertical();

        boolean isBaseOnDesignWidthPolicy;

        // The basis is kept when the screen and the AutoSize setting are both portrait or both
        // non-portrait, and flipped otherwise. For example, a landscape screen with a portrait
        // setting and a width basis scales by screen height.
        if (isTargetActivityOrientationPortrait && isAutoSizeForActivityOrientationPortrait
                || !isTargetActivityOrientationPortrait && !isAutoSizeForActivityOrientationPortrait) {
            isBaseOnDesignWidthPolicy = isBaseOnDesignWidth;
        } else {
            isBaseOnDesignWidthPolicy = !isBaseOnDesignWidth;
        }

        // isBaseOnDesignWidth still picks which design size is used, so after a flip the design
        // width, e.g. 375, is matched against the screen height.
        return fixResourcesDensity(targetActivityResources, isBaseOnDesignWidthPolicy,
                isBaseOnDesignWidth, designWidthInDp, designHeightInDp);
    }

    /**
     * 适配第三方 {@link Resources} 的密度
     *
     * @param targetResources     需要屏幕适配的 Resources
     * @param isBaseOnScreenWidth 屏幕适配的基准是否为屏幕宽度
     * @param isBaseOnDesignWidth 是否按照设计图宽度进行适配
     * @param designWidthInDp     设计图的宽度
     * @param designHeightInDp    设计图的高度
     */
    public static Resources fixResourcesDensity(Resources targetResources, boolean isBaseOnScreenWidth,
                                                boolean isBaseOnDesignWidth, float designWidthInDp,
                                                float designHeightInDp) {
        // A single design dimension is chosen: the width when isBaseOnDesignWidth is true, else
        // the height.
        float designWidthOrHeightInDp = isBaseOnDesignWidth ? designWidthInDp : designHeightInDp;

        // An IllegalArgumentException from AutoSize is printed and swallowed, so the Resources are
        // returned without the conversion rather than failing.
        try {
            if (isBaseOnScreenWidth) {
                AutoSizeCompat.autoConvertDensityBaseOnWidth(targetResources, designWidthOrHeightInDp);
            } else {
                AutoSizeCompat.autoConvertDensityBaseOnHeight(targetResources, designWidthOrHeightInDp);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return targetResources;
    }

    /**
     * 预留给 Activity、Fragment 之外的自定义适配，目前为空
     */
    private static void customAdaptForExternal() {

    }

    public static String getDependencyHint() {
        return "implementation 'me.jessyan:autosize:1.2.1' or use autosize source code";
    }

    /**
     * Returns an example of the manifest meta-data entries for the design width and height, as
     * text only.
     */
    public static String getMetaDataHint() {
        return "<meta-data\n" +
                "    android:name=\"design_width_in_dp\"\n" +
                "    android:value=\"375\" />\n" +
                "<meta-data\n" +
                "    android:name=\"design_height_in_dp\"\n" +
                "    android:value=\"667\" />";
    }
}
