/*
 * Turns an ImmersiveConfig into ImmersionBar calls. A null setting leaves that aspect untouched,
 * and each non-null one adds one builder call. init runs only when at least one setting was made.
 * When a listener is set, its beforeApply and afterApply hooks wrap init.
 */
package com.library.app.utils.thirdparty.bars;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.library.app.utils.thirdparty.bars.core.ApplyListener;
import com.library.app.utils.thirdparty.bars.core.ApplyTarget;

public class ImmersionBarApplyTarget implements ApplyTarget<ImmersionBar> {

    /**
     * Optional. When it is null, apply still configures the bars, just without the hooks.
     */
    private ApplyListener<ImmersionBar> applyListener;

    @Override
    public void setApplyListener(ApplyListener<ImmersionBar> applyListener) {
        this.applyListener = applyListener;
    }

    @Override
    public void apply(Activity activity, ImmersiveConfig config) {
        boolean applyed = false;

        ImmersionBar bar = ImmersionBar.with(activity);
        if (config.getStatusBarColor() != null) {//如果要对状态栏做设置
            bar.statusBarColorInt(config.getStatusBarColor());
            applyed = true;
        }
        if (config.getNavigationBarColor() != null) {//如果要对导航栏做设置
            bar.navigationBarColorInt(config.getNavigationBarColor());
            applyed = true;
        }
        if (config.isStatusBarTextColorDark() != null) {//如果要对状态栏文字做设置
            bar.statusBarDarkFont(config.isStatusBarTextColorDark());
            applyed = true;
        }
        if (config.isNavigationBarIconDark() != null) {//如果要对导航栏图标做设置
            bar.navigationBarDarkIcon(config.isNavigationBarIconDark());
            applyed = true;
        }
        BarHide barHide = getHideBarFlag(config);
        if (barHide != null) {//如果要对隐藏栏做设置
            bar.hideBar(barHide);
            applyed = true;
        }
        if (config.isDrawUnderNavigationBar() != null) {//如果要控制内容是否绘制到导航栏下面
            bar.fullScreen(config.isDrawUnderNavigationBar());
            applyed = true;
        }
        // The meaning is inverted: drawing under the status bar (true) maps to
        // fitsSystemWindows(false).
        if (config.isDrawUnderStatusBar() != null) {//用于设置Activity的根布局是否侵入状态栏
            bar.fitsSystemWindows(!config.isDrawUnderStatusBar());
            applyed = true;
        }

        // With an all-null config, the listener is not called and ImmersionBar is never
        // initialised.
        if (applyed) {
            if (applyListener != null) {
                applyListener.beforeApply(bar);
            }
            bar.init();//初始化
            if (applyListener != null) {
                applyListener.afterApply(bar);
            }
        }
    }

    /**
     * Combines the two nullable hide flags into one BarHide. Example: status true and navigation
     * false gives FLAG_HIDE_STATUS_BAR. A single flag set to false gives FLAG_SHOW_BAR, which also
     * shows the other bar.
     */
    private BarHide getHideBarFlag(ImmersiveConfig config) {
        if (config.isHideStatusBar() != null
                && config.isHideNavigationBar() != null) {
            if (config.isHideStatusBar() && config.isHideNavigationBar()) {
                return BarHide.FLAG_HIDE_BAR;
            } else if (config.isHideStatusBar()) {
                return BarHide.FLAG_HIDE_STATUS_BAR;
            } else if (config.isHideNavigationBar()) {
                return BarHide.FLAG_HIDE_NAVIGATION_BAR;
            } else {
                return BarHide.FLAG_SHOW_BAR;
            }
        } else if (config.isHideStatusBar() != null) {
            if (config.isHideStatusBar()) {
                return BarHide.FLAG_HIDE_STATUS_BAR;
            } else {
                return BarHide.FLAG_SHOW_BAR;
            }
        } else if (config.isHideNavigationBar() != null) {
            if (config.isHideNavigationBar()) {
                return BarHide.FLAG_HIDE_NAVIGATION_BAR;
            } else {
                return BarHide.FLAG_SHOW_BAR;
            }
        }
        // Neither flag is set, so bar visibility is left unchanged.
        return null;
    }

}
