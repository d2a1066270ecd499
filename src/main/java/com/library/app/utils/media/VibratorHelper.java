/*
 * Static helpers that start a one-shot or patterned vibration through the system vibrator service
 * and stop it again. The vibrate methods return the Vibrator they used, or null when the service
 * is unavailable, so the caller can pass it to cancel later.
 */
package com.library.app.utils.media;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibratorHelper {
    /**
     * Uses the application context, whatever context the caller passes in.
     */
    private static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 使设备按照指定的时长震动
     *
     * vibrate:<br/>
     *      震动时长 单位 毫秒<br/>
     * Vibrator:<br/>
     *      当不再使用时调用{@link #cancel(Vibrator vibrator)}取消震动
     */
    public static Vibrator vibrate(Context context, final long milliSeconds) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null) {
            return null;
        }

        // VibrationEffect exists from API 26 on; older devices use the plain duration overload.
        // DEFAULT_AMPLITUDE leaves the strength to the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliSeconds);
        }
        return vibrator;
    }

    /**
     * 使设备按照指定的规则震动
     *
     * pattern:<br/>
     *      震动规则，依次为停止时长、震动时长、停止时长、震动时长……交替，单位：毫秒<br/>
     * repeat:<br/>
     *      从pattern数组指定索引开始循环<br/>
     *      当repeat=0表示一直循环震动，直到调用{@link #cancel(Vibrator vibrator)}<br/>
     *      当repeat=-1表示只执行一次规则<br/>
     * Vibrator:<br/>
     *      当不再使用时调用{@link #cancel(Vibrator vibrator)}取消震动<br/>
     */
    public static Vibrator vibrate(Context context, final long[] pattern, int repeat) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same pattern and repeat index go to either API, so both follow the rules
            // described above.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            vibrator.vibrate(pattern, repeat);
        }
        return vibrator;
    }

    /**
     * 取消震动
     */
    public static void cancel(Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * 取消震动
     */
    public static void cancel(Context context) {
        // Cancels through a freshly fetched vibrator, for callers that did not keep the one
        // returned by vibrate.
        cancel(getVibrator(context));
    }
}
