package com.library.app.wrapper.media;

/**
 * 带时长信息的媒体文件
 */
public interface AudioMediaInfo extends MediaInfo {

    /**
     * 文件时长
     * @return 返回毫秒值
     */
    long getDuration();

}
