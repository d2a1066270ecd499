/*
 * Suppresses repeated clicks. All callers share one static record of the last accepted click's
 * time and button id. A click counts as fast only when it hits the same id within the interval;
 * the no-argument form uses id -1 for every call.
 */
package com.drabedex.app.teacher.utilitys.personPortrayal;

public class ButtonUtilsSecond {

    // 两次点击按钮之间的点击间隔不能少于多少毫秒
    private static final long DIFF = 2000;
    // 上次点击的时间
    private static long lastClickTime;
    // 上一次点击的按钮id
    private static int lastButtonId = -1;

    /**
     * 判断两次点击的间隔，如果小于 DIFF，则认为是快速操作
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    /**
     * 判断两次点击的间隔，如果小于 DIFF，则认为是快速操作
     */
    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * A fast click returns true without updating the stored time, so the window counts from the
     * last accepted click. Example, with the same id and diff 2000: accepted at t=1000; at t=2500
     * the gap is 1500 and the result is true; at t=3100 the gap is 2100 and the result is false.
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = currentTime;
        lastButtonId = buttonId;
        return false;
    }

}
