/*
 * Wraps an inflated video layout in a FrameLayout and drives the MyVideoView inside it, along with
 * a seek bar, a swipe-to-seek overlay and a sliding controller bar. onFinishInflate looks up the
 * child views and wires all their listeners to this object, so setVideoURL and start only work
 * after inflation. Playback can be requested before the media is ready: start records the request
 * in isStart, and onPrepared later fills in the duration and seek bar range and starts the player.
 * While playing, a Timer task posts a message every second to videoHandler, which copies the
 * current position into the seek bar on the main thread, and onProgressChanged turns that position
 * into the mm:ss label.
 */
package com.drabedex.app.teacher.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wangqing.huipai.R;

import java.util.Timer;
import java.util.TimerTask;

public class CommonVideoView extends FrameLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, View.OnTouchListener, View.OnClickListener, Animator.AnimatorListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Used to inflate the layout, and cast to Activity when the orientation or window flags
     * change, so those clicks need an Activity context.
     */
    private Context context;

    private FrameLayout viewBox;
    private MyVideoView videoView;
    private LinearLayout videoPauseBtn,screenSwitchBtn;
    private TextView videoCurTimeText, videoTotalTimeText,touchStatusTime;
    private SeekBar videoSeekBar;
    private ImageView videoPlayImg, videoPauseImg, touchStatusImg;
    private LinearLayout videoControllerLayout;
    private ProgressBar progressBar;
    private LinearLayout touchStatusView;

    /**
     * Set when playback is requested by start, the play image or the pause button; onPrepared,
     * onTouch and onStopTrackingTouch do nothing until it is true, and nothing here sets it back
     * to false.
     */
    private boolean isStart;
    /**
     * Length in milliseconds from onPrepared; it is both the seek bar maximum and the upper clamp
     * for swipe seeking.
     */
    private int duration;

    /**
     * Message code shared by the timer task that sends it and the handler that reacts to it.
     */
    private final int UPDATE_VIDEO_SEEKBAR = 1000;
    /**
     * One Timer serves the whole view; scheduleProgressTimer cancels the old task before adding a
     * new one.
     */
    private final Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Cleared by setVideoURL and set by onPrepared, so it tracks only the current source.
     */
    private boolean isPrepared = false;

    private float touchLastX;
    /**
     * Each horizontal move event of more than one pixel shifts the swipe target by this many
     * milliseconds, whatever the distance; three right moves from 10000 give 13000.
     */
    private final int touchStep = 1000;
    /**
     * Working swipe position, seeded from the player on ACTION_DOWN and changed by each move.
     */
    private int position;
    /**
     * Saved by pause and restored by start; onCompletion resets it to 0.
     */
    private int currentPosition = 0;
    /**
     * Gates every click in onClick; only setVideoURL with a non-empty string sets it.
     */
    private boolean isAddURL = false;
    /**
     * -1 means no swipe has moved the target since the last ACTION_UP.
     */
    private int touchPosition = -1;
    private boolean videoControllerShow = true;
    /**
     * True while the controller slide runs, so further viewBox clicks are ignored until
     * onAnimationEnd.
     */
    private boolean animation = false;
    private String formatTotalTime;

    public CommonVideoView(@NonNull Context context) {
        this(context,null);
    }

    public CommonVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setVideoURL(String url) {
        // An empty URL leaves isAddURL as it was rather than clearing it.
        if (!"".equals(url) && url.length() > 0) {
            isAddURL = true;
        }
        isPrepared = false;
        videoView.setVideoURI(Uri.parse(url));
    }

    public void start() {
        isStart = true;
        videoView.start();
        // Seeks back to the position stored by pause, or 0 after completion.
        videoView.seekTo(currentPosition);
        // Until onPrepared has run, the pause button and seek bar stay disabled.
        videoPauseBtn.setEnabled(isPrepared);
        videoSeekBar.setEnabled(isPrepared);
        if (isPrepared) {
            videoView.setBackground(null);
            // Before preparation the timer is not started here; onPrepared schedules it once
            // isStart is true.
            scheduleProgressTimer();
        }
        videoPauseImg.setImageResource(R.mipmap.icon_video_pause);
        videoPlayImg.setVisibility(View.GONE);
    }

    public void pause() {
        // The timer keeps running, but the handler only moves the seek bar while the player is
        // playing.
        videoView.pause();
        currentPosition = videoView.getCurrentPosition();
    }

    public void setFullScreen() {
        touchStatusImg.setImageResource(R.mipmap.iconfont_exit);
        // The new params are LinearLayout params, matching a LinearLayout parent, and fill it in
        // both directions.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.requestLayout();
    }

    public void setNormalScreen(int videoViewHeight) {
        Log.e("123", "setNormalScreen: " + videoViewHeight);
        touchStatusImg.setImageResource(R.mipmap.iconfont_enter_32);
        // The height is used exactly as passed.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,videoViewHeight));
        videoView.requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts progress updates only if a task existed before, pairing with
        // onDetachedFromWindow, which cancels it.
        if (timerTask != null) {
            scheduleProgressTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Also drops progress messages already queued, so none run after detach.
        videoHandler.removeMessages(UPDATE_VIDEO_SEEKBAR);
        super.onDetachedFromWindow();
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so each call cancels the old task and
     * builds a fresh one; this also keeps a single task posting updates.
     */
    private void scheduleProgressTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // Runs on the Timer thread, so it only posts a message; the handler touches the
                // views on the thread that created it.
                videoHandler.sendEmptyMessage(UPDATE_VIDEO_SEEKBAR);
            }
        };
        timer.schedule(timerTask, 0, 1000);//每秒更新seekbar
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Inflated without a root, then added as this FrameLayout's only child at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.common_video_view, null);
        viewBox = view.findViewById(R.id.viewBox);
        videoView = view.findViewById(R.id.videoView);
        videoPauseBtn = view.findViewById(R.id.videoPauseBtn);
        screenSwitchBtn = view.findViewById(R.id.screen_status_btn);
        videoControllerLayout = view.findViewById(R.id.videoControllerLayout);
        touchStatusView = view.findViewById(R.id.touch_view);
        touchStatusImg = view.findViewById(R.id.touchStatusImg);
        touchStatusTime = view.findViewById(R.id.touch_time);
        videoCurTimeText = view.findViewById(R.id.videoCurTime);
        videoTotalTimeText = view.findViewById(R.id.videoTotalTime);
        videoSeekBar = view.findViewById(R.id.videoSeekBar);
        videoPlayImg = view.findViewById(R.id.videoPlayImg);
        videoPauseImg = view.findViewById(R.id.videoPauseImg);
        progressBar = view.findViewById(R.id.my_progress);

        videoPauseBtn.setOnClickListener(this);
        videoSeekBar.setOnSeekBarChangeListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        screenSwitchBtn.setOnClickListener(this);
        videoPlayImg.setOnClickListener(this);
        videoView.setOnErrorListener(this);
        // viewBox gets both touch and click listeners: onTouch returning false lets the click
        // through to toggle the controller, while returning true after a swipe suppresses it.
        viewBox.setOnTouchListener(this);
        viewBox.setOnClickListener(this);
        addView(view);
    }

    @Override
    public void onPrepared(@NonNull MediaPlayer mediaPlayer) {
        duration = videoView.getDuration();
        // For 125000 ms this gives {2, 5}, shown as 02:05 and kept for the swipe overlay.
        final int[] arr = getMinuteAndSecond(duration);
        videoTotalTimeText.setText(String.format("%02d:%02d", arr[0], arr[1]));
        formatTotalTime = String.format("%02d:%02d", arr[0], arr[1]);
        videoSeekBar.setMax(duration);
        progressBar.setVisibility(View.GONE);
        isPrepared = true;
        // Without a prior request the view stops here with the UI ready; a later start enables the
        // controls and schedules the timer.
        if (!isStart) {
            return;
        }
        videoView.setBackground(null);
        mediaPlayer.start();
        videoPauseBtn.setEnabled(true);
        videoSeekBar.setEnabled(true);
        videoPauseImg.setImageResource(R.mipmap.icon_video_pause);
        scheduleProgressTimer();
        videoPlayImg.setVisibility(View.GONE);
    }

    //定义handler,每秒更新seekBar
    private final Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_VIDEO_SEEKBAR) {
                // A paused player leaves the seek bar where the last update put it.
                if (videoView.isPlaying()) {
                    videoSeekBar.setProgress(videoView.getCurrentPosition());
                }
            }
        }
    };

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds to the start and shows the play image; the timer stays scheduled but the handler
        // ignores it while stopped.
        currentPosition = 0;
        videoView.seekTo(currentPosition);
        videoSeekBar.setProgress(currentPosition);
        videoPauseImg.setImageResource(R.mipmap.icon_video_play);
        videoPlayImg.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onError(@NonNull MediaPlayer mediaPlayer, int i, int i1) {
        // Under MediaPlayer's contract, returning false reports the error as not handled by this
        // listener.
        return false;
    }

    /**
     * Uptime of the last ACTION_DOWN that did not count as the second tap of a double tap.
     */
    private long clickTime = 0;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, @NonNull MotionEvent motionEvent) {
        if (!isStart) {
            return false;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //判断两次点击间隔时间，做出双击
                if (SystemClock.uptimeMillis() - clickTime <= 500) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        videoPauseImg.setImageResource(R.mipmap.icon_video_play);
                        videoPlayImg.setVisibility(View.VISIBLE);
                    } else {
                        videoView.start();
                        videoPauseImg.setImageResource(R.mipmap.icon_video_pause);
                        videoPlayImg.setVisibility(View.GONE);
                    }
                } else {
                    clickTime = SystemClock.uptimeMillis();
                }
                // A swipe is tracked only while playing, including right after a double tap
                // restarted playback.
                if (!videoView.isPlaying()) {
                    return false;
                }
                touchLastX = motionEvent.getRawX();
                Log.d("FilmDetailActivity", "downX" + touchLastX);
                position = videoView.getCurrentPosition();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!videoView.isPlaying()) {
                    return false;
                }
                float currentMoveX = motionEvent.getRawX();
                float deltaX = currentMoveX - touchLastX;
                // The one-pixel threshold filters jitter; only the direction of the move counts,
                // not its size.
                if (Math.abs(deltaX) > 1) {
                    if (touchStatusView.getVisibility() != View.VISIBLE) {
                        touchStatusView.setVisibility(VISIBLE);
                    }
                    touchLastX = currentMoveX;
                    Log.d("FilmDetailActivity", "deltaX" + deltaX);
                    if (deltaX > 1) {
                        position += touchStep;
                        // Clamped so the target never passes the end; with duration 125000, 124500
                        // plus a step gives 125000.
                        if (position > duration) {
                            position = duration;
                        }
                        touchPosition = position;
                        touchStatusImg.setImageResource(R.mipmap.ic_fast_forward_white_24dp);
                        final int[] times = getMinuteAndSecond(position);
                        // Shows the target and total time, for example 00:13/02:05.
                        touchStatusTime.setText(String.format("%02d:%02d/%s", times[0],times[1],formatTotalTime));

                    } else if (deltaX < -1) {
                        position -= touchStep;
                        if (position < 0) {
                            position = 0;
                        }
                        touchPosition = position;
                        touchStatusImg.setImageResource(R.mipmap.ic_fast_rewind_white_24dp);
                        final int[] times = getMinuteAndSecond(position);
                        touchStatusTime.setText(String.format("%02d:%02d/%s", times[0],times[1],formatTotalTime));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The player seeks only once per swipe, at release.
                if (touchPosition != -1) {
                    videoView.seekTo(touchPosition);
                    touchStatusView.setVisibility(View.GONE);
                    touchPosition = -1;
                    // Consuming the release keeps the click from hiding a shown controller; with
                    // the controller hidden it returns false, so the click shows it again.
                    if (videoControllerShow) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private int[] getMinuteAndSecond(int time) {
        // Integer division truncates: 125999 ms gives 125 s and {2, 5}; minutes are not capped, so
        // 3725000 gives {62, 5}.
        final int time_s = time / 1000;
        final int min = time_s / 60;//获取分钟
        final int sec = time_s % 60;//获取秒
        return new int[]{min, sec};
    }

    @Override
    public void onClick(@NonNull View view) {
        // No click does anything until a non-empty URL has been set.
        if (!isAddURL) {
            return;
        }
        switch (view.getId()) {
            case R.id.videoPlayImg:
                isStart = true;
                // Resumes from wherever the player is, without the currentPosition seek that start
                // performs.
                videoView.start();
                videoPlayImg.setVisibility(View.GONE);
                videoPauseImg.setImageResource(R.mipmap.icon_video_pause);
                break;
            case R.id.videoPauseBtn:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    videoPauseImg.setImageResource(R.mipmap.icon_video_play);
                    videoPlayImg.setVisibility(View.VISIBLE);
                } else {
                    isStart = true;
                    videoView.start();
                    videoPauseImg.setImageResource(R.mipmap.icon_video_pause);
                    videoPlayImg.setVisibility(View.GONE);
                }
                break;
            case R.id.screen_status_btn:
                // Toggles between portrait and landscape; leaving landscape also clears the
                // fullscreen flag.
                int o = getResources().getConfiguration().orientation;
                if (o == Configuration.ORIENTATION_PORTRAIT) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (o == Configuration.ORIENTATION_LANDSCAPE) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//退出全屏
                }
                break;
            case R.id.viewBox:
                final float y = videoControllerLayout.getY();
                if (!animation && videoControllerShow) {
                    animation = true;
                    videoControllerShow = false;
                    // Slides the controller down by its own height, for example y 600 and height
                    // 120 animate to 720, and in landscape hides the status bar.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(videoControllerLayout, "y", y, y + videoControllerLayout.getHeight());
                    animator.setDuration(200);
                    animator.start();
                    animator.addListener(this);
                    Log.e("123", "onClick: 隐藏底部控制器");
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
                    }
                } else if (!animation) {
                    animation = true;
                    videoControllerShow = true;
                    // Slides it back up by its height from the current y and, in landscape, shows
                    // the status bar again.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(videoControllerLayout, "y", y, y - videoControllerLayout.getHeight());
                    animator.setDuration(200);
                    animator.start();
                    animator.addListener(this);
                    Log.e("123", "onClick: 显示底部控制器");
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//退出全屏
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the flag here re-enables viewBox clicks once the 200 ms slide has finished.
        animation = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Fires for both timer updates and user drags, so the label follows the thumb live; the
        // progress is in milliseconds because the maximum is the duration.
        final int[] arr = getMinuteAndSecond(i);
        videoCurTimeText.setText(String.format("%02d:%02d", arr[0], arr[1]));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing during the drag stops the timer updates from moving the thumb, since the handler
        // only writes progress while playing.
        videoView.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // If playback was never requested, the drag neither seeks nor resumes.
        if (!isStart) {
            return;
        }
        videoView.seekTo(videoSeekBar.getProgress());
        videoView.start();
        videoPlayImg.setVisibility(View.GONE);
        videoPauseImg.setImageResource(R.mipmap.icon_video_pause);
    }
}
