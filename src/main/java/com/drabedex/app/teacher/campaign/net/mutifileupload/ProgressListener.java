/*
 * Reports total bytes, remaining bytes and whether the operation has finished.
 */
package com.drabedex.app.teacher.campaign.net.mutifileupload;

public interface ProgressListener {
    void onProgress(long totalBytes, long remainingBytes, boolean done);
}
