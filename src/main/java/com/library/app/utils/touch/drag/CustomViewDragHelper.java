/*
 * Exposes androidx ViewDragHelper through its own Callback type, without the @NonNull parameters.
 * Only tryCaptureView must be implemented there. Each public method passes straight to the wrapped
 * helper. Each framework callback passes its arguments unchanged to the Callback given to create.
 * The parent sends touch events through shouldInterceptTouchEvent and processTouchEvent and keeps
 * slide animations going with continueSettling.
 */
package com.library.app.utils.touch.drag;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Drag helper for the children of a parent view: the parent forwards its touch events and
 * computeScroll, and the {@link Callback} decides what may be dragged, where it may go and what
 * happens on release. The drag tracking itself is done by androidx's ViewDragHelper.
 */
public class CustomViewDragHelper {

    /**
     * The only state. It is made with the two-argument ViewDragHelper.create, so touch sensitivity
     * is the default.
     */
    private final ViewDragHelper mHelper;

    private CustomViewDragHelper(ViewGroup parent, final Callback callback) {
        mHelper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Returning true captures the touched child so it follows the pointer.
                return callback.tryCaptureView(child, pointerId);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                callback.onViewDragStateChanged(state);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                callback.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                callback.onViewCaptured(capturedChild, activePointerId);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                callback.onViewReleased(releasedChild, xvel, yvel);
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                callback.onEdgeTouched(edgeFlags, pointerId);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                callback.onEdgeDragStarted(edgeFlags, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // ViewDragHelper checks this range against the touch slop before taking a drag
                // from a child in this direction, and also uses it to time settle animations. 0
                // means no horizontal drag.
                return callback.getViewHorizontalDragRange(child);
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return callback.getViewVerticalDragRange(child);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // The value returned is the left edge the child moves to. Returning left allows
                // free movement, and returning child.getLeft() holds the child in place.
                return callback.clampViewPositionHorizontal(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                return callback.clampViewPositionVertical(child, top, dy);
            }
        });
    }

    public static CustomViewDragHelper create(ViewGroup parent, Callback callback) {
        // The constructor is private, so instances are made only through this factory.
        return new CustomViewDragHelper(parent, callback);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        // Returns true when the parent should take the gesture from its children, which happens
        // once a child has been captured for dragging.
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        mHelper.processTouchEvent(ev);
    }

    /**
     * Animates the child to (left, top); the parent keeps it going from computeScroll through
     * {@link #continueSettling}.
     */
    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        // Returns true when the child still has to move and continueSettling must run on the
        // following frames, and false if it is already at the target.
        return mHelper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        // Passing true from computeScroll posts the idle-state callback instead of calling it
        // during the draw pass. The method returns false once settling ends.
        return mHelper.continueSettling(deferCallbacks);
    }

    public void captureChildView(View childView, int activePointerId) {
        // Captures the child directly without asking tryCaptureView, for example to start a drag
        // when an edge drag begins.
        mHelper.captureChildView(childView, activePointerId);
    }

    /**
     * Decisions and notifications of a drag; the defaults allow no movement.
     */
    public abstract static class Callback {

        /**
         * Called when a pointer starts a drag on a child. Return true only for children that may
         * be dragged.
         */
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        /**
         * xvel and yvel are in pixels per second. smoothSlideViewTo can be started here to settle
         * the child at a final position.
         */
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public void onEdgeTouched(int edgeFlags, int pointerId) {
        }

        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            // As with the horizontal range, a non-zero value is needed before vertical drags are
            // taken from children.
            return 0;
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }
}
