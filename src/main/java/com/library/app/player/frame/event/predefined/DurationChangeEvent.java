/*
 * Event carrying one public, writable long, assigned by its only constructor.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

/**
 * 视频总时长变更
 */
public class DurationChangeEvent implements Event {

    public long duration;

    public DurationChangeEvent(long duration) {
        this.duration = duration;
    }
}
