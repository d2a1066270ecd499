// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** What GSYVideoManager reports to the player view that owns playback. */
public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    /** Another player took over: stop and reset. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged(int width, int height);

    /** The fullscreen copy is being closed: take playback back. */
    void onBackFullscreen();
}
