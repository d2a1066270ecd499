// Stand-in for the Baidu BCE BOS SDK (com.baidubce, not served): progress of a request; subclasses
// override onProgress.
package com.baidubce.services.bos.callback;

public class BosProgressCallback<T> {
    public void onProgress(T request, long currentSize, long totalSize) {
    }
}
