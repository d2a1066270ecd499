/*
 * Callbacks through which a player implementation reports playback state changes and progress;
 * BasePlayerHelper republishes each one as an event.
 */
package com.library.app.player.frame;

public interface PlayerListener {

    void onPlayingStart();

    void onBufferingStart();

    void onBufferingEnd();

    void onPlayPaused();

    void onPlayStopped();

    void onPlayComplete();

    void onPlayError();

    void onPlayProgressChanged(long progress);

}
