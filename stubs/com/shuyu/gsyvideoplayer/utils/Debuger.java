// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

/** Switch for the player's debug log. */
public final class Debuger {

    private static final String TAG = "GSYVideoPlayer";
    private static boolean debug = false;

    private Debuger() {
    }

    public static void enable() {
        debug = true;
    }

    public static void disable() {
        debug = false;
    }

    public static boolean getDebugMode() {
        return debug;
    }

    /** Logs when enabled and the priority reaches the player log level. */
    public static void printfLog(int priority, String message) {
        if (debug && priority >= IjkPlayerManager.getLogLevel()) {
            Log.println(priority, TAG, message);
        }
    }
}
