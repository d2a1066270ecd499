/*
 * Lifecycle of a whole download run: idle, running, then stopped.
 */
package com.library.app.wrapper.download;

public enum State {
    /**
     * 空闲中
     */
    IDLE,
    /**
     * 下载中
     */
    RUNNING,
    /**
     * 已停止
     */
    STOPPED,
}
