/*
 * Tells whether a click repeats the last accepted click on the same button within a time window,
 * using static state shared by the whole process.
 */
package com.drabedex.app.teacher.utilitys;

public class ButtonUtils {
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    private static final long DIFF = 100000L; //毫秒数，可以根据自己需求调整

    public ButtonUtils() {
    }

    public static boolean isFastDoubleClick() {
        // Uses id -1, the same value lastButtonId starts with.
        return isFastDoubleClick(-1, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - ButtonUtils.lastClickTime;
        // The window runs from the last accepted click, since a rejected click leaves the time
        // unchanged: with the 100000 ms default, the same id 50 s later returns true, and 120 s
        // later returns false and becomes the new reference. A different id is always accepted,
        // and lastClickTime > 0 lets the first call through.
        if (ButtonUtils.lastButtonId == buttonId && ButtonUtils.lastClickTime > 0 && timeD < diff) {
            return true;
        } else {
            ButtonUtils.lastClickTime = time;
            ButtonUtils.lastButtonId = buttonId;
            return false;
        }
    }
}
