package com.library.app.wrapper.media;

/**
 * 带宽高信息的媒体文件
 */
public interface ImageMediaInfo extends MediaInfo {

    /**
     * 宽度
     */
    int getWidth();

    /**
     * 高度
     */
    int getHeight();

}
