package com.library.app.wrapper.media;

/**
 * 媒体文件
 */
public interface MediaInfo {

    /**
     * 文件的URI
     */
    String getUri();

    /**
     * 文件名
     */
    String getName();

    /**
     * 文件的Mime类型
     */
    String getMimeType();

    /**
     * 文件大小
     * @return 返回字节大小
     */
    long getSize();

    /**
     * 文件的创建时间毫秒数
     */
    long getCreatedTime();

    /**
     * 文件的修改时间毫秒数
     */
    long getUpdateTime();

}
