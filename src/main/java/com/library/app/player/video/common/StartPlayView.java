/*
 * Contract for a play/pause control that shows a started or a stopped image, reports which one is
 * shown, accepts a click listener and lets both images be replaced.
 */
package com.library.app.player.video.common;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public interface StartPlayView {
    void showStartedImage();
    void showStoppedImage();
    boolean isShowingStartedImage();
    void setOnClickListener(@Nullable View.OnClickListener l);
    /**
     * 设置“播放视频”时的图片
     * @param resId 播放时的图片
     */
    void setStartedImageRes(@DrawableRes int resId);

    /**
     * 设置“播放暂停”时的图片
     * @param resId 暂停时的图片
     */
    void setStoppedImageRes(@DrawableRes int resId);
}
