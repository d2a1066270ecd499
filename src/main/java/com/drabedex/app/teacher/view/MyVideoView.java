/*
 * VideoView sized straight from the parent's measure specs, never from the video's own dimensions.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context) {
        super(context);
    }

    //宽高取父布局给出的尺寸，不保持视频比例
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED.
        int w = getDefaultSize(0, widthMeasureSpec);
        int h = getDefaultSize(0, heightMeasureSpec);

        SurfaceHolder holder = getHolder();
        // The surface buffer is fixed to the same size, so frames are scaled to fill the whole
        // view.
        holder.setFixedSize(w, h);
        setMeasuredDimension(w, h);
    }
}
