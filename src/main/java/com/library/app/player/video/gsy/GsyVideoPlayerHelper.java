/*
 * Adapts a GsyVideoPlayerView to the BasePlayerHelper lifecycle. Playback commands go through the
 * view's current player, and the view's state callbacks become the base class's play and buffering
 * hooks and frame events. initialize must run first: it configures the view, installs the state
 * and progress listeners and, when fullscreen toggling is enabled, creates the OrientationUtils
 * that consumeEvent, onBackPressed and onConfigurationChanged depend on. The start and resume
 * paths raise short-lived flags that the state listener reads to tell a passing NORMAL state from
 * a real stop. destroyInternal detaches the view listeners installed by initialize and
 * addPlayerRelatedViews.
 */
package com.library.app.player.video.gsy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.library.app.event.Event;
import com.library.app.player.frame.BasePlayerHelper;
import com.library.app.player.frame.event.predefined.ClickToggleUiEvent;
import com.library.app.player.frame.event.predefined.HideAllWidgetsEvent;
import com.library.app.player.frame.event.predefined.StartPlayEvent;
import com.library.app.player.video.common.CloneableViewUtils;
import com.library.app.player.video.common.ConsumerViewUtils;
import com.library.app.player.video.common.NetworkTypeInterceptor;
import com.library.app.player.video.common.VideoPlayerControllerView;
import com.library.app.player.video.common.VideoPlayerCoverView;
import com.library.app.player.video.common.VideoPlayerStateView;
import com.library.app.player.video.common.events.ToggleFullscreenEvent;
import com.library.app.player.video.common.factory.ViewFactory;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

/**
 * 集成 Gsy 视频播放器的辅助类
 */
public class GsyVideoPlayerHelper extends BasePlayerHelper<String> {

    protected final Activity activity;
    protected final GsyVideoPlayerView videoPlayer;
    /**
     * Stays null unless isToggleFullscreenEnabled was true when initialize ran; the fullscreen
     * paths below check it for null before use.
     */
    protected OrientationUtils orientationUtils;

    /**
     * Set only through the constructor; with false, no OrientationUtils is created,
     * ToggleFullscreenEvent is ignored, onBackPressed returns false and configuration changes are
     * not forwarded.
     */
    protected boolean isToggleFullscreenEnabled = false;

    /**
     * True only while startInternal is inside startPlayLogic, so a NORMAL state reported during
     * that call is not treated as a stop.
     */
    protected boolean isStartingVideo = false;

    /**
     * True only while resumeInternal is inside onVideoResume; it plays the same role for resume
     * that isStartingVideo plays for start.
     */
    protected boolean isResumingVideo = false;

    /* 默认禁用横竖屏监听器【尽量使用手动触发全屏效果】 */
    protected boolean disableOrientationListener = true;

    /**
     * 构造函数
     * @param activity 所属的 Activity
     * @param videoPlayer 视频播放器
     */
    public GsyVideoPlayerHelper(Activity activity, GsyVideoPlayerView videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /**
     * 构造函数
     * @param activity 所属的 Activity
     * @param videoPlayer 视频播放器
     * @param isToggleFullscreenEnabled 是否开启横竖屏切换功能
     */
    public GsyVideoPlayerHelper(Activity activity, GsyVideoPlayerView videoPlayer, boolean isToggleFullscreenEnabled) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        this.isToggleFullscreenEnabled = isToggleFullscreenEnabled;
    }

    /**
     * 设置是否允许播放器输出 log
     * @param enable true 表示启动，false 表示禁用
     */
    public void setPlayerLogEnabled(boolean enable) {
        // Switches the GSY debug logger and the IJK player log level together.
        if (enable) {
            Debuger.enable();
            IjkPlayerManager.setLogLevel(2);
        } else {
            Debuger.disable();
            IjkPlayerManager.setLogLevel(8);
        }
    }

    /**
     * 获取 {@link GsyVideoPlayerView}
     */
    public GsyVideoPlayerView getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * 禁止全局横竖屏监听器功能（重要）
     * @param disabled true(默认): 禁止横竖屏监听器功能，false: 允许横竖屏监听器功能
     */
    public void setDisableOrientationListener(boolean disabled) {
        // Read on every later OrientationUtils.setEnable call, but the forced disable at creation
        // happens only in createOrientationUtils, so set this before initialize for it to apply
        // from the start.
        disableOrientationListener = disabled;
    }

    @Override
    public void initialize() {
        // Base setup runs first; the view is then configured with touch gestures, automatic
        // rotation and the fullscreen animation turned off.
        super.initialize();

        // 禁用 log 日志
        setPlayerLogEnabled(false);

        videoPlayer.clearThumbImageView();
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setIsTouchWigetFull(false);
        videoPlayer.setNeedAutoAdaptation(true);

        videoPlayer.setHideKey(false);
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setShowFullAnimation(false);

        // 设置暂停状态时是否显示封面
        videoPlayer.setShowPauseCover(true);

        // 优化播放器配置
        videoPlayer.optimize();

        // 监听播放器状态变化回调
        videoPlayer.setGSYStateUiListener(createGsyStateUiListener());

        // 播放进度监听
        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Only the current position is forwarded; the percent, buffer point and duration
                // values are dropped.
                onPlayProgressChanged(currentPosition);
            }
        });

        // Without this flag no OrientationUtils exists, so every fullscreen-related method below
        // becomes a no-op.
        if (isToggleFullscreenEnabled) {
            orientationUtils = createOrientationUtils();
        }
    }

    protected OrientationUtils createOrientationUtils() {
        // Overrides setEnable so that while disableOrientationListener is true, any request to
        // enable the listener is turned into a disable.
        OrientationUtils orientationUtils = new OrientationUtils(activity, videoPlayer) {
            @Override
            public void setEnable(boolean enable) {
                if (disableOrientationListener) {
                    super.setEnable(false);
                } else {
                    super.setEnable(enable);
                }
            }
        };
        // Disables the listener right after creation instead of waiting for a later setEnable
        // call.
        if (disableOrientationListener) {
            orientationUtils.setEnable(false);
        }
        return orientationUtils;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    private GSYStateUiListener createGsyStateUiListener() {
        return new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // Maps the library states and the view's negative custom codes onto base-helper
                // callbacks or frame events; unknown codes are ignored.
                switch (state) {
                    case GsyVideoPlayerView.CURRENT_STATE_NORMAL:
                        // startPlayLogic and onVideoResume can report NORMAL while they run; the
                        // flags keep that from becoming onPlayStopped, while NORMAL at any other
                        // time does call it.
                        if (!isStartingOrResuming()) {
                            onPlayStopped();
                        }
                        break;
                    case GsyVideoPlayerView.CURRENT_STATE_PLAYING_BUFFERING_START:
                        onBufferingStart();
                        break;
                    // Buffering start comes from the library state, but buffering end is the
                    // custom code the view raises from onInfo.
                    case GsyVideoPlayerView.CUSTOM_STATE_PLAYING_BUFFERING_END:
                        onBufferingEnd();
                        break;
                    case GsyVideoPlayerView.CURRENT_STATE_PLAYING:
                        onPlayingStart();
                        break;
                    case GsyVideoPlayerView.CURRENT_STATE_PAUSE: {
                        onPlayPaused();
                        break;
                    }
                    case GsyVideoPlayerView.CURRENT_STATE_AUTO_COMPLETE:
                        onPlayComplete();
                        break;
                    case GsyVideoPlayerView.CURRENT_STATE_ERROR:
                        onPlayError();
                        break;
                    // The view raises these two custom codes on a UI toggle tap and when it hides
                    // all widgets; they are passed on as frame events to attached views.
                    case GsyVideoPlayerView.CUSTOM_STATE_CLICK_TOGGLE_UI:
                        dispatchEvent(new ClickToggleUiEvent());
                        break;
                    case GsyVideoPlayerView.CUSTOM_STATE_HIDE_ALL_WIDGETS:
                        dispatchEvent(new HideAllWidgetsEvent());
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 添加播放器预制的控制控件
     *
     * @deprecated use {@link #addPlayerRelatedViews}
     */
    @Deprecated
    public void addPlayerControlViews() {
        addPlayerRelatedViews(new VideoPlayerCoverView.Factory(),
                new VideoPlayerStateView.Factory(),
                new VideoPlayerControllerView.Factory());
    }

    /**
     * 添加播放相关的 View，封装时，统一使用
     *
     * @param factories 参考 {@link VideoPlayerCoverView}、{@link VideoPlayerControllerView} 等
     */
    public void addPlayerRelatedViews(ViewFactory... factories) {
        ConsumerViewUtils.attachIfNot(getEventDispatchCenter(), videoPlayer.getPlayerContentView(), factories);

        // Replaces any earlier clone listener, so only the factories from the most recent call are
        // carried over when the player is cloned, such as into a fullscreen copy.
        videoPlayer.setOnCloneParamsListener(new GsyVideoPlayerView.OnCloneParamsListener() {
            @Override
            public void onCloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
                // The clone gets its own views from the same factories, then each factory's view
                // parameters are copied by view id from the source player; a null factories array
                // skips the copy loop.
                if (to instanceof GsyVideoPlayerView) {
                    GsyVideoPlayerView ijkSmallVideoPlayerView = (GsyVideoPlayerView) to;
                    ConsumerViewUtils.attachIfNot(getEventDispatchCenter(),
                            ijkSmallVideoPlayerView.getPlayerContentView(),
                            factories);
                    if (factories != null) {
                        for (ViewFactory factory : factories) {
                            CloneableViewUtils.cloneViewParams(factory.getViewId(), from, to);
                        }
                    }
                }
            }
        });
    }

    /**
     * 重置已添加到默认预制视图的 View，重新创建 View
     */
    public void resetDefaultRelatedViews() {
        // Passes only the three default factory ids, so views added through other ids are not
        // named here.
        ConsumerViewUtils.resetRelatedViews(videoPlayer,
                VideoPlayerCoverView.Factory.DEFAULT_ID,
                VideoPlayerStateView.Factory.DEFAULT_ID,
                VideoPlayerControllerView.Factory.DEFAULT_ID);
    }

    /**
     * 在用户点击播放事件之前，通过判断当前网络状态来给予用户确认弹窗
     * @param activity Activity
     * @param sp SharedPreferences
     */
    public void addWifiTipsInterceptor(Activity activity, SharedPreferences sp) {
        // Registered for StartPlayEvent so the network-type check applies to start-play requests.
        getEventDispatchCenter()
                .registerEventInterceptor(StartPlayEvent.class,
                        new NetworkTypeInterceptor(activity, sp));
    }

    @Override
    protected List<Class<? extends Event>> getEventClasses() {
        // Adds ToggleFullscreenEvent to the event types from the base class; consumeEvent below
        // handles it.
        List<Class<? extends Event>> events = super.getEventClasses();
        events.add(ToggleFullscreenEvent.class);
        return events;
    }

    @Override
    public void consumeEvent(Event event) {
        // Base handling always runs; the fullscreen toggle is extra and needs the enabled flag, a
        // view and an OrientationUtils.
        super.consumeEvent(event);
        if (isToggleFullscreenEnabled) {
            if (event instanceof ToggleFullscreenEvent) {
                if (videoPlayer != null && orientationUtils != null) {
                    // Entering fullscreen: OrientationUtils resolves the click first, then the
                    // view opens its fullscreen window with the action bar and status bar flags
                    // both false; when already fullscreen, the same event leaves it through
                    // onBackPressed.
                    if (!videoPlayer.isIfCurrentIsFullscreen()) {
                        orientationUtils.resolveByClick();
                        videoPlayer.startWindowFullscreen(videoPlayer.getContext(), false, false);
                    } else {
                        // 点击关闭
                        onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public void setDataSource(String videoUrl) {
        super.setDataSource(videoUrl);
        if (videoPlayer != null) {
            // Prepares the view with play-time caching off and an empty title; playback itself
            // starts later through startInternal.
            videoPlayer.setUp(videoUrl, false, "");
        }
    }

    @Override
    protected void startInternal() {
        // Targets the current player, which the GSY view may resolve to a fullscreen copy rather
        // than videoPlayer itself.
        GSYBaseVideoPlayer currentGsyPlayer = getCurrentPlayer();
        if (currentGsyPlayer != null) {
            // The flag brackets the call so the state listener skips a NORMAL report raised during
            // it.
            isStartingVideo = true;
            currentGsyPlayer.startPlayLogic();
            isStartingVideo = false;
        }
    }

    @Override
    protected void pauseInternal() {
        GSYBaseVideoPlayer currentGsyPlayer = getCurrentPlayer();
        if (currentGsyPlayer != null) {
            currentGsyPlayer.onVideoPause();
        }
    }

    @Override
    protected void resumeInternal() {
        GSYBaseVideoPlayer currentGsyPlayer = getCurrentPlayer();
        if (currentGsyPlayer != null) {
            // Any state other than PAUSE, such as NORMAL, ERROR or AUTO_COMPLETE, restarts through
            // startInternal instead of resuming.
            if (currentGsyPlayer.getCurrentState() != GsyVideoPlayerView.CURRENT_STATE_PAUSE) {
                startInternal();
            } else {
                isResumingVideo = true;
                currentGsyPlayer.onVideoResume();
                isResumingVideo = false;
            }
        }
    }

    @Override
    protected void stopInternal() {
        GSYBaseVideoPlayer currentGsyPlayer = getCurrentPlayer();
        if (currentGsyPlayer != null) {
            currentGsyPlayer.release();
        }
    }

    @Override
    protected void destroyInternal() {
        if (videoPlayer != null) {
            // Clears the view's callbacks so later player events no longer reach this helper.
            videoPlayer.setGSYStateUiListener(null);
            videoPlayer.setOnCloneParamsListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            videoPlayer.setVideoAllCallBack(null);
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean isPlaying() {
        GSYBaseVideoPlayer currentGsyPlayer = getCurrentPlayer();
        if (currentGsyPlayer == null) {
            return false;
        }
        int currentState = currentGsyPlayer.getCurrentState();
        // Preparing and buffering count as playing, so isPlaying is true as soon as a start
        // request is being prepared.
        return currentState == GsyVideoPlayerView.CURRENT_STATE_PREPAREING
                || currentState == GsyVideoPlayerView.CURRENT_STATE_PLAYING
                || currentState == GsyVideoPlayerView.CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    @Override
    public long getDuration() {
        // Reads videoPlayer directly rather than the current player; returns 0 when there is no
        // view.
        return videoPlayer != null ? videoPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentProgress() {
        return videoPlayer != null ? videoPlayer.getCurrentPositionWhenPlaying() : 0;
    }

    @Override
    public boolean seekTo(long milliseconds) {
        if (videoPlayer != null) {
            // Returns true once the seek is handed to the view, not when it finishes; the view's
            // onSeekComplete later pushes the new position to the progress listener.
            videoPlayer.seekTo(milliseconds);
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        if (!isToggleFullscreenEnabled) {
            return false;
        }
        // Leaves fullscreen only when the reported screen type is 0; the result is that of
        // backFromFull, true only when a fullscreen view was found.
        if (orientationUtils != null && orientationUtils.getScreenType() == 0 && videoPlayer != null) {
            orientationUtils.backToProtVideo();
            return videoPlayer.backFromFull(videoPlayer.getContext());
        }
        return false;
    }

    private GSYBaseVideoPlayer getCurrentPlayer() {
        return videoPlayer != null ? videoPlayer.getCurrentPlayer() : null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (isToggleFullscreenEnabled && videoPlayer != null
                && activity != null && orientationUtils != null) {
            // Forwards the change to the view with the action bar and status bar flags both false,
            // only when fullscreen toggling is set up.
            videoPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, false, false);
        }
    }

    @Override
    public void onPlayPaused() {
        // Sets the base class's isStarted flag before the base pause handling runs.
        isStarted = true;
        super.onPlayPaused();
    }

    private boolean isStartingOrResuming() {
        // Either flag means a start or resume call is still running on this helper.
        return isStartingVideo || isResumingVideo;
    }
}
