/*
 * Stacks four children, each added later drawing over the earlier: the surface, the cover image,
 * the controller and the charge notice. A load runs loadVideo and then VideoManager.json, picks a
 * URL from the parsed TransCodingInformation, posts openPlayer to the UI thread and prepares a
 * fresh MediaPlayer asynchronously. The prepared callback seeks if asked and starts only if
 * mStartWhenPrepared is still set. mStatus, which releasePlayer resets to STATUS_IDLE, decides
 * which MediaPlayer calls are made. mVideoId discards replies for a replaced video, and
 * mChargeLimited blocks loading and starting.
 */
package com.drabedex.app.teacher.view.dianbo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cc.android.sdk.VideoManager;
import cn.cc.android.sdk.callback.ResponseListener;
import cn.cc.android.sdk.impl.TransCodingInformation;
import cn.cc.android.sdk.util.Utils;

/**
 * The course player: a video surface, the cover picture shown until the video draws, and the
 * controller (VideoControlView) over it. playVideo asks the video cloud (VideoManager.json) for the
 * video's playable address and plays it with a MediaPlayer. A course that is charged and not
 * bought or unlocked is stopped by chargeUse(true), which covers the player with the pass-code
 * prompt.
 */
public class VideoView extends FrameLayout implements VideoControlView.MediaPlayerControl, SurfaceHolder.Callback {

    private static final String TAG = "VideoView";
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_COMPLETED = 4;
    public static final int STATUS_ERROR = -1;

    /**
     * Size of the video in px, read by AutoSurfaceView to keep the aspect ratio.
     */
    int mVideoWidth;
    int mVideoHeight;

    private final AutoSurfaceView mSurfaceView;
    private final ImageView mBackground;
    private final VideoControlView mControlView;
    private final TextView mChargeView;
    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private VideoManager mVideoManager;
    private TransCodingInformation mInformation;
    private String mVideoId;
    private String mPlayerId;
    private String mDefinition;
    /**
     * Moves from IDLE to PREPARING, then to PAUSED once prepared, then among PLAYING, PAUSED and
     * COMPLETED, or to ERROR; releasePlayer puts it back to IDLE.
     */
    private int mStatus = STATUS_IDLE;
    private int mBufferPercentage;
    /**
     * The position in ms to restore after the next prepare; changeDefinition sets it, and
     * loadVideo and the prepared callback clear it.
     */
    private long mSeekWhenPrepared;
    /**
     * Remembers the last start or pause across reloads. It starts true, so a first video plays on
     * its own; pause() clears it, so a video prepared later stays paused.
     */
    private boolean mStartWhenPrepared = true;
    private boolean mFullScreen;
    /**
     * The controller sets this through setRotateStatus, and rotatedFromBtn consumes it.
     */
    private boolean mRotateStatus;
    /**
     * While this is true, loadVideo, openPlayer and start all return early.
     */
    private boolean mChargeLimited;
    /**
     * The layout height saved by toFullScreen and restored by toMiniScreen; 0 means there is
     * nothing to restore.
     */
    private int mMiniHeight;
    private OnClickListener mAuthCodeListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new AutoSurfaceView(context);
        mSurfaceView.setVideoView(this);
        mSurfaceView.getHolder().addCallback(this);
        // The surface is centred, so the black of this frame fills the bars left around the
        // aspect-kept surface.
        addView(mSurfaceView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBackground = new ImageView(context);
        mBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mBackground, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mControlView = new VideoControlView(context);
        mControlView.setMediaPlayer(this);
        // Mode 1 is the one toMiniScreen sets and mode 0 the full-screen one, so the view starts
        // in the small mode.
        mControlView.setPlayMode(1);
        addView(mControlView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mChargeView = new TextView(context);
        mChargeView.setGravity(Gravity.CENTER);
        mChargeView.setTextColor(Color.WHITE);
        mChargeView.setBackgroundColor(Color.parseColor("#CC000000"));
        mChargeView.setText("该课程为付费课程，购买或输入授权码后观看\n点击输入授权码");
        // The notice stays hidden until chargeUse(true); it is added last, so it covers the other
        // children when shown.
        mChargeView.setVisibility(GONE);
        mChargeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setActhCodelinseter may be called after
                // construction.
                if (mAuthCodeListener != null) {
                    mAuthCodeListener.onClick(v);
                }
            }
        });
        addView(mChargeView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Plays a video of the cloud: videoId the video, playerId the player (its adverts), profile the
     * wanted definition ("ANDROID_SMOOTH", "ANDROID_HD" ...).
     */
    public void playVideo(VideoManager videoManager, String videoId, String playerId, String profile) {
        mVideoManager = videoManager;
        mPlayerId = playerId;
        mDefinition = profile;
        loadVideo(videoId);
    }

    /**
     * Plays another video with the same player; the second value is the player id (or profile).
     */
    public void changeVideo(String videoId, String playerIdOrProfile) {
        if (playerIdOrProfile != null) {
            // The two are told apart only by prefix: a value starting with "ANDROID" becomes the
            // definition and anything else the player id, while null keeps both.
            if (playerIdOrProfile.startsWith("ANDROID")) {
                mDefinition = playerIdOrProfile;
            } else {
                mPlayerId = playerIdOrProfile;
            }
        }
        mControlView.onChangeVideo();
        loadVideo(videoId);
    }

    private void loadVideo(String videoId) {
        mVideoId = videoId;
        // A new video starts from the beginning, so any seek pending from changeDefinition is
        // dropped.
        mSeekWhenPrepared = 0;
        // Releasing also sets mStatus to IDLE, which chargeUse(false) checks before reloading.
        releasePlayer();
        // mVideoId has already been recorded, so a later chargeUse(false) can load the video that
        // was refused here.
        if (mChargeLimited || mVideoManager == null || videoId == null) {
            return;
        }
        mStatus = STATUS_PREPARING;
        mControlView.showLoadingView();
        // The reply is used only if this id is still current, so after a quick changeVideo the
        // slower, older reply is ignored.
        final String requested = videoId;
        mVideoManager.json(videoId, new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!requested.equals(mVideoId)) {
                    return;
                }
                mInformation = Utils.parseTIFromJson(response);
                // The wanted definition, else the service's current one.
                String url = mInformation == null ? null : (mInformation.getUrl(mDefinition) != null
                        ? mInformation.getUrl(mDefinition) : mInformation.getUrl());
                // A missing information object, or no URL for either definition, is treated as a
                // play error.
                if (url == null) {
                    onPlayError();
                    return;
                }
                // View.post runs openPlayer on the UI thread, whatever thread the reply came on.
                post(() -> openPlayer(url));
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.w(TAG, "video info failed", throwable);
                post(() -> onPlayError());
            }
        });
    }

    private void openPlayer(String url) {
        // Checked again because chargeUse(true) may have run between the request and this post.
        if (mChargeLimited) {
            return;
        }
        // Releasing sets the status to IDLE, so a definition change mid-play goes through the full
        // prepare path again.
        releasePlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mMediaPlayer.setOnPreparedListener(mp -> {
            // A prepared but unstarted player counts as PAUSED, which is one of the states start()
            // accepts.
            mStatus = STATUS_PAUSED;
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            mSurfaceView.requestLayout();
            if (mSeekWhenPrepared > 0) {
                mp.seekTo((int) mSeekWhenPrepared);
                mSeekWhenPrepared = 0;
            }
            // The video starts only if nothing called pause() since the load began.
            if (mStartWhenPrepared) {
                start();
            }
            // The controller is told after any start, so it sees the final status.
            mControlView.onStart();
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            mSurfaceView.requestLayout();
        });
        // The last reported percent, read by the controller through getBufferPercentage.
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercentage = percent);
        mMediaPlayer.setOnCompletionListener(mp -> {
            mStatus = STATUS_COMPLETED;
            mControlView.onCompletion();
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlayError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mMediaPlayer.setDataSource(url);
            if (mSurfaceHolder != null) {
                // If no surface exists yet, the holder is attached in surfaceCreated.
                mMediaPlayer.setDisplay(mSurfaceHolder);
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + url, e);
            // A failing setDataSource or prepareAsync ends here, setting ERROR and telling the
            // controller.
            onPlayError();
        }
    }

    private void onPlayError() {
        mStatus = STATUS_ERROR;
        mControlView.onError();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // The player is released rather than reset, so each load builds a fresh MediaPlayer.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mStatus = STATUS_IDLE;
        mBufferPercentage = 0;
    }

    /**
     * true: the course must be bought or unlocked before it plays; playback stops and the pass-code
     * prompt covers the player.
     */
    public void chargeUse(boolean limited) {
        mChargeLimited = limited;
        if (limited) {
            // pause() clears mStartWhenPrepared, so when the limit is lifted the reloaded video is
            // prepared but waits for start.
            pause();
            releasePlayer();
            mChargeView.setVisibility(VISIBLE);
            mChargeView.bringToFront();
        } else {
            mChargeView.setVisibility(GONE);
            // Reloads only from IDLE, the state the limit left through releasePlayer; a video that
            // is playing or preparing is left alone.
            if (mStatus == STATUS_IDLE && mVideoId != null) {
                loadVideo(mVideoId);
            }
        }
    }

    public void setActhCodelinseter(OnClickListener listener) {
        mAuthCodeListener = listener;
    }

    public void setMyBackground(Bitmap bitmap) {
        // The cover stays visible until start() first hides it.
        mBackground.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void showProgressBar(boolean isShow) {
        mControlView.showProgressBar(isShow);
    }

    public void startOrPause() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void seekToPosition(long position) {
        seekTo(position);
    }

    /**
     * True when the last turn of the screen was asked for by the full-screen button; reading it
     * clears it.
     */
    public boolean rotatedFromBtn() {
        boolean status = mRotateStatus;
        mRotateStatus = false;
        return status;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    @Override
    public void setRotateStatus(boolean isRotateScreen) {
        mRotateStatus = isRotateScreen;
    }

    @Override
    public int getCurrentStatus() {
        return mStatus;
    }

    @Override
    public void start() {
        if (mChargeLimited) {
            return;
        }
        mStartWhenPrepared = true;
        // Only a prepared or finished player starts; while PREPARING, the call only sets
        // mStartWhenPrepared so the prepared callback starts it.
        if (mMediaPlayer != null && (mStatus == STATUS_PAUSED || mStatus == STATUS_COMPLETED)) {
            mMediaPlayer.start();
            mStatus = STATUS_PLAYING;
            // Once hidden, the cover is not shown again by anything here.
            mBackground.setVisibility(GONE);
        }
    }

    @Override
    public void pause() {
        // Clearing the flag also stops a still-preparing video from starting on its own.
        mStartWhenPrepared = false;
        if (mMediaPlayer != null && mStatus == STATUS_PLAYING) {
            mMediaPlayer.pause();
            mStatus = STATUS_PAUSED;
        }
    }

    @Override
    public long getDuration() {
        // Returns 0 until the player is prepared and after release, so no position call reaches an
        // idle, preparing or failed player.
        return hasPrepared() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return hasPrepared() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (hasPrepared()) {
            mMediaPlayer.seekTo((int) pos);
        }
    }

    private boolean hasPrepared() {
        return mMediaPlayer != null && (mStatus == STATUS_PLAYING || mStatus == STATUS_PAUSED || mStatus == STATUS_COMPLETED);
    }

    @Override
    public void onProgressChanged() {
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mStatus == STATUS_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    @Override
    public void toFullScreen() {
        if (mFullScreen) {
            return;
        }
        mFullScreen = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // Saved so toMiniScreen can put the small height back.
            mMiniHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        mControlView.setPlayMode(0);
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            // Orientation and the window flag change only when this view's context is an Activity;
            // otherwise only the height changes.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void toMiniScreen() {
        if (!mFullScreen) {
            return;
        }
        mFullScreen = false;
        ViewGroup.LayoutParams params = getLayoutParams();
        // If no height was saved because the params were missing, the height is left as it is.
        if (params != null && mMiniHeight != 0) {
            params.height = mMiniHeight;
            setLayoutParams(params);
        }
        mControlView.setPlayMode(1);
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public boolean isShowingPauseAD() {
        // This player shows no pause adverts.
        return false;
    }

    @Override
    public TransCodingInformation getDefinitionInfo() {
        return mInformation;
    }

    @Override
    public void changeDefinition(String level) {
        mDefinition = level;
        if (mInformation != null) {
            String url = mInformation.getUrl(level);
            if (url != null) {
                // The position is read before openPlayer releases the current player, so the new
                // definition resumes at the same time.
                mSeekWhenPrepared = getCurrentPosition();
                // Runs only when the level has its own URL; otherwise only mDefinition changes,
                // and it applies to the next load.
                openPlayer(url);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            // A player opened before the surface existed is attached to it now.
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        mControlView.surfaceDestroyed();
        if (mMediaPlayer != null) {
            // The player is detached from the surface being destroyed, and surfaceCreated attaches
            // the next one.
            mMediaPlayer.setDisplay(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is freed when the view leaves the window, and the status becomes IDLE, so
        // playing again needs a new load.
        releasePlayer();
    }
}
