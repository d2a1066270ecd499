/*
 * Per-task lifecycle: idle until claimed, running, then succeeded or failed.
 */
package com.library.app.wrapper.download;

public enum TaskState {
    /**
     * 空闲中
     */
    IDLE,
    /**
     * 下载中
     */
    RUNNING,
    /**
     * 下载成功
     */
    SUCCEEDED,
    /**
     * 下载失败
     */
    FAILED,
}
