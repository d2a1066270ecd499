/*
 * Glide transformation that center-crops to the target size and then rounds the corners with
 * Glide's roundedCorners. The radius is given in dp and converted once to pixels.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 居中裁剪并圆角（圆角半径单位 dp）。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.drabedex.app.teacher.utilitys.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Converts dp to px with the system display density, rounding to nearest: density 2.75 and
        // 5 dp give 13.75 + 0.5 = 14.25, stored as 14.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both depend on the pixel radius, so two instances built from the same
        // dp match in Glide's caches.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is added as four big-endian bytes so that different radii yield different
        // disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
