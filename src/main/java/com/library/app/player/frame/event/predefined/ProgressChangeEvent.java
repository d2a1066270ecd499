/*
 * Event whose only payload is a public, writable long set by the constructor.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

/**
 * 当前进度变更
 */
public class ProgressChangeEvent implements Event {

    public long progress;

    public ProgressChangeEvent(long progress) {
        this.progress = progress;
    }
}
