/*
 * Holds optional immersive-mode settings for the status and navigation bars: background colors,
 * dark text or icon flags, drawing content beneath each bar, and hiding each bar. Every field is a
 * boxed type whose null value means the setting was never chosen, so a consumer can tell unset
 * apart from false or zero. Setters store the value and return this so calls can be chained.
 * Getters return the raw boxed value, and copyTo transfers the whole state onto another config.
 */
package com.library.app.utils.thirdparty.bars.core;

/**
 * 沉浸式配置基类
 */
@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "SameParameterValue"})
public abstract class BaseImmersiveConfig {
    // Colors are stored as boxed Integers; null means no color was set, so any int, including 0,
    // counts as a chosen value.
    protected Integer mStatusBarColor;
    protected Integer mNavigationBarColor;
    protected Boolean isStatusBarTextColorDark;
    protected Boolean isNavigationBarIconDark;
    // Each Boolean flag is tri-state: null for unset, otherwise the chosen true or false.
    protected Boolean isDrawUnderStatusBar;
    protected Boolean isDrawUnderNavigationBar;
    protected Boolean isHideStatusBar;
    protected Boolean isHideNavigationBar;

    /**
     * 设置顶部状态栏的背景色，是否生效以及支持的版本见具体实现类库
     *
     * @param statusBarColor 要设置的背景颜色值
     */
    public BaseImmersiveConfig setStatusBarColor(Integer statusBarColor) {
        // Chained setters return the base type, so a subclass's own methods are not reachable from
        // the result without a cast.
        mStatusBarColor = statusBarColor;
        return this;
    }

    /**
     * 设置底部导航栏的背景色，是否生效以及支持的版本见具体实现类库
     *
     * @param navigationBarColor 要设置的背景颜色值
     */
    public BaseImmersiveConfig setNavigationBarColor(Integer navigationBarColor) {
        mNavigationBarColor = navigationBarColor;
        return this;
    }

    /**
     * 设置状态栏文字颜色是否为深色，是否生效以及支持的版本见具体实现类库
     *
     * @param statusBarTextColorDark 状态栏内容文字是否显示为深色
     */
    public BaseImmersiveConfig setStatusBarTextColorDark(Boolean statusBarTextColorDark) {
        isStatusBarTextColorDark = statusBarTextColorDark;
        return this;
    }

    /**
     * 设置导航栏图标颜色是否为深色，是否生效以及支持的版本见具体实现类库
     *
     * @param navigationBarIconDark 导航栏图标是否显示为深色
     */
    public BaseImmersiveConfig setNavigationBarIconDark(Boolean navigationBarIconDark) {
        isNavigationBarIconDark = navigationBarIconDark;
        return this;
    }

    /**
     * 设置顶部内容是否绘制在状态栏之下，是否生效以及支持的版本见具体实现类库
     *
     * @param drawUnderStatusBar true表示设置内容区域在状态栏之下
     */
    public BaseImmersiveConfig setDrawUnderStatusBar(Boolean drawUnderStatusBar) {
        isDrawUnderStatusBar = drawUnderStatusBar;
        return this;
    }

    /**
     * 设置底部内容是否绘制在导航栏之下，是否生效以及支持的版本见具体实现类库
     *
     * @param drawUnderNavigationBar true表示设置内容区域在导航之下
     */
    public BaseImmersiveConfig setDrawUnderNavigationBar(Boolean drawUnderNavigationBar) {
        isDrawUnderNavigationBar = drawUnderNavigationBar;
        return this;
    }

    /**
     * 是否隐藏状态栏，是否生效以及支持的版本见具体实现类库
     *
     * @param hide true表示隐藏状态栏
     */
    public BaseImmersiveConfig hideStatusBar(Boolean hide) {
        isHideStatusBar = hide;
        return this;
    }

    /**
     * 是否隐藏导航栏，是否生效以及支持的版本见具体实现类库
     *
     * @param hide true表示隐藏导航栏
     */
    public BaseImmersiveConfig hideNavigationBar(Boolean hide) {
        isHideNavigationBar = hide;
        return this;
    }

    /**
     * 拷贝复制当前配置属性到指定配置项上
     */
    public void copyTo(BaseImmersiveConfig immersiveConfig) {
        // Every field is copied as is, including nulls, so an unset value here clears any value
        // the target held.
        immersiveConfig.mStatusBarColor = mStatusBarColor;
        immersiveConfig.mNavigationBarColor = mNavigationBarColor;
        immersiveConfig.isStatusBarTextColorDark = isStatusBarTextColorDark;
        immersiveConfig.isNavigationBarIconDark = isNavigationBarIconDark;
        immersiveConfig.isDrawUnderStatusBar = isDrawUnderStatusBar;
        immersiveConfig.isDrawUnderNavigationBar = isDrawUnderNavigationBar;
        immersiveConfig.isHideStatusBar = isHideStatusBar;
        immersiveConfig.isHideNavigationBar = isHideNavigationBar;
    }

    public boolean isDrawFullScreen() {
        // Null counts as false: it returns true only when both draw-under flags are set and true,
        // e.g. status true with navigation null gives false.
        return isDrawUnderStatusBar != null && isDrawUnderNavigationBar != null && isDrawUnderStatusBar && isDrawUnderNavigationBar;
    }

    public Integer getStatusBarColor() {
        return mStatusBarColor;
    }

    public Integer getNavigationBarColor() {
        return mNavigationBarColor;
    }

    // Boxed getters may return null; unboxing the result directly throws NullPointerException when
    // the setting was never chosen.
    public Boolean isStatusBarTextColorDark() {
        return isStatusBarTextColorDark;
    }

    public Boolean isNavigationBarIconDark() {
        return isNavigationBarIconDark;
    }

    public Boolean isDrawUnderStatusBar() {
        return isDrawUnderStatusBar;
    }

    public Boolean isDrawUnderNavigationBar() {
        return isDrawUnderNavigationBar;
    }

    public Boolean isHideStatusBar() {
        return isHideStatusBar;
    }

    public Boolean isHideNavigationBar() {
        return isHideNavigationBar;
    }

}
