// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.player;

/**
 * Holds the player log level, an android.util.Log priority: messages below it are not logged
 * (2 = everything, 8 = nothing).
 */
public final class IjkPlayerManager {

    private static int logLevel = 8;

    private IjkPlayerManager() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
