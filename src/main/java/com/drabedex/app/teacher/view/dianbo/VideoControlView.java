/*
 * Implements a video player control bar overlay with play/pause, a seek bar with time labels, a
 * volume panel tied to the music stream, a definition picker, a loading view and an ad countdown.
 * The host hands playback to it through MediaPlayerControl via setMediaPlayer, then drives it with
 * calls such as onStart, onCompletion, onChangeVideo, setDisplayMode and showLoadingView. All
 * timed behaviour goes through one Handler keyed by the private message codes: auto-hide,
 * once-a-second progress ticks while playing, debounced seeking, loading polling and volume icon
 * polling. The fields mShowing, mDragging, mDisplayMode and mPlayMode decide whether hide,
 * progress updates and button visibility take effect.
 */
package com.drabedex.app.teacher.view.dianbo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cc.android.sdk.impl.TransCodingInformation;
import cn.cc.android.sdk.util.Logger;

import com.wangqing.huipai.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

/**
 *
 * 视频播放控制条
 */
public class VideoControlView extends RelativeLayout {

    /**
     * Display modes passed to setDisplayMode. Only DISPLAY_MODE_VIDEO lets hide() run and shows
     * the pause button and progress row; both ad modes keep the bar up and hide those controls.
     */
    public static final int DISPLAY_MODE_VIDEO = 0;
    public static final int DISPLAY_MODE_AD_VIDEO = 1;
    public static final int DISPLAY_MODE_AD_PICTURE = 2;

    /**
     * Auto-hide delay in milliseconds, used for every FADE_OUT scheduled here except the drag
     * case.
     */
    private static final int DEFAULT_TIME_OUT = 3000;
    /**
     * Used as a show() timeout while the seek bar is dragged, so the bar stays visible for the
     * whole gesture.
     */
    private static final int TIME_ONE_HOUR = 60 * 60 * 1000;
    /**
     * Seek bar maximum. It is also reused as a 1000 ms delay for progress ticks, because both
     * values are 1000.
     */
    private static final int MAX_PROGRESS = 1000;

    /**
     * Message codes for mHandler.what; each maps to one branch in handleMessage.
     */
    private static final int FADE_OUT = 0;
    private static final int SHOW_PROGRESS = 1;
    private static final int UPDATE_ROTATE_STATUS = 2;
    private static final int UPDATE_LOADING_STATUS = 3;
    private static final int UPDATE_VOLUME_BUTTON_BG = 4;
    private static final int HANDLE_DRAG_EVENT = 5;
    private static final int SHOW_LOADING_VIEW = 6;

    /**
     * Defaults to 0, which is DISPLAY_MODE_VIDEO, until setDisplayMode is called.
     */
    private int mDisplayMode;

    private View mProgressLayout;
    private TextView mCurrentTime;
    private TextView mEndTime;

    private ImageView mPauseButton;
    private SeekBar mProgress;
    /**
     * Scratch buffer shared with mFormatter; stringForTime empties it before each format so
     * results do not pile up.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    private View mDurationLayout;
    private TextView mDurationView;

    private View mLoadingLayout;

    private ImageView mPlayMiniBtn;
    private TextView mPlayLevelBtn;

    private View mDefinitionsLayout;
    private TextView mSmoothTextView;
    private TextView mStandardTextView;
    private TextView mHDTextView;

    private int mCurrentVolume;
    private ImageView mVolumeBtn;
    private View mVolumeLayout;
    private VerticalSeekBar mVolumeSeekBar;
    private AudioManager mAudioManager;
    /**
     * Volume thresholds that pick the volume icon, derived from the stream maximum in initView.
     */
    private int mVolumeLow;
    private int mVolumeMiddle;

    /**
     * Starts true because the inflated layout is visible, so the first show() after construction
     * skips its re-show block.
     */
    private boolean mShowing = true;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; it makes setProgress return early
     * and keeps updateProgress from rescheduling ticks.
     */
    private boolean mDragging = false;

    /**
     * Set by setMediaPlayer; most player-facing paths dereference it without a null check, so it
     * must be set before playback events reach the view.
     */
    private MediaPlayerControl mPlayer;
    // 0: 全屏, 1: 小屏, 2: 离线, 3: 仅全屏
    private int mPlayMode = 0;
    private ArrayList<String> mVideoDefinitionList;
    private TransCodingInformation mInformation;

    /**
     * Controls only the seek bar's visibility inside the progress row, applied by
     * setProgressLayout.
     */
    private boolean isShowProgressbar = true;
    private final String LOG_TAG = getClass().getSimpleName();
    private final Context mContext;
    /**
     * Reused for every broadcast sent from doPauseResume.
     */
    private Intent intent;
    /**
     * Playback operations and queries the control bar calls on its host. Times are in
     * milliseconds, getBufferPercentage is expected in 0–100 (setProgress multiplies it by 10 to
     * fit MAX_PROGRESS), and changeDefinition receives one of the level keys used by
     * getDefinition.
     */
    public interface MediaPlayerControl {
        int getCurrentStatus();

        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        void onProgressChanged();

        void setRotateStatus(boolean isRotateScreen);

        boolean isPlaying();

        int getBufferPercentage();

        void toFullScreen();

        void toMiniScreen();

        boolean isShowingPauseAD();

        TransCodingInformation getDefinitionInfo();

        void changeDefinition(String level);

    }

    public VideoControlView(Context context) {
        this(context, null);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        // Passes -1 as the style argument to the three-argument constructor, which does all setup.
        this(context, attrs, -1);
    }

    public VideoControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }


    /**
     * Each attach restarts the auto-hide countdown, so a reattached bar disappears after
     * DEFAULT_TIME_OUT unless something reschedules or removes FADE_OUT.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 每次VideoControlView显示后，都重新开始延时隐藏线程
        mHandler.removeMessages(FADE_OUT);
        mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);
    }

    /**
     * Inflates the controller layout into this view and wires every child. The whole body is
     * wrapped in one try, so an exception is logged and all later lookups are skipped, leaving
     * those fields null.
     */
    private void initView() {
        try {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.full_screen_controller_view, this);

            intent = new Intent();
            mLoadingLayout = findViewById(R.id.loading_layout);

            mPauseButton = (ImageView) findViewById(R.id.full_controller_play);
            if (mPauseButton != null) {
                // The play button starts disabled; setEnabled(true) on this view enables it
                // together with the view.
                mPauseButton.requestFocus();
                mPauseButton.setEnabled(false);
                mPauseButton.setOnClickListener(mOnClickListener);
            }

            mProgress = (SeekBar) findViewById(R.id.playback_progress);
            if (mProgress != null) {
                mProgress.setOnSeekBarChangeListener(mProgressChangeListener);
                // A 0–1000 scale lets setProgress and handleDragEvent convert between bar units
                // and milliseconds independently of video length.
                mProgress.setMax(MAX_PROGRESS);
                mProgress.setEnabled(false);
            }
            mProgressLayout = findViewById(R.id.play_progress_layout);
            mCurrentTime = (TextView) findViewById(R.id.current_time);
            mEndTime = (TextView) findViewById(R.id.end_time);
            mFormatBuilder = new StringBuilder();
            mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

            mVolumeBtn = (ImageView) findViewById(R.id.full_volume_btn);
            mVolumeBtn.setVisibility(VISIBLE);
            mVolumeBtn.setOnClickListener(mOnClickListener);

            mVolumeLayout = findViewById(R.id.full_volume_layout);

            mVolumeSeekBar = (VerticalSeekBar) findViewById(R.id.full_volume_seekbar);
            mVolumeSeekBar.setOnSeekBarChangeListener(mVolumeChangeListener);
            // When hosted in an Activity, the hardware volume keys there adjust the music stream,
            // the same stream this view reads and sets.
            if (mContext instanceof Activity) {
                ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            Log.e("sss", "initView: " + maxVolume);
            mVolumeSeekBar.setMax(maxVolume);
            // With a maximum of 15 this gives low = 5 and middle = 10, the bands used by
            // setVolumeBtnBg.
            mVolumeLow = maxVolume / 3;
            mVolumeMiddle = maxVolume * 2 / 3;

            setVolumeBtnBg();

            mPlayLevelBtn = (TextView) findViewById(R.id.play_level);
            mPlayLevelBtn.setClickable(false);
            mPlayLevelBtn.setVisibility(VISIBLE);
            mPlayLevelBtn.setOnClickListener(mOnClickListener);

            mPlayMiniBtn = (ImageView) findViewById(R.id.play_mini_screen);
            mPlayMiniBtn.setOnClickListener(mOnClickListener);

            mDefinitionsLayout = findViewById(R.id.full_definition_layout);
            mSmoothTextView = (TextView) findViewById(R.id.full_definition_smooth_text);
            mSmoothTextView.setOnClickListener(mOnClickListener);
            mStandardTextView = (TextView) findViewById(R.id.full_definition_standard_text);
            mStandardTextView.setOnClickListener(mOnClickListener);
            mHDTextView = (TextView) findViewById(R.id.full_definition_hd_text);
            mHDTextView.setOnClickListener(mOnClickListener);

            // Must run last, because it assigns mDurationLayout, which hideLoadingView,
            // updateProgress and the display mode methods use.
            initADView();

        } catch (Exception e) {
            Logger.i(LOG_TAG, "ERROR:", e);
        }
    }

    /**
     * Values follow the field comment on mPlayMode. A repeat of the current mode returns early, so
     * calling setPlayMode(0) on a fresh view does not run initFullScreenView. Values outside 0–3
     * are stored but change no views.
     */
    public void setPlayMode(int mPlayMode) {
        if (this.mPlayMode == mPlayMode) {
            return;
        }
        this.mPlayMode = mPlayMode;
        if (mPlayMode == 0) {
            initFullScreenView();
        } else if (mPlayMode == 1) {
            initMiniScreenView();
        } else if (mPlayMode == 2) {
            initOfflineScreenView();
        } else if (mPlayMode == 3) {
            initOnlyFullScreenView();
        }
    }

    /**
     * Refreshes the play/pause icon as soon as a player is attached.
     */
    public void setMediaPlayer(MediaPlayerControl player) {
        this.mPlayer = player;
        updatePausePlay();
    }

    /**
     * 控制视频播放暂停
     */
    protected void doPauseResume() {
        // Sends a broadcast with this action through the context before every toggle, whichever
        // way the toggle goes.
        intent.setAction("delete_BackGound");
        Log.e("999", "doPauseResume: ");
        mContext.sendBroadcast(intent);

        // Pausing stops progress ticks. Starting schedules them again.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mHandler.removeMessages(SHOW_PROGRESS);
        } else {
            // After starting, the first progress tick is queued 1000 ms later. updateProgress then
            // keeps rescheduling itself while the player reports playing.
            mPlayer.start();
            mHandler.removeMessages(SHOW_PROGRESS);
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, MAX_PROGRESS);
        }

        updatePausePlay();
    }

    /**
     * The icon is chosen inside a Runnable posted 100 ms later, so it reflects what isPlaying
     * reports at that moment rather than at the time of the call. It does nothing until both the
     * player and the button exist.
     */
    private void updatePausePlay() {
        if (mPlayer == null || mPauseButton == null) {
            return;
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPlayer.isPlaying()) {
                    mPauseButton.setImageResource(R.drawable.player_full_pause_btn);
                } else {
                    mPauseButton.setImageResource(R.drawable.player_full_play_btn);
                }
            }
        }, 100);
    }


    /**
     * Keeps the play button's enabled state in step with the whole control bar.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }


    /**
     * Seek bar listener. Touch-down freezes progress ticks and auto-hide, movement is debounced
     * into seeks, and release restores the timeout and schedules the loading view.
     */
    private final SeekBar.OnSeekBarChangeListener mProgressChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            show(TIME_ONE_HOUR); // show too long time, to avoid recycle progress bar
            mDragging = true;

            // Stops ticks so updateProgress does not move the thumb under the user's finger.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Ignores changes made by setProgress, so only user movement triggers seeks.
            if (!fromuser) {
                return;
            }

            // 进度条变化之后，延迟150毫秒再处理拖动
            mHandler.removeMessages(HANDLE_DRAG_EVENT);
            // The progress value travels in msg.obj. Removing the pending message first means a
            // burst of movements seeks only to the last value, 150 ms after movement stops.
            Message msg = mHandler.obtainMessage(HANDLE_DRAG_EVENT, progress);
            mHandler.sendMessageDelayed(msg, 150);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            updatePausePlay();
            show(DEFAULT_TIME_OUT);
            // A delay of 100 is non-zero, so this does not hit the first-call skip in
            // showLoadingView; the loading view appears 100 ms later unless hideLoadingView
            // cancels it first.
            showLoadingView(100);
        }
    };

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the view, and all UI updates below run there.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    updateProgress();
                    break;
                case HANDLE_DRAG_EVENT:
                    handleDragEvent((int) msg.obj);
                    break;
                case UPDATE_ROTATE_STATUS:
                    mPlayer.setRotateStatus((Boolean) msg.obj);
                    break;
                case UPDATE_LOADING_STATUS:
                    // Polls every 300 ms until the player reports playing, then hides the loading
                    // view. The loop stops only on that condition or when messages are cleared.
                    if (mPlayer == null || !mPlayer.isPlaying()) {
                        mHandler.sendEmptyMessageDelayed(UPDATE_LOADING_STATUS, 300);
                    } else {
                        hideLoadingView();
                    }
                    break;
                case UPDATE_VOLUME_BUTTON_BG:
                    setVolumeBtnBg();
                    // Self-rescheduling every 500 ms; the loop is stopped by hide() or by a full
                    // removeCallbacksAndMessages.
                    mHandler.sendEmptyMessageDelayed(UPDATE_VOLUME_BUTTON_BG, 500);
                    break;
                case SHOW_LOADING_VIEW:
                    showLoading();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Maps a seek bar value to milliseconds: with duration 200000 and progress 500, newposition =
     * 200000 * 500 / 1000 = 100000. At progress 1000 the result equals the duration and is pulled
     * back to 198500.
     */
    private void handleDragEvent(long progress) {
        long duration = mPlayer.getDuration();
        long newposition = (duration * progress) / MAX_PROGRESS;

        // 拖动到末尾时，回退1.5秒
        if (newposition >= duration) {
            newposition = duration - 1500;
        }

        // When duration is under 1500 ms, including 0, the pull-back goes negative and the drag
        // produces no seek.
        if (newposition < 0) {
            return;
        }

        mPlayer.seekTo(newposition);

        if (null != mCurrentTime) {
            mCurrentTime.setText(stringForTime((int) newposition));
        }
    }

    public boolean isDragging() {
        return mDragging;
    }

    /**
     * Formats milliseconds as H:MM:SS when at least an hour, otherwise MM:SS. For example 3725000
     * gives 1:02:05, and 65000 gives 01:05.
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        // 清空上次的格式化结果
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Copies player position and buffering into the seek bar and time labels, and returns the
     * clamped position in ms. It returns 0 without touching the UI when there is no player, during
     * a drag or while loading is shown.
     */
    private long setProgress() {
        if (mPlayer == null || mDragging || mLoadingLayout.isShown()) {
            return 0;
        }

        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (mProgress != null) {
            if (duration > 0) {
                // Scales to bar units, e.g. position 30000 of duration 120000 gives 1000 * 30000 /
                // 120000 = 250. It is skipped when duration is 0, which avoids division by zero.
                long pos = MAX_PROGRESS * position / duration;
                mProgress.setProgress((int) pos);
            }
            int percent = mPlayer.getBufferPercentage();
            // Buffer percent 0–100 times 10 matches the 0–1000 bar scale.
            mProgress.setSecondaryProgress(percent * 10);
        }

        // Clamps so the current-time label does not pass the end time.
        if (position >= duration) {
            position = duration;
        }

        if (position < 0) {
            return 0;
        }

        if (mEndTime != null) {
            mEndTime.setText(stringForTime(duration));
        }


        if (null != mCurrentTime) {
            mCurrentTime.setText(stringForTime(position));
        }


        return position;
    }

    public void show() {
        show(DEFAULT_TIME_OUT);
    }

    /**
     * A timeout of 0 neither removes nor queues FADE_OUT, so any fade already pending still fires.
     * Any other value restarts the countdown.
     */
    public void show(int timeout) {

        // The re-show work only runs when the bar was hidden. The icon update and timeout below
        // run on every call.
        if (!mShowing) {
            setProgress();
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }

            setVolumeBtnBg();

            setVisibility(VISIBLE);

            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();

            mShowing = true;
        }

        updatePausePlay();

        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT);
            Message msg = mHandler.obtainMessage(FADE_OUT);
            mHandler.sendMessageDelayed(msg, timeout);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * Removes the pending fade first, so an early return below also cancels auto-hide for that
     * cycle.
     */
    public void hide() {
        mHandler.removeMessages(FADE_OUT);

        // 图片广告、暂停广告时，不需要隐藏VideoControlView
        if (DISPLAY_MODE_VIDEO != mDisplayMode || mPlayer.isShowingPauseAD()) {
            return;
        }

        // 已处于隐藏状态时，不重复执行
        if (!mShowing) {
            return;
        }

        // 如果loading界面正在显示，不进行隐藏
        if (mLoadingLayout != null && mLoadingLayout.isShown()) {
            return;
        }

        if (mDefinitionsLayout.isShown()) {
            mDefinitionsLayout.setVisibility(INVISIBLE);
        }

        if (mVolumeLayout.isShown()) {
            mVolumeLayout.setVisibility(INVISIBLE);
        }

        // Ends the volume icon polling started by adjustStreamVolume.
        mHandler.removeMessages(UPDATE_VOLUME_BUTTON_BG);

        setVisibility(INVISIBLE);
        mShowing = false;
    }

    /* 视频播放错误后，隐藏控制条 */
    public void onError() {
        setVisibility(INVISIBLE);
        mShowing = false;
    }

    /**
     * 停止进度更新并禁用进度条
     */
    public void onError1() {
        mHandler.removeMessages(SHOW_PROGRESS);
        mProgress.setEnabled(false);
    }

    /**
     * Handles one SHOW_PROGRESS tick: it refreshes the bar, schedules the next tick while playing,
     * notifies the player and updates the ad countdown.
     */
    private void updateProgress() {
        if (mPlayer == null) {
            return;
        }

        long pos = setProgress();
        if (!mDragging && mPlayer.isPlaying()) {
            Message msg = mHandler.obtainMessage(SHOW_PROGRESS);
            mHandler.removeMessages(SHOW_PROGRESS);
            // 每秒钟更新一次
            mHandler.sendMessageDelayed(msg, MAX_PROGRESS - (pos % MAX_PROGRESS));
        }

        mPlayer.onProgressChanged();

        if (mDurationLayout.isShown()) {
            // Remaining whole seconds for the ad countdown, shown as at least 1 so it does not
            // display 0 or a negative value.
            int duration = (int) (mPlayer.getDuration() / 1000) - (int) (mPlayer.getCurrentPosition() / 1000);
            mDurationView.setText(String.valueOf(duration > 0 ? duration : 1));
        }
    }

    /**
     * Call when playback begins. It unlocks seeking, reads the definition info from the player and
     * starts the loading poll that hides the loading view once playing.
     */
    public void onStart() {
        mProgress.setEnabled(true);
        updatePausePlay();
        setDefinition();
        mHandler.sendEmptyMessage(UPDATE_LOADING_STATUS);
    }




    /**
     * Stops ticks, switches back to video display mode (which also restores the video controls)
     * and blanks the time labels and bar.
     */
    public void onCompletion() {
        mHandler.removeMessages(SHOW_PROGRESS);

        // 播放完毕后切回视频显示模式并重置进度
        setDisplayMode(DISPLAY_MODE_VIDEO);

        resetPlayProgress();
    }


    /**
     * 设置元素旋转状态
     */
    protected void updateRotateStatus(boolean isRotateScreen, int delayMS) {
        mHandler.removeMessages(UPDATE_ROTATE_STATUS);

        Message msg = mHandler.obtainMessage(UPDATE_ROTATE_STATUS);
        msg.obj = isRotateScreen;
        mHandler.sendMessageDelayed(msg, delayMS);
    }


    /**
     * Its first call only sets isInitP and shows nothing; later calls post the loading message at
     * once.
     */
    public void showLoadingView() {
        showLoadingView(0);
    }

    /**
     * 显示 loading 动画
     *
     * @param delay 延迟时间
     */
    public void showLoadingView(int delay) {

        // Already visible: nothing is rescheduled, so pending ticks and messages are kept.
        if (mLoadingLayout.isShown()) {
            return;
        }

        // Ticks are stopped here. hideLoadingView restarts them.
        mHandler.removeMessages(SHOW_PROGRESS);
        mHandler.removeMessages(SHOW_LOADING_VIEW);

        // 延迟发送显示 loading 的消息，第一次无延迟调用时不显示
        if (delay == 0 && !isInitP) {
            isInitP = true;

        } else {
            mHandler.sendEmptyMessageDelayed(SHOW_LOADING_VIEW, delay);
        }
    }

    /**
     * Records that the first zero-delay showLoadingView call has been consumed.
     */
    private boolean isInitP = false;

    /**
     * Shows the bar, hides the ad countdown and shows the loading view. FADE_OUT is removed after
     * show() because show() has just scheduled one.
     */
    private void showLoading() {
        if (null == mLoadingLayout || mLoadingLayout.isShown()) {
            return;
        }

        // 此处需设置控制器为显示状态
        show();
        mDurationLayout.setVisibility(View.INVISIBLE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mHandler.removeMessages(FADE_OUT);
    }

    /**
     * 隐藏 loading 动画
     */
    public void hideLoadingView() {

        if (null != mLoadingLayout && mLoadingLayout.isShown()) {
            mHandler.removeMessages(SHOW_LOADING_VIEW);

            if (null != mLoadingLayout) {
                mLoadingLayout.setVisibility(View.GONE);
            }

        }

        // 根据显示模式设置广告倒计时的可见性
        if (DISPLAY_MODE_VIDEO == mDisplayMode) {
            mDurationLayout.setVisibility(View.GONE);
            updatePausePlay();
            // 设置控制器在3秒后隐藏
            mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);

        } else if (DISPLAY_MODE_AD_VIDEO == mDisplayMode) {
            mDurationLayout.setVisibility(View.VISIBLE);

        } else if (DISPLAY_MODE_AD_PICTURE == mDisplayMode) {
            mDurationLayout.setVisibility(View.GONE);
        }

        mHandler.removeMessages(SHOW_PROGRESS);
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

    }

    /**
     * Full-screen layout; the definition button is INVISIBLE rather than shown while an ad mode is
     * active.
     */
    private void initFullScreenView() {
        int inverseVisibility = View.VISIBLE;
        if (DISPLAY_MODE_VIDEO != mDisplayMode) {
            inverseVisibility = View.INVISIBLE;

        }
        mPlayLevelBtn.setVisibility(inverseVisibility);
        mVolumeBtn.setVisibility(View.VISIBLE);
        mPlayMiniBtn.setVisibility(VISIBLE);
        mPlayMiniBtn.setBackgroundResource(R.drawable.player_full_miniscreen_btn);
    }

    /**
     * Mini layout hides volume and definition controls and gives the mini button the full-screen
     * icon, which the click handler treats as a request for full screen.
     */
    private void initMiniScreenView() {
        mVolumeBtn.setVisibility(GONE);
        mVolumeLayout.setVisibility(INVISIBLE);
        mPlayLevelBtn.setVisibility(GONE);
        mDefinitionsLayout.setVisibility(INVISIBLE);
        mPlayMiniBtn.setVisibility(VISIBLE);
        mPlayMiniBtn.setBackgroundResource(R.drawable.player_full_full_btn);
    }

    /**
     * Offline layout keeps volume and definition buttons but hides the mini/full toggle.
     */
    private void initOfflineScreenView() {
        mVolumeBtn.setVisibility(View.VISIBLE);
        mPlayLevelBtn.setVisibility(VISIBLE); // mPlayLevelBtn: definitionBtn
        mPlayMiniBtn.setBackgroundResource(R.drawable.player_full_miniscreen_btn);
        mPlayMiniBtn.setVisibility(INVISIBLE);

    }

    /**
     * Same as full screen except the toggle is hidden, so the only way out is what the host
     * provides.
     */
    private void initOnlyFullScreenView() {
        int inverseVisibility = View.VISIBLE;
        if (DISPLAY_MODE_VIDEO != mDisplayMode) {
            inverseVisibility = View.INVISIBLE;
        }
        mPlayLevelBtn.setVisibility(inverseVisibility);

        mVolumeBtn.setVisibility(View.VISIBLE);
        mPlayMiniBtn.setBackgroundResource(R.drawable.player_full_miniscreen_btn);

        mPlayMiniBtn.setVisibility(INVISIBLE);
    }
    /**
     * Requires a player whose getDefinitionInfo returns non-null info. It caches the level list
     * for showDefinitionsView and labels the button with the current level.
     */
    private void setDefinition() {
        mInformation = mPlayer.getDefinitionInfo();

        mVideoDefinitionList = mInformation.getDefinitionList(mContext);

        mPlayLevelBtn.setClickable(true);

        setDefinition(mInformation.getCurrentDefinition());
    }

    /**
     * Toggles the definition panel. An empty or null list leaves it hidden.
     */
    private void showDefinitionsView() {
        if (mDefinitionsLayout.isShown()) {
            mDefinitionsLayout.setVisibility(INVISIBLE);

        } else if (mVideoDefinitionList == null || mVideoDefinitionList.size() == 0) {
            // 如果没有清晰度列表，不能显示清晰度切换列表区域
        } else {
            mDefinitionsLayout.setVisibility(VISIBLE);

            // The list is compared against the localized labels from getDefinition, so entries are
            // expected in that text form. Missing levels are greyed and made unclickable.
            if (!mVideoDefinitionList.contains(getDefinition("ANDROID_SMOOTH"))) {
                mSmoothTextView.setTextColor(getResources().getColor(R.color.color_ffaeaeae));
                mSmoothTextView.setClickable(false);
            }
            if (!mVideoDefinitionList.contains(getDefinition("ANDROID_STANDARD"))) {
                mStandardTextView.setTextColor(getResources().getColor(R.color.color_ffaeaeae));
                mStandardTextView.setClickable(false);
            }
            if (!mVideoDefinitionList.contains(getDefinition("ANDROID_HD"))) {
                mHDTextView.setTextColor(getResources().getColor(R.color.color_ffaeaeae));
                mHDTextView.setClickable(false);
            }

            mDefinitionsLayout.requestFocus();
            mHandler.removeMessages(FADE_OUT);
            mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);
        }
    }



    /**
     * Picking the current level does nothing. Otherwise all queued messages are dropped, including
     * ticks, fades and polls, before the player switches, and the button takes the clicked entry's
     * text.
     */
    private void changeDefinition(String level, String levelString) {
        if (!mInformation.getCurrentDefinition().equals(level)) {
            mHandler.removeCallbacksAndMessages(null);

            mPlayer.changeDefinition(level);

            mPlayLevelBtn.setText(levelString);
            mDefinitionsLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Clears every pending message and posted callback so nothing runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setDefinition(String level) {
        mPlayLevelBtn.setText(getDefinition(level));
    }

    /**
     * Maps a level key to its localized label; any other key yields null.
     */
    private String getDefinition(String level) {
        String definition;
        if ("ANDROID_SMOOTH".equals(level)) {
            definition = mContext.getResources().getString(R.string.smooth);
        } else if ("ANDROID_STANDARD".equals(level)) {
            definition = mContext.getResources().getString(R.string.standard);
        } else if ("ANDROID_HD".equals(level)) {
            definition = mContext.getResources().getString(R.string.HD);
        } else {
            definition = null;
        }
        return definition;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // In mode 0, Back is consumed and routed through the mini button click, which rotates
            // and switches to mini screen. In other modes it falls through to the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
                if (mPlayMode == 0) {
                    mPlayMiniBtn.performClick();
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:
                return adjustStreamVolume(true);

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return adjustStreamVolume(false);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false while the volume panel is hidden, so the key is not consumed, and it starts a
     * 500 ms icon poll that tracks the volume change made outside this view.
     */
    private boolean adjustStreamVolume(boolean isVolumeUp) {
        if (!mVolumeLayout.isShown()) {
            // 持续刷新音量按钮图标
            mHandler.removeMessages(UPDATE_VOLUME_BUTTON_BG);
            mHandler.sendEmptyMessage(UPDATE_VOLUME_BUTTON_BG);
            return false;
        }

        int direction = isVolumeUp ? 1 : -1;
        // Moves one step on the music stream with no flags, then reads the actual level back so
        // the seek bar matches it even at the limits.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0);

        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mVolumeSeekBar.setProgress(mCurrentVolume);

        mHandler.removeMessages(FADE_OUT);
        mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);
        return true;
    }

    /**
     * Shared click handler for every control; exceptions are logged rather than thrown.
     */
    private final OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.e("999", "onClick: ");
            try {
                int id = view.getId();

                if (id == R.id.full_controller_play) {
                    doPauseResume();

                    // Any play/pause click restarts the auto-hide countdown.
                    mHandler.removeMessages(FADE_OUT);
                    mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);

                } else if (id == R.id.play_mini_screen) {
                    // Modes 2 and 3 have no branch here, so a click in those modes does nothing.
                    if (mPlayMode == 0) {
                        mPlayer.setRotateStatus(true);
                        mPlayer.toMiniScreen();

                    } else if (mPlayMode == 1) {
                        mPlayer.setRotateStatus(true);
                        mPlayer.toFullScreen();
                    }

                } else if (id == R.id.play_level) {
                    showDefinitionsView();

                } else if (id == R.id.full_definition_smooth_text) {
                    String text = ((TextView) view).getText().toString();
                    changeDefinition("ANDROID_SMOOTH", text);

                } else if (id == R.id.full_definition_standard_text) {
                    String text = ((TextView) view).getText().toString();
                    changeDefinition("ANDROID_STANDARD", text);

                } else if (id == R.id.full_definition_hd_text) {
                    String text = ((TextView) view).getText().toString();
                    changeDefinition("ANDROID_HD", text);

                } else if (id == R.id.full_volume_btn) {
                    if (mVolumeLayout.isShown()) {
                        mVolumeLayout.setVisibility(INVISIBLE);

                    } else {
                        showVolumeView();
                    }
                }
            }catch (Exception e){
                Logger.w(LOG_TAG, "on click exception: ", e);
                Log.e("999", "onClick: "+e);
            }
        }
    };

    /**
     * Volume panel listener. Only user drags set the volume on move, while the icon refreshes on
     * every change.
     */
    private final VerticalSeekBar.OnSeekBarChangeListener mVolumeChangeListener = new VerticalSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            setVolumeBtnBg();
        }

        @Override
        public void onStartTrackingTouch(VerticalSeekBar seekBar) {
            Log.e("sss", "onStartTrackingTouch: "+seekBar.getProgress() );
            // Touch-down and release apply the bar value with FLAG_PLAY_SOUND; touch-down also
            // pauses auto-hide until release reschedules it.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolumeSeekBar.getProgress(), AudioManager.FLAG_PLAY_SOUND);
            mHandler.removeMessages(FADE_OUT);
        }

        @Override
        public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolumeSeekBar.getProgress(), AudioManager.FLAG_PLAY_SOUND);
            mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);
            setVolumeBtnBg();
        }
    };

    /**
     * Syncs the bar to the current stream volume before showing the panel and restarts the
     * auto-hide timer.
     */
    private void showVolumeView() {
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mVolumeSeekBar.setProgress(mCurrentVolume);
        mVolumeLayout.setVisibility(VISIBLE);
        mVolumeLayout.requestFocus();

        mHandler.removeMessages(FADE_OUT);
        mHandler.sendEmptyMessageDelayed(FADE_OUT, DEFAULT_TIME_OUT);
    }

    /**
     * Picks the icon by band; with a maximum of 15: 0 is mute, 1–5 low, 6–10 middle and 11–15
     * high.
     */
    private void setVolumeBtnBg() {
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (mCurrentVolume == 0) {
            mVolumeBtn.setImageResource(R.drawable.player_full_volume_mute_btn);

        } else if (mCurrentVolume > 0 && mCurrentVolume <= mVolumeLow) {
            mVolumeBtn.setImageResource(R.drawable.player_full_volume_low_btn);

        } else if (mCurrentVolume > mVolumeLow && mCurrentVolume <= mVolumeMiddle) {
            mVolumeBtn.setImageResource(R.drawable.player_full_volume_middle_btn);

        } else if (mCurrentVolume > mVolumeMiddle) {
            mVolumeBtn.setImageResource(R.drawable.player_full_volume_high_btn);
        }

    }

    public void setMute() {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        setVolumeBtnBg();
    }

    /**
     * Resets for a new video: it drops all queued messages, closes panels and shows the bar with
     * loading visible at once, bypassing the delay and first-call rule of showLoadingView.
     */
    public void onChangeVideo() {
        mHandler.removeCallbacksAndMessages(null);

        if (mDefinitionsLayout.isShown()) {
            mDefinitionsLayout.setVisibility(INVISIBLE);
        }

        if (mVolumeLayout.isShown()) {
            mVolumeLayout.setVisibility(INVISIBLE);
        }


        if (null != mLoadingLayout) {
            // show() schedules a fade, which is removed two lines later so the bar stays up while
            // loading.
            show(DEFAULT_TIME_OUT);
            // 直接显示loading控件，不走带延时的loading逻辑
            mLoadingLayout.setVisibility(View.VISIBLE);
            mHandler.removeMessages(FADE_OUT);
        }
    }

    /**
     * Optionally blanks progress before the same reset as onChangeVideo().
     */
    public void onChangeVideo(boolean isClearProgress) {
        if (isClearProgress) {
            resetPlayProgress();
        }

        onChangeVideo();
    }

    private void resetPlayProgress() {
        mCurrentTime.setText(mContext.getResources().getString(R.string.default_time));
        mEndTime.setText(mContext.getResources().getString(R.string.default_time));

        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(0);
    }

    /**
     * Stores the mode, then applies video or ad controls; other values are stored without changing
     * views.
     */
    public void setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
        if (DISPLAY_MODE_VIDEO == mDisplayMode) {
            onPlayingVideo();

        } else if (DISPLAY_MODE_AD_VIDEO == mDisplayMode ||
                DISPLAY_MODE_AD_PICTURE == mDisplayMode) {
            onPlayingAD();
        }
    }

    /**
     * In mini mode (1) volume and definition stay hidden; in all other modes they are shown.
     */
    public void onPlayingVideo() {
        mPauseButton.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.VISIBLE);
        setProgressLayout();
        mDurationLayout.setVisibility(View.GONE);

        if (1 == mPlayMode) {
            mVolumeBtn.setVisibility(View.GONE);
            mPlayLevelBtn.setVisibility(View.GONE);
        } else {
            mVolumeBtn.setVisibility(View.VISIBLE);
            mPlayLevelBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the bar first; since hide() returns early in ad modes, it stays visible until the mode
     * returns to video.
     */
    private void onPlayingAD() {
        show();
        mPauseButton.setVisibility(View.INVISIBLE);
        mProgressLayout.setVisibility(View.INVISIBLE);
        mDurationLayout.setVisibility(View.INVISIBLE);

        if (1 == mPlayMode) {
            mPlayLevelBtn.setVisibility(View.GONE);
            mVolumeBtn.setVisibility(View.GONE);
        } else {
            mVolumeBtn.setVisibility(View.VISIBLE);
            mPlayLevelBtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 初始化 暂停/图片/视频 广告相关的布局内容
     */
    private void initADView() {
        // The ad countdown starts GONE and is revealed only by hideLoadingView in
        // DISPLAY_MODE_AD_VIDEO.
        mDurationLayout = findViewById(R.id.ad_duration_view);
        mDurationLayout.setVisibility(GONE);
        mDurationView = (TextView) findViewById(R.id.ad_duration);
    }



    /**
     * 模拟点击暂停按钮
     */
    public void onPauseBtnClick() {
        // Only in video mode; performClick goes through mOnClickListener, so it also restarts
        // auto-hide.
        if (DISPLAY_MODE_VIDEO == mDisplayMode) {
            mPauseButton.performClick();
        }
    }

    public void hideDuration() {
        mDurationLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the flag so later onPlayingVideo calls reapply it, and applies it now.
     */
    public void showProgressBar(boolean isShow) {
        isShowProgressbar = isShow;
        setProgressLayout();
    }

    private void setProgressLayout() {
        // Looks up the same seek bar as mProgress by id rather than using the field.
        SeekBar seekBar = (SeekBar) findViewById(R.id.playback_progress);
        if (isShowProgressbar) {
            seekBar.setVisibility(View.VISIBLE);
        }else{
            seekBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Drops every queued message, stopping ticks, fades and polls.
     */
    public void surfaceDestroyed() {
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 显示试看时长
     *
     * @param minute 试看分钟数
     */
    public void showCharge(String minute) {
        TextView charge = (TextView) findViewById(R.id.tv_charge);
        // Builds the label by wrapping the given minute text in a fixed prefix and suffix.
        charge.setText("试看" + minute + "分钟");

        charge.setVisibility(VISIBLE);
    }




    }
