/*
 * Scales and crops a bitmap to the requested output size so that a chosen relative focus point
 * stays in view. transform asks the ScalingUtils FOCUS_CROP scale type for a matrix built from the
 * output bounds, the source size and the focus point, then draws the source through that matrix
 * onto a bitmap from Glide's pool. The focus point is the one piece of mutable state, and it is
 * shared by transform, the disk cache key, equals and hashCode. Changing it therefore changes both
 * the output and the instance's identity for caching.
 */
package com.library.app.image.loader.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.library.app.image.loader.fresco.ScalingUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class FocusCrop extends BitmapTransformation {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.FocusCropTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * DITHER_FLAG and FILTER_BITMAP_FLAG make the scaled draw filtered rather than
     * nearest-neighbour.
     */
    private final Paint defaultPaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Defaults to (0.5, 0.5). Both setters overwrite this object in place, so only the numbers
     * passed in are kept.
     */
    private final PointF relativeFocusPoint = new PointF(0.5f, 0.5f);

    public FocusCrop() {
    }

    public FocusCrop(float x, float y) {
        setRelativeFocusPoint(x, y);
    }

    public FocusCrop(PointF relativeFocusPoint) {
        setRelativeFocusPoint(relativeFocusPoint);
    }

    public void setRelativeFocusPoint(PointF relativeFocusPoint) {
        // Copies x and y out of the given point, so later edits to the caller's PointF have no
        // effect. A null point throws NullPointerException.
        setRelativeFocusPoint(relativeFocusPoint.x, relativeFocusPoint.y);
    }

    public void setRelativeFocusPoint(float x, float y) {
        relativeFocusPoint.set(x, y);
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        // When the sizes already match, the input is returned unchanged: no pooled bitmap is taken
        // and the focus point is not applied.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }

        final Matrix m = new Matrix();
        final Rect parentBounds = new Rect(0, 0, outWidth, outHeight);
        // m is passed in, and the matrix that getTransform returns is the one applied below.
        final Matrix transformMatrix = ScalingUtils.ScaleType.FOCUS_CROP.getTransform(m, parentBounds, toTransform.getWidth(), toTransform.getHeight(), relativeFocusPoint.x, relativeFocusPoint.y);

        // Bitmap.getConfig can return null, so ARGB_8888 is used then to keep bitmapPool.get from
        // getting a null config.
        final Bitmap.Config config = getNonNullConfig(toTransform);
        final Bitmap result = bitmapPool.get(outWidth, outHeight, config);
        // A pooled bitmap may be reused, so its alpha flag is set to match the source before
        // drawing.
        TransformationUtils.setAlpha(toTransform, result);
        applyMatrix(toTransform, result, transformMatrix);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The focus point is part of the disk cache key, equals and hashCode, so instances with
        // different focus points count as different transformations.
        messageDigest.update(ID_BYTES);
        // Writes 8 bytes, x then y, as big-endian floats (ByteBuffer's default order); for
        // example, (0.5, 0.5) gives 3F000000 3F000000.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(relativeFocusPoint.x).putFloat(relativeFocusPoint.y).array());
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // floatToIntBits values used in hashCode.
        return o instanceof FocusCrop
                && Float.compare(((FocusCrop) o).relativeFocusPoint.x, relativeFocusPoint.x) == 0
                && Float.compare(((FocusCrop) o).relativeFocusPoint.y, relativeFocusPoint.y) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the bit patterns of x and then y, using multiplier 31.
        return 31 * (31 * -208888120 + Float.floatToIntBits(relativeFocusPoint.x)) + Float.floatToIntBits(relativeFocusPoint.y);
    }

    private Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    private void applyMatrix(Bitmap inBitmap, Bitmap targetBitmap, Matrix matrix) {
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(inBitmap, matrix, defaultPaint);
        // Detaches the result bitmap from the canvas once drawing is done.
        canvas.setBitmap(null);
    }

}
