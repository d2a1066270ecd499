// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

/**
 * The standard player. Its widgets are optional views of the layout, found by id name:
 * "start" (play/pause), "loading", "progress" (SeekBar), "current" and "total" (TextView times),
 * "title" (TextView), "thumb" (ViewGroup for a cover), "layout_top" and "layout_bottom" (shown on
 * a tap, hidden again after the dismiss time). getLayoutId() returns 0 here: no widgets.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    protected int mDismissControlTime = 2500;
    protected boolean mWidgetsShown = false;

    protected View mStartButton;
    protected View mLoadingView;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;

    private final Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            hideAllWidget();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        // With layout id 0 nothing is inflated, so each findViewByName lookup in init gives null
        // and every widget below stays absent; the library returns its own standard layout, which
        // holds these controls.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Widgets are looked up by id name, not by the library's resource ids, so a custom layout
        // has to use exactly these names.
        mStartButton = findViewByName("start");
        mLoadingView = findViewByName("loading");
        View progress = findViewByName("progress");
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        mCurrentTimeTextView = textView(findViewByName("current"));
        mTotalTimeTextView = textView(findViewByName("total"));
        mTitleTextView = textView(findViewByName("title"));
        View thumb = findViewByName("thumb");
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
        View top = findViewByName("layout_top");
        mTopContainer = top instanceof ViewGroup ? (ViewGroup) top : null;
        View bottom = findViewByName("layout_bottom");
        mBottomContainer = bottom instanceof ViewGroup ? (ViewGroup) bottom : null;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    removeCallbacks(mDismissTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekTo((long) getDuration() * seekBar.getProgress() / Math.max(1, seekBar.getMax()));
                    startDismissControlViewTimer();
                }
            });
        }
    }

    private static TextView textView(View v) {
        return v instanceof TextView ? (TextView) v : null;
    }

    /** How long (ms) the widgets stay after a tap. */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public int getDismissControlTime() {
        return mDismissControlTime;
    }

    /** Removes any cover view from the "thumb" layout. */
    public void clearThumbImageView() {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
        }
    }

    @Override
    protected boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title, boolean changeState) {
        boolean result = super.setUp(url, cacheWithPlay, cachePath, title, changeState);
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        return result;
    }

    @Override
    protected void onStateUi(int state) {
        super.onStateUi(state);
        if (mLoadingView != null) {
            boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
            mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        }
        if (mStartButton != null) {
            mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
            boolean show = state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PREPAREING
                    && state != CURRENT_STATE_PLAYING_BUFFERING_START;
            mStartButton.setVisibility(show || mWidgetsShown ? VISIBLE : INVISIBLE);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                    || state == CURRENT_STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        }
        if (state == CURRENT_STATE_NORMAL) {
            showProgress(0, 0, 0, 0, true);
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            showProgress(100, mBufferPoint, getDuration(), getDuration(), true);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the start button is handled here; the library's standard layout also wires buttons
        // such as fullscreen and back.
        if (v != null && v == mStartButton) {
            togglePlay();
            return;
        }
        super.onClick(v);
    }

    /** A tap shows the widgets (hidden again after the dismiss time), or hides them. */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mWidgetsShown) {
            hideAllWidget();
        } else {
            mWidgetsShown = true;
            setWidgetsVisible(VISIBLE);
            startDismissControlViewTimer();
        }
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(mDismissTask);
        postDelayed(mDismissTask, mDismissControlTime);
    }

    protected void hideAllWidget() {
        removeCallbacks(mDismissTask);
        mWidgetsShown = false;
        setWidgetsVisible(INVISIBLE);
        if (mStartButton != null && mCurrentState != CURRENT_STATE_PLAYING) {
            mStartButton.setVisibility(VISIBLE);
        }
    }

    private void setWidgetsVisible(int visibility) {
        if (mTopContainer != null) {
            mTopContainer.setVisibility(visibility);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(visibility);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(visibility);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        showProgress(progress, secProgress, currentTime, totalTime, forceChange);
    }

    private void showProgress(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && (forceChange || !mProgressBar.isPressed())) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(formatTime(currentTime));
        }
        if (mTotalTimeTextView != null && totalTime > 0) {
            mTotalTimeTextView.setText(formatTime(totalTime));
        }
    }

    protected static String formatTime(int ms) {
        int total = Math.max(0, ms / 1000);
        int h = total / 3600;
        int m = total / 60 % 60;
        int s = total % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof StandardGSYVideoPlayer && to instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) to).mDismissControlTime = ((StandardGSYVideoPlayer) from).mDismissControlTime;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mDismissTask);
    }
}
