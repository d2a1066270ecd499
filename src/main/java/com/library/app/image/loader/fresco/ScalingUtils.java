package com.library.app.image.loader.fresco;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Scale types that map a child of a given size into parent bounds.
 */
public class ScalingUtils {

    public interface ScaleType {

        /**
         * Scales the child so that it covers the parent (centre crop), then shifts it so that the
         * focus point (relative to the child, 0..1) lies as near the parent's centre as the child's
         * edges allow.
         */
        ScaleType FOCUS_CROP = new ScaleTypeFocusCrop();

        /**
         * Writes the transform into {@code outTransform} and returns it.
         */
        Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                            float focusX, float focusY);
    }

    private static class ScaleTypeFocusCrop implements ScaleType {

        @Override
        public Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                                   float focusX, float focusY) {
            float scaleX = (float) parentBounds.width() / (float) childWidth;
            float scaleY = (float) parentBounds.height() / (float) childHeight;
            float scale;
            float dx;
            float dy;
            if (scaleY > scaleX) {
                // the child's height fits; place it horizontally around the focus point
                scale = scaleY;
                dx = parentBounds.width() * 0.5f - childWidth * scale * focusX;
                dx = parentBounds.left + Math.max(Math.min(dx, 0), parentBounds.width() - childWidth * scale);
                dy = parentBounds.top;
            } else {
                // the child's width fits; place it vertically around the focus point
                scale = scaleX;
                dx = parentBounds.left;
                dy = parentBounds.height() * 0.5f - childHeight * scale * focusY;
                dy = parentBounds.top + Math.max(Math.min(dy, 0), parentBounds.height() - childHeight * scale);
            }
            outTransform.setScale(scale, scale);
            outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return outTransform;
        }
    }
}
