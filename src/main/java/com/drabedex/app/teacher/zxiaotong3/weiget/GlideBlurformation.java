/*
 * A Glide bitmap transformation that scales the incoming bitmap to the requested width and then
 * blurs it with RenderScript's intrinsic Gaussian blur at a fixed radius of 20. transform hands
 * the stored context and the target size to blurBitmap. blurBitmap returns a newly created bitmap;
 * the bitmap pool is not used.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideBlurformation extends BitmapTransformation {

    private Context context;


    public GlideBlurformation(Context context) {
        this.context = context;
    }


    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int newWidth, int newHeight) {
        System.out.println("");
        return blurBitmap(context, bitmap, 20f, newWidth, newHeight);
    }


    /**
     * 实现对图片进行等比例缩放，可选缩放后的图片大小，之后再进行高斯模糊
     *
     * @param context c
     * @param image   图片
     * @param radius  模糊半径
     * @return Bitmap
     */
    public Bitmap blurBitmap(Context context, Bitmap image, float radius, int width, int height) {
        // Height keeps the aspect ratio, and newHeight is not used. A 1000x600
        // image at width 500 gives 600*500/1000, so height 300.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(image, width, (int) ((long) image.getHeight() * width / image.getWidth()), false);
        // Destination for the blurred pixels, with the same size as the scaled bitmap.
        Bitmap outputBitmap = Bitmap.createBitmap(smallBitmap);

        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel, which matches the bitmaps the allocations are
        // built from.
        ScriptIntrinsicBlur mBlurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        final Allocation mBlurInput = Allocation.createFromBitmap(rs, smallBitmap);
        final Allocation mBlurOutput = Allocation.createFromBitmap(rs, outputBitmap);

        // The blur intrinsic accepts radii above 0 and up to 25, so the 20 passed by transform is
        // in range.
        mBlurScript.setRadius(radius);
        mBlurScript.setInput(mBlurInput);
        mBlurScript.forEach(mBlurOutput);
        // forEach writes only into the allocation. copyTo moves the result into outputBitmap. The
        // allocations, the script and the context are destroyed afterwards, since each call
        // creates new ones.
        mBlurOutput.copyTo(outputBitmap);
        mBlurInput.destroy();
        mBlurOutput.destroy();
        mBlurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }


    /**
     * Writes nothing, so the disk cache key gets no data from this transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
