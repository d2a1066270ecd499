/*
 * Turns two-finger pinch gestures into legacy Camera zoom steps. When another finger goes down,
 * onTouchEvent records the spacing between the first two pointers; on each later move it compares
 * the new spacing with the stored one and steps zoom up or down through handleZoom. Single-pointer
 * events are ignored.
 */
package com.drabedex.app.teacher.utils.camera;

import android.hardware.Camera;
import android.view.MotionEvent;

/**
 * CameraTouchZoomHelper 相机触摸缩放辅助类
 */
@Deprecated
public class CameraTouchZoomHelper {
    /**
     * Spacing in pixels seen at the previous event. It is reset on each pointer-down, so a new
     * pinch starts from its own spacing.
     */
    private float oldDist = 1f;

    private static float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Moves one zoom level per call however far the fingers moved, held within 0..getMaxZoom().
     * For example, at zoom 0 a zoom-out stays at 0.
     */
    private void handleZoom(boolean isZoomIn, Camera camera) {
        Camera.Parameters params = camera.getParameters();
        if (params.isZoomSupported()) {
            int maxZoom = params.getMaxZoom();
            int zoom = params.getZoom();
            if (isZoomIn) {
                if (zoom < maxZoom) {
                    zoom++;
                }
            } else if (zoom > 0) {
                zoom--;
            }
            params.setZoom(zoom);
            camera.setParameters(params);
        }
    }

    public boolean onTouchEvent(MotionEvent event, Camera camera) {
        if (event.getPointerCount() != 1) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_MOVE:
                    float newDist = getFingerSpacing(event);
                    if (newDist > oldDist) {
                        handleZoom(true, camera);
                    } else if (newDist < oldDist) {
                        handleZoom(false, camera);
                    }
                    oldDist = newDist;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    oldDist = getFingerSpacing(event);
                    break;
            }
        }
        return true;
    }
}
