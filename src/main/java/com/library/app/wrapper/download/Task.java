package com.library.app.wrapper.download;

/**
 * run is called on a worker thread, and cancel may be called from another thread while run is
 * still executing.
 */
public interface Task {
    /**
     * 下载
     */
    void run() throws Exception;

    /**
     * 取消
     *
     * @return 是否已取消.
     * 一些任务不可取消，则返回{@code false}；否则返回{@code true}
     */
    boolean cancel();
}
