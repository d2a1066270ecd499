/*
 * Image view that shows one of two drawables, a started image or a stopped image, defaulting to
 * the platform pause and play icons. Every constructor starts it in the stopped state. Each show
 * method sets the drawable and records which image is displayed. The two setters consult that
 * record to redraw only when the replaced image is the one currently visible.
 */
package com.library.app.player.video.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class StartPlayButton extends AppCompatImageView implements StartPlayView {

    /**
     * Tracks the shown image instead of reading the drawable back; the image setters rely on it.
     */
    protected boolean isShowingStartedImage = false;
    protected int startedImageRes = android.R.drawable.ic_media_pause;
    protected int stoppedImageRes = android.R.drawable.ic_media_play;

    public StartPlayButton(Context context) {
        super(context);
        init(context);
    }

    public StartPlayButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public StartPlayButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        showStoppedImage();
    }

    @Override
    public void showStartedImage() {
        setImageResource(startedImageRes);
        isShowingStartedImage = true;
    }

    @Override
    public void showStoppedImage() {
        setImageResource(stoppedImageRes);
        isShowingStartedImage = false;
    }

    @Override
    public boolean isShowingStartedImage() {
        return isShowingStartedImage;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Only delegates to the View implementation.
        super.setOnClickListener(l);
    }

    @Override
    public void setStartedImageRes(@DrawableRes int resId) {
        this.startedImageRes = resId;
        if (isShowingStartedImage()) {
            // For example, while stopped, setStartedImageRes only stores the id, and the new image
            // appears at the next showStartedImage call.
            setImageResource(resId);
        }
    }

    @Override
    public void setStoppedImageRes(@DrawableRes int resId) {
        this.stoppedImageRes = resId;
        if (!isShowingStartedImage()) {
            setImageResource(resId);
        }
    }
}
