// Stand-in for com.baoyz.widget:PullRefreshLayout (not served): a layout around one scrolling child
// that, pulled down while the child is at its top, shows a spinner and calls OnRefreshListener.
package com.baoyz.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    /** 0 draws a turning arc, any other value a ring of dots. */
    private int refreshStyle;
    private float offset;
    private float downY;
    private boolean dragging;
    private float angle;
    private final int touchSlop;
    private final float triggerDistance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator backAnimator;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Any value other than 0 draws the same ring of dots here, whereas the library gives each of
     * its style constants its own refresh drawable.
     */
    public void setRefreshStyle(int style) {
        refreshStyle = style;
        invalidate();
    }

    /** Shows or hides the spinner; it does not call the listener. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        animateOffsetTo(refreshing ? triggerDistance : 0);
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean canPull() {
        View t = target();
        return isEnabled() && !refreshing && t != null && !t.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && !canPull()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                setOffset(Math.max(0, (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    animateOffsetTo(triggerDistance);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    animateOffsetTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(float value) {
        offset = value;
        View t = target();
        if (t != null) {
            t.setTranslationY(offset);
        }
        invalidate();
    }

    private void animateOffsetTo(float end) {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        backAnimator = ValueAnimator.ofFloat(offset, end);
        backAnimator.setDuration(250);
        backAnimator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        backAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset <= 0) {
            return;
        }
        float r = triggerDistance / 4;
        float cx = getWidth() / 2f;
        float cy = offset / 2f;
        float progress = Math.min(1f, offset / triggerDistance);
        if (refreshing) {
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
        if (refreshStyle == 0) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), angle, 300 * progress, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < 8; i++) {
                double a = Math.toRadians(angle + i * 45);
                paint.setAlpha((int) (255 * progress * (i + 1) / 8));
                canvas.drawCircle(cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), r / 4, paint);
            }
            paint.setAlpha(255);
        }
    }
}
