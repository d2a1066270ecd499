/*
 * Event carrying one public long position, set by the constructor, with a toString that prints
 * that value.
 */
package com.library.app.player.frame.event.predefined;

import com.library.app.event.Event;

/**
 * 用户触摸了进度条，拖动到某个位置
 */
public class SeekToEvent implements Event {

    public long progressToSeek;

    public SeekToEvent(long progressToSeek) {
        this.progressToSeek = progressToSeek;
    }

    /**
     * For example, new SeekToEvent(5000) prints as SeekToEvent{progressToSeek=5000}.
     */
    @Override
    public String toString() {
        return "SeekToEvent{" +
                "progressToSeek=" + progressToSeek +
                '}';
    }
}
