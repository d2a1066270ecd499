package com.library.app.wrapper.media;

/**
 * 选择媒体文件结果监听
 */
public interface MediaResultListener<I extends MediaInfo> {

    /**
     * 回调
     */
    void onResult(MediaResult<I> result);

}
