package com.library.app.player.frame;

import android.content.res.Configuration;

import com.library.app.event.EventDispatchCenter;

/**
 * Playback control for a data source of type T; BasePlayerHelper turns these calls into events.
 */
public interface PlayerHelper<T> {

    /**
     * Initialize
     */
    void initialize();

    /**
     * Get EventDispatchCenter
     */
    EventDispatchCenter getEventDispatchCenter();

    /**
     * 设置数据
     *
     * @param dataSource 播放源
     */
    void setDataSource(T dataSource);

    /**
     * Get data source
     */
    T getDataSource();

    /**
     * Start playback
     */
    void start();

    /**
     * Pause playback
     */
    void pause();

    /**
     * Pause when playing
     */
    void pauseIfPlaying();

    /**
     * Resume playback
     */
    void resume();

    /**
     * Resume previously playing content when switching away
     */
    void resumeIfPaused();

    /**
     * Stop playback
     */
    void stop();

    /**
     * Release resources
     */
    void destroy();

    /**
     * Whether playing now
     */
    boolean isPlaying();

    /**
     * Seek to specified position
     *
     * @param timeMillis timestamp
     * @return true success, false failure
     */
    boolean seekTo(long timeMillis);

    long getCurrentProgress();

    long getDuration();

    /**
     * Configuration changes forwarded by the host; BasePlayerHelper ignores them.
     */
    void onConfigurationChanged(Configuration newConfig);

    /**
     * Returns whether the back press was handled; BasePlayerHelper returns false.
     */
    boolean onBackPressed();

}
