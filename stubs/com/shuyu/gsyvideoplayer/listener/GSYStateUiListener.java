// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** Told every player state change (the CURRENT_STATE_* codes). */
public interface GSYStateUiListener {

    void onStateChanged(int state);
}
