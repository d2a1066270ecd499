/*
 * Reuses the shared video state view for the gallery player and changes only the layout it
 * inflates. The nested Factory creates it from a context for the player.
 */
package com.drabedex.app.teacher.ui.common.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.library.app.player.video.common.VideoPlayerStateView;
import com.wangqing.huipai.R;

/**
 * 画廊视频播放器状态视图
 */
public class GalleryVideoStateView extends VideoPlayerStateView {
    public GalleryVideoStateView(Context context) {
        super(context);
    }

    public GalleryVideoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryVideoStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gallery_video_state;
    }

    public static class Factory extends VideoPlayerStateView.Factory {
        @Override
        public View newView(Context context) {
            // Each call builds a new view, so no instance is shared between players.
            return new GalleryVideoStateView(context);
        }
    }
}
