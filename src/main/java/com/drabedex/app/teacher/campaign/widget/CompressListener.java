/*
 * Reports a compression job's output path, its progress text or its failure message.
 */
package com.drabedex.app.teacher.campaign.widget;

/**
 * 压缩监听器
 */
public interface CompressListener {

    void onExecSuccess(String outputPath);

    void onExecProgress(String msg);

    void onExecFail(String errMsg);
}
