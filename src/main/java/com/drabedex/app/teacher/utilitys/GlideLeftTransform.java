/*
 * Glide transformation that center-crops the image to the target size, redraws it with rounded
 * corners, then paints the selected corners back as square. The radius is fixed at construction.
 * The four corner flags come from setExceptCorner and are read when transform runs, so they must
 * be set before the image loads. Both the radius and the flags feed the disk cache key.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角，可指定不做圆角的角（setExceptCorner 参数为 true 的角保持直角）。
 */
public class GlideLeftTransform extends BitmapTransformation {

    private static final String ID = "com.drabedex.app.teacher.utilitys.GlideLeftTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * @param radius 圆角半径（px）
     */
    public GlideLeftTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Each true flag keeps that corner square; all false, the default, rounds every corner.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Drawing into a separate ARGB_8888 bitmap with alpha lets the areas outside the rounded
        // rectangle stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the cropped image itself, so every shape drawn below fills with
        // matching image pixels rather than a flat color.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不做圆角的角用直角补上
        if (exceptLeftTop) {
            // Each patch is radius by radius px, which covers the whole rounded area of that
            // corner.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins the radius and all four flags as text, for example ID +
        // "8.0truefalsefalsefalse", so each setting caches separately.
        String key = ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
        messageDigest.update(key.getBytes(StandardCharsets.UTF_8));
    }
}
