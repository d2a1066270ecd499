/*
 * Shows a text view that animates a growing prefix of TEXT_CHARS, adding one character every
 * textAnimInterval milliseconds and wrapping back to one character after the full string. The
 * ChangeText runnable reposts itself after each step, so the cycle runs until its callbacks are
 * removed. Attaching or becoming visible starts it; detaching or hiding stops it and restores the
 * one-character text.
 */
package com.library.app.state.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LoadingView extends TextView {

    private static final char[] TEXT_CHARS = {'加', '载', '中', '.', '.', '.'};

    /**
     * Delay in milliseconds between steps, passed to postDelayed; constructors without it use 500.
     */
    private int textAnimInterval;

    private boolean isTextAnimating;

    private ChangeText changeText;

    public LoadingView(Context context) {
        super(context);
        init(500);
    }

    public LoadingView(Context context, int textAnimInterval) {
        super(context);
        init(textAnimInterval);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(500);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(500);
    }

    /**
     * Fills the parent and centers the first character until the first tick.
     */
    private void init(int textAnimInterval) {
        this.changeText = new ChangeText();
        this.textAnimInterval = textAnimInterval;

        setGravity(Gravity.CENTER);
        setText(TEXT_CHARS, 0, ChangeText.INITIAL_LEN);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void startTextAnimation() {
        if (!isTextAnimating) {
            isTextAnimating = true;
            // Clears any pending ticks and shows the first character before queuing one new tick.
            stopTextAnimation();
            postDelayed(changeText, textAnimInterval);
        }
    }

    public void stopTextAnimation() {
        if (changeText != null) {
            changeText.reset();
        }
        // Runs after reset because reset's setText posts the runnable again; removing afterwards
        // cancels that post along with any pending tick.
        removeCallbacks(changeText);
        isTextAnimating = false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            startTextAnimation();
        } else {
            stopTextAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTextAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTextAnimation();
    }

    private class ChangeText implements Runnable {
        private static final int INITIAL_LEN = 1;

        private int len = INITIAL_LEN;

        @Override
        public void run() {
            // Steps through lengths 1 to 6, then wraps: from 6, len becomes 7, exceeds the array
            // length and resets to 1.
            len++;
            if (len > TEXT_CHARS.length) {
                len = INITIAL_LEN;
            }
            setText(len);
        }

        private void setText(int len) {
            if (len >= INITIAL_LEN && len <= TEXT_CHARS.length) {
                LoadingView.this.setText(TEXT_CHARS, 0, len);
            }
            // Reposting on every call keeps the animation going without a loop; only
            // removeCallbacks ends it.
            postDelayed(this, textAnimInterval);
        }

        private void reset() {
            len = INITIAL_LEN;
            setText(len);
        }
    }
}
