// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a plain player on Android's MediaPlayer, written from the app's callers.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape: on request (resolveByClick,
 * backToProtVideo) and, while enabled, when the device is turned. getScreenType() is the
 * ActivityInfo orientation last requested (SCREEN_ORIENTATION_LANDSCAPE = 0, PORTRAIT = 1).
 */
public class OrientationUtils {

    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                // The system auto-rotate setting is not read here, so turning the device turns the
                // activity even when rotation is locked, unlike the library, which follows the
                // system lock by default.
                if (!mEnable || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees >= 0 && degrees <= 30) || degrees >= 330) {
                    if (mScreenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } else if (degrees >= 230 && degrees <= 310) {
                    if (mScreenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                } else if (degrees >= 50 && degrees <= 130) {
                    if (mScreenType != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        request(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    }
                }
            }
        };
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    private void request(int orientation) {
        mScreenType = orientation;
        mActivity.setRequestedOrientation(orientation);
    }

    /** Switches to landscape, or back to portrait when already turned. */
    public void resolveByClick() {
        // No record is kept of a manual switch, so while rotation is enabled the next sensor
        // reading can bring the orientation back to match how the device is held.
        if (mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Returns to portrait. */
    public void backToProtVideo() {
        if (mScreenType != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public int getScreenType() {
        return mScreenType;
    }

    /** Whether turning the device turns the activity. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable && mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    public GSYBaseVideoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
