package com.library.app.wrapper.media;

/**
 * 媒体文件选择器
 * 选择图片、视频或音频
 */
public interface MediaSelector<I extends MediaInfo> {

    /**
     * 启动
     */
    void start(MediaResultListener<I> listener);

}
