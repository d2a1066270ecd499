package com.drabedex.app.teacher.view.dianbo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView that sizes itself to the video aspect ratio held by a VideoView. setVideoView must
 * be called before the first measure pass, because onMeasure reads its fields directly.
 */
public class AutoSurfaceView extends SurfaceView {
    private VideoView mVideoView;

    public AutoSurfaceView(Context context) {
        super(context);
    }

    public AutoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoView(VideoView view) {
        mVideoView = view;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mVideoWidth = mVideoView.mVideoWidth;
        int mVideoHeight = mVideoView.mVideoHeight;

        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // Until both video dimensions are positive, the plain default size from the specs is used.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            // From here on the spec variables hold plain pixel sizes, not encoded specs.
            widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);

            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // the size is fixed
                // for compatibility, we adjust size based on aspect ratio
                if (mVideoWidth * heightMeasureSpec < widthMeasureSpec * mVideoHeight) {
                    width = heightMeasureSpec * mVideoWidth / mVideoHeight;
                    height = heightMeasureSpec;
                } else if (mVideoWidth * heightMeasureSpec > widthMeasureSpec * mVideoHeight) {
                    width = widthMeasureSpec;
                    height = widthMeasureSpec * mVideoHeight / mVideoWidth;
                } else {
                    width = widthMeasureSpec;
                    height = heightMeasureSpec;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio
                width = widthMeasureSpec;
                height = width * mVideoHeight / mVideoWidth;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightMeasureSpec) {
                    // couldn't match aspect ratio within the constraints
                    height = heightMeasureSpec;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio
                width = heightMeasureSpec * mVideoWidth / mVideoHeight;
                height = heightMeasureSpec;
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthMeasureSpec) {
                    // couldn't match aspect ratio within the constraints
                    width = widthMeasureSpec;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                width = mVideoWidth;
                height = mVideoHeight;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightMeasureSpec) {
                    // too tall, decrease both width and height
                    height = heightMeasureSpec;
                    // Shrinking for height first, then for width, keeps the result inside both
                    // AT_MOST bounds.
                    width = height * mVideoWidth / mVideoHeight;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthMeasureSpec) {
                    // too wide, decrease both width and height
                    width = widthMeasureSpec;
                    height = width * mVideoHeight / mVideoWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

}
