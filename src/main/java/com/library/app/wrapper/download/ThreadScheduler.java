package com.library.app.wrapper.download;

/**
 * 线程调度器
 */
public interface ThreadScheduler {
    /**
     * 在UI线程中执行任务
     */
    void runOnUiThread(Runnable action);

    /**
     * 在IO线程中执行任务
     */
    void runOnIoThread(Runnable action);
}
