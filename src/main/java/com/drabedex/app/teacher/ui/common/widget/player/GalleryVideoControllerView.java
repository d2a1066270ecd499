/*
 * Adapts the shared video controller for a gallery. It supplies its own layout, swaps the play
 * button's icons after the base init, and can hide the fullscreen toggle. The nested Factory lets
 * the player build this view from a context.
 */
package com.drabedex.app.teacher.ui.common.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.library.app.player.video.common.VideoPlayerControllerView;
import com.library.app.utils.ResUtils;
import com.wangqing.huipai.R;

/**
 * 画廊视频播放器控制器
 */
public class GalleryVideoControllerView extends VideoPlayerControllerView {
    public GalleryVideoControllerView(Context context) {
        super(context);
    }

    public GalleryVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryVideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        if (ivStartPlay != null) {
            // While playing, the button shows the pause icon, and while stopped it shows the play
            // icon, so the icon shows what a tap will do.
            ivStartPlay.setStartedImageRes(R.drawable.exo_icon_pause);
            ivStartPlay.setStoppedImageRes(R.drawable.exo_icon_play);
        }
    }

    /**
     * 设置切换全屏按钮的可见性
     *
     * @param visible 是否可见
     */
    public void setToggleFullScreenVisible(boolean visible) {
        if (toggleFullscreenView != null) {
            ViewGroup.LayoutParams params = toggleFullscreenView.getLayoutParams();

            if (visible) {
                toggleFullscreenView.setVisibility(View.VISIBLE);
                params.width = ResUtils.dp2px(getContext(), 40.0F);
            } else {
                // The toggle is made INVISIBLE rather than GONE and keeps a 12dp width, so a small
                // gap stays in the bar instead of the neighbouring views moving to the edge. When
                // visible it is 40dp wide.
                toggleFullscreenView.setVisibility(View.INVISIBLE);
                params.width = ResUtils.dp2px(getContext(), 12.0F);
            }

            toggleFullscreenView.setLayoutParams(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gallery_video_controller;
    }

    public static class Factory extends VideoPlayerControllerView.Factory {
        @Override
        public View newView(Context context) {
            return new GalleryVideoControllerView(context);
        }
    }
}
