/*
 * Glide transformation that crops each loaded bitmap to a circle with Glide's own circleCrop. Its
 * identity methods make every instance interchangeable for caching.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形裁剪（头像）。
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.drabedex.app.teacher.utilitys.GlideCircleTransform";

    /**
     * The context is not kept, and the transform has no settings.
     */
    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal because there is no configuration, so Glide treats them as one
        // transformation in its caches.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the same fixed ID that hashCode uses, so the disk cache key stays in step with
        // equals.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
