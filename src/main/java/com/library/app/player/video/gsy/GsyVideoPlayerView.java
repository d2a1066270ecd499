/*
 * Extends the standard GSY player view with extra state codes, progress reports after seeks and on
 * completion, and hooks for copying its parameters to a cloned player. Besides the library states,
 * it sends three negative custom codes through the same GSYStateUiListener: buffering end from
 * onInfo, a UI toggle tap, and hiding all widgets. cloneParams copies the state listener, hide-key
 * flag and position to the copy, then calls OnCloneParamsListener; isCloningParams keeps setUp
 * from changing state during the base copy.
 */
package com.library.app.player.video.gsy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.ArrayList;

public class GsyVideoPlayerView extends StandardGSYVideoPlayer {

    /**
     * These codes share the listener with the library's CURRENT_STATE_* values, so each must stay
     * distinct from them and from each other.
     */
    public static final int CUSTOM_STATE_CLICK_TOGGLE_UI = -3;

    public static final int CUSTOM_STATE_PLAYING_BUFFERING_END = -2;

    public static final int CUSTOM_STATE_HIDE_ALL_WIDGETS = -4;

    /**
     * True only during super.cloneParams; setUp reads it.
     */
    private boolean isCloningParams = false;

    public GsyVideoPlayerView(Context context) {
        super(context);
        // Every constructor ends with the onCreated hook, so subclasses can finish setup after the
        // base view is built.
        onCreated();
    }

    public GsyVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreated();
    }

    public GsyVideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        onCreated();
    }

    private OnCloneParamsListener onCloneParamsListener = null;

    /**
     * Holds a single listener; a new one replaces the old, and null removes it.
     */
    public void setOnCloneParamsListener(OnCloneParamsListener onCloneParamsListener) {
        this.onCloneParamsListener = onCloneParamsListener;
    }

    public OnCloneParamsListener getOnCloneParamsListener() {
        return onCloneParamsListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gsy_video_player;
    }

    public void optimize() {
        // 设置自动隐藏控件时间值
        setDismissControlTime(5000);

        // The options go to the shared GSYVideoManager instance, so they set the option list for
        // every player using that manager, not just this view.
        ArrayList<VideoOptionModel> list = new ArrayList<>();
        // 开启 accurate seek
        VideoOptionModel enableAccurateSeek =
                new VideoOptionModel(4, "enable-accurate-seek", 1);
        list.add(enableAccurateSeek);
        // 清除 dns 缓存
        VideoOptionModel dnsCacheClear = new VideoOptionModel(1, "dns_cache_clear", 1);
        list.add(dnsCacheClear);
        GSYVideoManager.instance().setOptionModelList(list);
    }

    @Override
    public void onInfo(int what, int extra) {
        // While paused, the backed-up buffering state is overwritten with PAUSE before the base
        // class handles the info.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mBackUpPlayingBufferState = CURRENT_STATE_PAUSE;
        }
        super.onInfo(what, extra);
        // 702: 缓冲结束
        if (what == 702
                && mGsyStateUiListener != null) {
            mGsyStateUiListener.onStateChanged(CUSTOM_STATE_PLAYING_BUFFERING_END);
        }
    }

    @Override
    public void onClick(View v) {
        // In the error state, clicks are dropped before the base click handling runs.
        if (mCurrentState == CURRENT_STATE_ERROR) {
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime,
                                      boolean forceChange) {
        // Progress and time updates are skipped while buffering has started.
        if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return;
        }
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // Posted so the position is read from the manager after the seek callback returns; any
        // exception from the manager is swallowed.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    mCurrentPosition =
                            getGSYVideoManager().getCurrentPosition();
                    notifyProgressChanged();
                } catch (Exception e) {
                    // ignore
                }
            }
        });
    }

    private void notifyProgressChanged() {
        if (mGSYVideoProgressListener != null) {
            int pos = getCurrentPositionWhenPlaying();
            int duration = getDuration();
            // Dividing by 1 when the duration is 0 avoids division by zero: 30000 of 120000 gives
            // 25, while 3000 with duration 0 gives 300000.
            int progress = pos * 100 / (duration == 0 ? 1 : duration);
            mGSYVideoProgressListener.onProgress(progress, getBuffterPoint(),
                    pos, duration);
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // The base toggle runs first, then the custom code is reported.
        super.onClickUiToggle(e);
        if (mGsyStateUiListener != null) {
            mGsyStateUiListener.onStateChanged(CUSTOM_STATE_CLICK_TOGGLE_UI);
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (mGsyStateUiListener != null) {
            mGsyStateUiListener.onStateChanged(CUSTOM_STATE_HIDE_ALL_WIDGETS);
        }
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // 禁用双击事件
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        notifyProgressCompleted();
    }

    private void notifyProgressCompleted() {
        if (mGSYVideoProgressListener != null) {
            int duration = getDuration();
            // Reports 100 percent with both position and duration set to the duration.
            mGSYVideoProgressListener.onProgress(100, getBuffterPoint(),
                    duration, duration);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Brackets the base copy so any setUp it makes runs with changeState forced false.
        isCloningParams = true;
        super.cloneParams(from, to);
        isCloningParams = false;

        if (to != null && from != null) {
            to.setHideKey(from.isHideKey());
            // Copied after the base copy so the clone reports state changes to the same listener
            // and the helper keeps receiving them.
            to.setGSYStateUiListener(from.getGSYStateUiListener());

            if (from instanceof GsyVideoPlayerView
                    && to instanceof GsyVideoPlayerView) {
                GsyVideoPlayerView toVideoPlayer = (GsyVideoPlayerView) to;
                GsyVideoPlayerView fromVideoPlayer = (GsyVideoPlayerView) from;
                // The position is copied only when both players are GsyVideoPlayerView instances.
                toVideoPlayer.mCurrentPosition = fromVideoPlayer.mCurrentPosition;
            }
        }
        // Called last, after all parameters have been copied.
        if (onCloneParamsListener != null) {
            onCloneParamsListener.onCloneParams(from, to);
        }
    }

    @Override
    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath,
                            String title, boolean changeState) {
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState && !isCloningParams);
    }

    @Override
    public boolean backFromFull(Context context) {
        return backFromFull(context, isHideKey());
    }

    private boolean backFromFull(Context context, boolean hideKey) {
        boolean backFrom = false;
        // Looks for the fullscreen view under the activity's content view; if it is absent,
        // nothing else happens and false is returned.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(context))
                .findViewById(android.R.id.content);
        View oldF = vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (oldF != null) {
            backFrom = true;
            if (hideKey) {
                CommonUtil.hideNavKey(context);
            }
            if (GSYVideoManager.instance().lastListener() != null) {
                GSYVideoManager.instance().lastListener().onBackFullscreen();
            }
        }
        return backFrom;
    }

    public ViewGroup getPlayerContentView() {
        // Parent of the texture container, where the helper attaches its related views; null when
        // there is no container.
        return mTextureViewContainer != null ? (ViewGroup) mTextureViewContainer.getParent() : null;
    }

    protected void onCreated() {
        // do nothing.
    }

    public interface OnCloneParamsListener {
        void onCloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to);
    }
}
