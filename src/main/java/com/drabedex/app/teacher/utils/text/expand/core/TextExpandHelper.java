/*
 * Wraps an optional ExpandButton for a TextView, with one method per TextView stage: setting text,
 * measuring, drawing and touch. Each stage does nothing, or only runs the text task, when no
 * button is set or shouldDisplay returns false. onMeasure sizes the button, asks its layout
 * strategy for bounds, grows the measured height through the ResizeFunction when the button hangs
 * below the content, and stores the bounds in buttonBounds. onTouchEvent hit-tests against those
 * stored bounds, so a tap can only match the button after a measure pass has set them.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.library.app.logger.SLogger;

public class TextExpandHelper<T extends ExpandButton<TextView>> {
    /**
     * Last rectangle returned by the layout strategy; written by onMeasure, read by onTouchEvent,
     * and null until a measure yields bounds.
     */
    private BaselineRectF buttonBounds;
    private T button;

    // 手指按下位置
    private float actionDownX;
    private float actionDownY;

    /**
     * Filled lazily by getScaledTouchSlop; null means it has not been read from ViewConfiguration
     * yet.
     */
    private Integer scaledTouchSlop;

    public TextExpandHelper(T button) {
        this.button = button;
    }

    public TextExpandHelper() {

    }

    public T getButton() {
        return button;
    }

    public void setButton(T button) {
        this.button = button;
    }

    /**
     * @param task 执行 setText 任务
     */
    public void checkRequestLayout(TextView textView, CharSequence newText, Function task) {
        // Without a visible button the text is set directly; otherwise TextExpandUtils also
        // requests a relayout when the text changed, so a new measure pass can place the button.
        if (button == null || !button.shouldDisplay(textView)) {
            task.apply();
        } else {
            TextExpandUtils.checkRequestLayout(textView, newText, task);
        }
    }

    /**
     * 确定按钮坐标。
     */
    public void onMeasure(TextView textView, ResizeFunction resizeFunction) {
        if (button == null || !button.shouldDisplay(textView)) {
            return;
        }
        // textView.getLayout() must already be non-null here, because its paint is handed to the
        // button for sizing.
        Size buttonBounds = button.onMeasure(textView.getLayout().getPaint());
        // 获取按钮显示的区域
        this.buttonBounds = button.getLayoutStrategy().calcLayoutRect(textView, buttonBounds);
        // A null rectangle (no lines, or a null size from the button) leaves the measured size and
        // the button layout untouched, and clears the bounds used for touches.
        if (this.buttonBounds == null) {
            return;
        }
        int originalMeasuredHeight = textView.getMeasuredHeight();
        int measuredHeightAndState = textView.getMeasuredHeightAndState();
        // Keeps only the state bits of the measured height so they can be ORed back onto the
        // enlarged height.
        int heightState = measuredHeightAndState & ~View.MEASURED_SIZE_MASK;
        // How far the button bottom lies below the content bottom; e.g. height 200, bottom padding
        // 10 and button bottom 215 give clip 25 and a new height of 225.
        float clip = this.buttonBounds.bottom - ((originalMeasuredHeight) - textView.getPaddingBottom());
        if (clip > 0) {
            int measuredWidth_state = textView.getMeasuredWidthAndState();
            // The int cast truncates a fractional result; the width is passed on unchanged, state
            // bits included.
            resizeFunction.apply(measuredWidth_state, (int) (originalMeasuredHeight + clip) | heightState);
        }
        // Runs whether or not a resize happened, with the same rectangle the touch handling tests
        // against.
        button.onLayout(this.buttonBounds);
    }

    /**
     * 如果 needSaveLayer 则由调用者执行 canvas 的 {@link Canvas#saveLayer}
     */
    public boolean needSaveLayer(TextView textView) {
        if (button == null || !button.shouldDisplay(textView)) {
            return false;
        }
        return button.needSaveLayer();
    }

    public void onDraw(TextView textView, Canvas canvas) {
        if (button == null || !button.shouldDisplay(textView)) {
            return;
        }
        button.onDraw(canvas);
    }

    private int getScaledTouchSlop(Context context) {
        // Read once from ViewConfiguration and reused by later taps.
        if (scaledTouchSlop == null) {
            scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }
        return scaledTouchSlop;
    }

    public boolean onTouchEvent(TextView textView, MotionEvent event) {
        if (button == null || !button.shouldDisplay(textView)) {
            return false;
        }
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                actionDownX = event.getX();
                actionDownY = event.getY();
                SLogger.d("actionDownX = " + actionDownX
                        + ", actionDownY = " + actionDownY
                        + ", buttonBounds = " + buttonBounds);
                // Returning true claims a press that starts inside the button.
                if (buttonBounds != null && buttonBounds.contains(actionDownX, actionDownY)) {
                    return true;
                }
            // A press outside the button also falls through to here; with x and y equal to the
            // down point, contains fails and the code reaches ACTION_CANCEL's false.
            case MotionEvent.ACTION_UP:
                // 松手位置须在按钮内, 且与按下位置的距离不超过 touch slop 才算点击
                float x = event.getX();
                float y = event.getY();
                SLogger.d("actionUpX = " + x
                        + ", actionUpY = " + y
                        + ", buttonBounds = " + buttonBounds);
                if (buttonBounds != null && buttonBounds.contains(x, y)) {
                    float deltaX = x - actionDownX;
                    float deltaY = y - actionDownY;
                    // Example: down at (100, 50) and up at (103, 54) give distance 5, which counts
                    // as a click when the slop is at least 5 pixels.
                    double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                    if (distance <= getScaledTouchSlop(textView.getContext())) {
                        return button.performClick(textView);
                    }
                }
            // An up that is not a click falls through here as well and returns false.
            case MotionEvent.ACTION_CANCEL:
                return false;
        }
        return false;
    }
}
