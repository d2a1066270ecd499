package com.library.app.utils.touch.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 下拉关闭: a downward drag moves and shrinks the child view and fades the parent's background;
 * released beyond {@code maxExitY} the listener's dragClose is called, otherwise the views go
 * back (dragCancel). The host passes every touch event to {@link #handleEvent} from
 * dispatchTouchEvent and stops dispatching when it returns true.
 */
public class DragCloseHelper {

    private static final float MIN_SCALE = 0.4f;
    private static final long RESET_DURATION = 200;

    private final int touchSlop;
    private View parentView;
    private View childView;
    private boolean shareElementMode;
    private int maxExitY = 500;
    private DragCloseListener dragCloseListener;

    private float downX;
    private float downY;
    private boolean isDragging;
    private boolean isIntercepted;
    private boolean isResetting;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public DragCloseHelper(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @param parentView the view whose background fades
     * @param childView  the view that moves with the finger
     */
    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    /**
     * In share-element mode the views are left where the drag ended on close, for the shared
     * element transition to take them from there.
     */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    public void setMaxExitY(int maxExitY) {
        this.maxExitY = maxExitY;
    }

    public void setDragCloseListener(DragCloseListener dragCloseListener) {
        this.dragCloseListener = dragCloseListener;
    }

    /**
     * @return true when the event belongs to a drag-to-close and must not be dispatched further
     */
    public boolean handleEvent(MotionEvent event) {
        if (childView == null || parentView == null || isResetting) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                activePointerId = event.getPointerId(0);
                isDragging = false;
                isIntercepted = dragCloseListener != null && dragCloseListener.intercept();
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // a second finger (zoom) ends any drag attempt for this gesture
                if (isDragging) {
                    isDragging = false;
                    reset();
                }
                isIntercepted = true;
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (isIntercepted || event.getPointerId(0) != activePointerId) {
                    return isDragging;
                }
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!isDragging) {
                    if (dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        isDragging = true;
                        if (dragCloseListener != null) {
                            dragCloseListener.dragStart();
                        }
                    } else {
                        return false;
                    }
                }
                applyDrag(dx, Math.max(dy, 0));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isDragging) {
                    return false;
                }
                isDragging = false;
                float dy = event.getRawY() - downY;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > maxExitY) {
                    if (dragCloseListener != null) {
                        dragCloseListener.dragClose(shareElementMode);
                    }
                    if (!shareElementMode) {
                        clearDrag();
                    }
                } else {
                    reset();
                }
                return true;
            default:
                return isDragging;
        }
    }

    private void applyDrag(float dx, float dy) {
        float percent = maxExitY > 0 ? Math.min(dy / maxExitY, 1f) : 1f;
        float scale = 1f - (1f - MIN_SCALE) * percent;
        childView.setTranslationX(dx);
        childView.setTranslationY(dy);
        childView.setScaleX(scale);
        childView.setScaleY(scale);
        Drawable background = parentView.getBackground();
        if (background != null) {
            background.mutate().setAlpha((int) (255 * (1f - percent)));
        }
        if (dragCloseListener != null) {
            dragCloseListener.dragging(percent);
        }
    }

    private void reset() {
        final float startX = childView.getTranslationX();
        final float startY = childView.getTranslationY();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(RESET_DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            applyDrag(startX * f, startY * f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isResetting = false;
                clearDrag();
                if (dragCloseListener != null) {
                    dragCloseListener.dragCancel();
                }
            }
        });
        isResetting = true;
        animator.start();
    }

    private void clearDrag() {
        childView.setTranslationX(0);
        childView.setTranslationY(0);
        childView.setScaleX(1f);
        childView.setScaleY(1f);
        Drawable background = parentView.getBackground();
        if (background != null) {
            background.mutate().setAlpha(255);
        }
    }

    public interface DragCloseListener {

        /**
         * @return true to leave this gesture to the views (no drag-to-close)
         */
        boolean intercept();

        void dragStart();

        /**
         * @param percent how far the drag is towards the close distance, 0..1
         */
        void dragging(float percent);

        void dragCancel();

        void dragClose(boolean isShareElementMode);
    }
}
