// Stand-in for OkGo 3.x (com.lzy.okgo, not served): upload progress of a request body.
package com.lzy.okgo.model;

public class Progress {
    /** Bytes to send in all (-1 when unknown). */
    public long totalSize;
    /** Bytes sent so far. */
    public long currentSize;
    /** currentSize / totalSize, 0 to 1. */
    public float fraction;
    /** Bytes per second since the previous report. */
    public long speed;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize + ", speed=" + speed + "}";
    }
}
