package com.library.app.wrapper.media;

/**
 * Carries duration and size together; it does not extend AudioMediaInfo or ImageMediaInfo.
 */
public interface VideoMediaInfo extends MediaInfo{

    /**
     * 文件时长
     * @return 返回毫秒值
     */
    long getDuration();

    /**
     * 宽度
     */
    int getWidth();

    /**
     * 高度
     */
    int getHeight();

}
