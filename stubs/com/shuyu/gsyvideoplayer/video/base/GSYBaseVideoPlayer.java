// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.lang.reflect.Constructor;

/**
 * A player view: inflates getLayoutId() (0 = no layout), shows the video in a TextureView inside
 * the view named "surface_container" (or a container of its own), drives GSYVideoManager, keeps
 * the state (CURRENT_STATE_*) and reports it, reports progress, and can open a fullscreen copy of
 * itself in the activity's content view.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        View.OnClickListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL_MS = 300;

    protected int mCurrentState = -1;
    /** The state to return to when buffering ends; -1 when none. */
    protected int mBackUpPlayingBufferState = -1;
    protected long mCurrentPosition;
    protected long mSeekOnStart = -1;
    protected int mBufferPoint;
    protected boolean mIfCurrentIsFullscreen = false;
    protected boolean mHideKey = true;
    /**
     * mCache and mCachePath are only stored and copied to the fullscreen copy in this stub, which
     * always plays straight from the url, whereas GSYVideoPlayer caches the video while playing
     * when cacheWithPlay is true.
     */
    protected boolean mCache;
    protected File mCachePath;
    protected String mUrl = "";
    protected String mOriginUrl = "";
    protected String mTitle = "";
    protected boolean mPauseBeforePrepared;
    /**
     * This flag and mIsTouchWigetFull, mNeedAutoAdaptation, mRotateViewAuto and mShowFullAnimation
     * are only stored and copied here, and no gesture, rotation or animation reads them, while
     * GSYVideoPlayer acts on them for touch gestures, automatic rotation and the fullscreen
     * animation.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedAutoAdaptation = false;
    protected boolean mRotateViewAuto = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mShowPauseCover = false;
    protected int mVideoWidth;
    protected int mVideoHeight;

    protected GSYStateUiListener mGsyStateUiListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected VideoAllCallBack mVideoAllCallBack;

    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;
    /** The fullscreen copy while it is open (only on the inline player). */
    protected GSYBaseVideoPlayer mFullPlayer;

    /** The last frame, shown over the new surface while paused (setShowPauseCover). */
    protected Bitmap mPauseCover;
    protected ImageView mCoverView;

    private GestureDetector mGestureDetector;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                int position = getCurrentPositionWhenPlaying();
                int duration = getDuration();
                int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
                setProgressAndTime(progress, mBufferPoint, position, duration, false);
            }
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    /** The layout inflated into the player; 0 for none. */
    public abstract int getLayoutId();

    /** A child view of the player's layout by its id name, or null. */
    protected View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        View container = findViewByName("surface_container");
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTextureViewContainer.setOnClickListener(this);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    protected GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    private boolean isActive() {
        return getGSYVideoManager().listener() == this;
    }

    // ---- state ----

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Sets the state, updates the widgets and tells the state listener. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) {
            startProgressTimer();
        } else if (state != CURRENT_STATE_PAUSE && state != CURRENT_STATE_PLAYING_BUFFERING_START) {
            cancelProgressTimer();
        }
        onStateUi(state);
        if (mGsyStateUiListener != null) {
            mGsyStateUiListener.onStateChanged(state);
        }
    }

    /** Updates the player's widgets for a state: here the pause cover. */
    protected void onStateUi(int state) {
        if (state != CURRENT_STATE_PAUSE) {
            mPauseCover = null;
        }
        showPauseCover(state == CURRENT_STATE_PAUSE && mShowPauseCover && mPauseCover != null);
    }

    private void showPauseCover(boolean show) {
        if (show) {
            if (mCoverView == null) {
                mCoverView = new ImageView(getContext());
                mCoverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mTextureViewContainer.addView(mCoverView,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            mCoverView.setImageBitmap(mPauseCover);
            mCoverView.setVisibility(VISIBLE);
        } else if (mCoverView != null) {
            mCoverView.setImageBitmap(null);
            mCoverView.setVisibility(GONE);
        }
    }

    protected void startProgressTimer() {
        removeCallbacks(mProgressTask);
        post(mProgressTask);
    }

    protected void cancelProgressTimer() {
        removeCallbacks(mProgressTask);
    }

    /** Reports progress to the progress listener. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
    }

    // ---- set up and playback ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title, true);
    }

    /** Keeps the url and title; changeState resets the state to NORMAL. */
    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mOriginUrl = url == null ? "" : url;
        mUrl = mOriginUrl;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title == null ? "" : title;
        if (changeState) {
            mCurrentPosition = 0;
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    /** Loads the url and plays it when ready; another player playing is stopped first. */
    public void startPlayLogic() {
        GSYVideoManager manager = getGSYVideoManager();
        GSYMediaPlayerListener other = manager.listener();
        if (other != null && other != this) {
            other.onCompletion();
        }
        manager.setListener(this);
        mPauseBeforePrepared = false;
        mBackUpPlayingBufferState = -1;
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(getContext(), mUrl);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            return;
        }
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) && isActive()) {
            getGSYVideoManager().pause();
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            if (mShowPauseCover && mTextureView != null && mTextureView.isAvailable()) {
                mPauseCover = mTextureView.getBitmap();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        if (isActive() && getGSYVideoManager().getDuration() > 0) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else {
            // The player was released meanwhile: load again and continue where it stopped.
            mSeekOnStart = mCurrentPosition;
            startPlayLogic();
        }
    }

    /** Stops playback and frees the player. */
    public void release() {
        if (isActive()) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        removeTextureView();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void seekTo(long position) {
        if (isActive() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    public int getCurrentPositionWhenPlaying() {
        if (isActive() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            return (int) getGSYVideoManager().getCurrentPosition();
        }
        return (int) mCurrentPosition;
    }

    public int getDuration() {
        return isActive() ? (int) getGSYVideoManager().getDuration() : 0;
    }

    public int getBuffterPoint() {
        return mBufferPoint;
    }

    // ---- GSYMediaPlayerListener ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoManager manager = getGSYVideoManager();
        manager.start();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    @Override
    public void onAutoCompletion() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        removeTextureView();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        mBufferPoint = percent;
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        fitTextureView();
    }

    // ---- video surface ----

    protected void addTextureView() {
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            return;
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fitTextureView();
    }

    protected void removeTextureView() {
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
    }

    /** Keeps the video's aspect ratio inside the container. */
    protected void fitTextureView() {
        if (mTextureView == null || mVideoWidth <= 0 || mVideoHeight <= 0) {
            return;
        }
        final TextureView view = mTextureView;
        mTextureViewContainer.post(new Runnable() {
            @Override
            public void run() {
                int w = mTextureViewContainer.getWidth();
                int h = mTextureViewContainer.getHeight();
                if (w == 0 || h == 0 || view.getParent() != mTextureViewContainer) {
                    return;
                }
                float scale = Math.min((float) w / mVideoWidth, (float) h / mVideoHeight);
                view.setLayoutParams(new LayoutParams((int) (mVideoWidth * scale), (int) (mVideoHeight * scale), Gravity.CENTER));
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (isActive()) {
            getGSYVideoManager().setDisplay(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (isActive()) {
            getGSYVideoManager().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    // ---- clicks and touches ----

    @Override
    public void onClick(View v) {
        if (v == mTextureViewContainer) {
            onClickUiToggle(null);
        }
    }

    /** A single tap on the video. */
    protected void onClickUiToggle(MotionEvent e) {
    }

    /** A double tap on the video: play or pause. */
    protected void touchDoubleUp(MotionEvent e) {
        togglePlay();
    }

    protected void togglePlay() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    // ---- fullscreen ----

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The fullscreen copy while it is open, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /**
     * Opens a copy of this player (same class, made with its (Context, Boolean) constructor) over
     * the activity's content and moves playback into it.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are never read in this stub, while GSYVideoPlayer hides the
        // action bar and the status bar in fullscreen when they are true.
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            full = constructor.newInstance(activity, true);
        } catch (Exception e) {
            return null;
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        cancelProgressTimer();
        removeTextureView();
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        mFullPlayer = full;
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setListener(full);
        }
        manager.setLastListener(this);
        if (full.mCurrentState != CURRENT_STATE_NORMAL && full.mCurrentState != CURRENT_STATE_ERROR) {
            full.addTextureView();
        }
        if (full.mCurrentState == CURRENT_STATE_PLAYING) {
            full.startProgressTimer();
        }
        return full;
    }

    /** Copies url, settings, listeners and state from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mNeedAutoAdaptation = from.mNeedAutoAdaptation;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.setUp(from.mOriginUrl, from.mCache, from.mCachePath, from.mTitle, true);
        to.mCurrentState = from.mCurrentState;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mBufferPoint = from.mBufferPoint;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        to.mVideoWidth = from.mVideoWidth;
        to.mVideoHeight = from.mVideoHeight;
        to.mPauseCover = from.mPauseCover;
        to.onStateUi(to.mCurrentState);
    }

    /** Closes the fullscreen copy if one is open; true if it was. */
    public boolean backFromFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.findViewById(GSYVideoManager.FULLSCREEN_ID) == null) {
            return false;
        }
        GSYMediaPlayerListener last = getGSYVideoManager().lastListener();
        if (last != null) {
            last.onBackFullscreen();
        }
        return true;
    }

    /** Takes playback back from the fullscreen copy and removes it. */
    @Override
    public void onBackFullscreen() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        full.cancelProgressTimer();
        mCurrentState = full.mCurrentState;
        mCurrentPosition = full.getCurrentPositionWhenPlaying();
        mBufferPoint = full.mBufferPoint;
        mBackUpPlayingBufferState = full.mBackUpPlayingBufferState;
        mPauseCover = full.mPauseCover;
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() == full) {
            manager.setListener(this);
        }
        manager.setLastListener(null);
        full.removeTextureView();
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
            addTextureView();
        }
        onStateUi(mCurrentState);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startProgressTimer();
        }
    }

    /** Opens fullscreen when turned to landscape, closes it when back in portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen() && mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (mFullPlayer != null) {
                backFromFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    // ---- settings ----

    public GSYStateUiListener getGSYStateUiListener() {
        return mGsyStateUiListener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGsyStateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean isHideKey() {
        return mHideKey;
    }

    /** Whether the navigation keys are hidden in fullscreen. */
    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
        mNeedAutoAdaptation = needAutoAdaptation;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTimer();
    }
}
