package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.view.Window;

import java.util.List;

/**
 * 刘海屏相关逻辑或者适配逻辑实现接口类
 * 也可以实现该接口
 */
public interface Notch {
    /**
     * 不使用刘海区域模式
     */
    int MODE_NEVER = 1;
    /**
     * 竖屏模式
     */
    int MODE_USE_PORTRAIT = 2;
    /**
     * 横屏模式
     */
    int MODE_USE_HORIZONTAL = 3;
    /**
     * 横屏竖屏模式
     */
    int MODE_USE_BOTH = 4;

    /**
     * 判断当前设备是不是有刘海
     *
     * @param activity activity
     * @return 是不是有刘海，默认是false
     */
    boolean hasNotch(Activity activity);

    /**
     * 获取刘海的尺寸
     */
    List<NotchRect> getNotchRects(Activity activity);

    /**
     * 判断刘海设置是启用还是隐藏(其中华为才有)
     */
    boolean isAvailable(Activity activity);

    /**
     * 设置刘海屏模式，还是要看厂商决定
     *
     * @param window
     * @param displayCutoutRangeMode {@see MODE_NEVER,MODE_USE_PORTRAIT,MODE_USE_HORIZONTAL,MODE_USE_BOTH}
     */
    void setDisplayCutoutMode(Window window, int displayCutoutRangeMode);
    /**
     * 是否支持设置刘海屏模式
     */
    boolean canSetDisplayCutoutMode();
    /**
     * 这个方法要慎重调用
     * 因为系统调用的函数可能会让刘海区域变黑
     */
    int forceBlack(Activity activity);

    /**
     * 拿到device四个角的半径
     */
    int getCornerRadius(Activity activity);

    /**
     * 判断是否存在全面屏圆角
     *
     * @return true 表示屏幕有圆角，反之亦然
     */
    boolean hasRoundCorners(Activity activity);
}
