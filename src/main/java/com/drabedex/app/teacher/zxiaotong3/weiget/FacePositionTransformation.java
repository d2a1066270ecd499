/*
 * Glide bitmap transformation that crops a non-square image to a square of viewWidthHeight pixels
 * around a face center parsed from a JSON box, then rounds the corners, optionally blurring the
 * image before the rounding. The constructor sets the center and the radius, and the setters
 * adjust size, scale, context and blur before Glide calls transform. A square input skips the crop
 * and the scaling. An empty box string gives a centered crop, and a center outside the image is
 * clamped to it.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.gson.Gson;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.FaceBoxEntity;

import java.security.MessageDigest;

/**
 * 根据人脸框的中心点将图片裁剪为正方形，并加圆角，可选模糊
 */
@Deprecated
public class FacePositionTransformation extends BitmapTransformation {

    /**
     * Used only on the blur path; setContext must have supplied it before a blurred transform.
     */
    protected Context context;
    /**
     * Face center in source pixels, computed as left + width / 2 and top + height / 2 of the box;
     * if parsing fails it stays 0, which puts the crop at the left or top edge.
     */
    protected double xPoint = 0;
    protected double yPoint = 0;
    protected int roundingRadius = 0;
    /**
     * True only for an empty box string, which makes checkNumPoint return 0.5 so the crop is
     * centered.
     */
    protected boolean emptyPoint = false;
    /**
     * Side length of the square output in pixels; transform uses it in place of the outWidth and
     * outHeight that Glide passes.
     */
    protected int viewWidthHeight = 300;
    protected boolean gaussFuzzy = false;// 是否模糊，默认不模糊

    private float sizeScale=1.0f;


    /**
     * A box string that fails to parse prints its stack trace and leaves the center at 0, 0 with
     * emptyPoint false. The stored radius is twice roundSize, so 8 becomes 16.
     */
    public FacePositionTransformation(String boxes, int roundSize) {
        if(!TextUtils.isEmpty(boxes)){
            try{
                FaceBoxEntity boxEntity=new Gson().fromJson(boxes,FaceBoxEntity.class);
                xPoint=boxEntity.getLeft()+boxEntity.getWidth()/2.0d;
                yPoint=boxEntity.getTop()+boxEntity.getHeight()/2.0d;
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            emptyPoint=true;
        }
        roundingRadius = roundSize * 2;
    }

    /**
     * 设置是否需要模糊
     *
     * @param gaussFuzzy true需要模糊，false不模糊
     */
    public void setGaussFuzzy(boolean gaussFuzzy) {
        this.gaussFuzzy = gaussFuzzy;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 设置view的宽高
     *
     * @param viewWidthHeight
     */
    public void setViewWidthHeight(int viewWidthHeight) {
        this.viewWidthHeight = viewWidthHeight;
    }

    public float getSizeScale() {
        return sizeScale;
    }

    /**
     * Scales the stored center, so repeated calls compound: a center x of 200 becomes 100 after
     * setSizeScale(0.5), and 50 after a second call with 0.5.
     */
    public void setSizeScale(float sizeScale) {
        this.sizeScale = sizeScale;
        xPoint *= sizeScale;
        yPoint *= sizeScale;
    }

    public int getViewWidthHeight() {
        return viewWidthHeight;
    }

    /**
     * Dithering and bitmap filtering smooth the scaled drawing in applyMatrix.
     */
    protected static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    protected static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = viewWidthHeight;

        Bitmap resultBitmap;
        // A square source is neither scaled nor cropped, so its size is not changed to
        // viewWidthHeight here.
        if(toTransform.getWidth()==toTransform.getHeight()){
            resultBitmap = toTransform;
        }else{
            Matrix m = new Matrix();

            float scaleX = 1.0f;
            float scaleY = 1.0f;

            float translateX = 0.0f;
            float translateY = 0.0f;


            // Both sides are multiplied by the same positive width, so this just compares source
            // width with height; landscape sources are cropped horizontally, the rest vertically.
            if (toTransform.getWidth() * width > toTransform.getHeight() * width) {
                // The shorter side is scaled to fill the output; for example, a 400 x 200 source
                // in a 300 output gives 1.5, so the scaled width is 600.
                scaleX = (float) width / toTransform.getHeight();
                scaleY = (float) width / toTransform.getHeight();

                translateX = (float)xPoint/toTransform.getWidth();


                // Centers the window on the face: scaled width times the clamped relative x, minus
                // half the scaled height. In the example above, a face at x 300 gives 600 * 0.75 -
                // 150 = 300.
                translateX = toTransform.getWidth()*scaleX*checkNumPoint(translateX) - toTransform.getHeight() * scaleX / 2.0f;

                // Keeps the window inside the scaled image: with a scaled width of 600 and an
                // output of 300, the offset can range from 0 to 300, so a face near either edge is
                // pinned to that edge.
                float maxX=Math.abs(width-toTransform.getWidth()*scaleX);
                if(translateX>maxX){
                    translateX=maxX;
                }
                if(translateX < 0) {
                    translateX = 0;
                }

            } else {
                // The portrait case mirrors the landscape one along y: the width is scaled to
                // fill, and translateY centers the face vertically within the same kind of clamp.
                scaleX = (float) width / toTransform.getWidth();
                scaleY = (float) width / toTransform.getWidth();

                translateY = (float)yPoint/toTransform.getHeight();

                translateY = toTransform.getHeight()*scaleY*checkNumPoint(translateY) - toTransform.getWidth() * scaleY / 2.0f;

                float maxY=Math.abs(width-toTransform.getHeight()*scaleY);
                if(translateY>maxY){
                    translateY=maxY;
                }

                if(translateY < 0) {
                    translateY = 0;
                }
            }

            // The scale comes first and then the negative shift, so the chosen window lands at the
            // output's origin.
            m.setScale(scaleX, scaleY);
            m.postTranslate(-translateX, -translateY);
            // The output is taken from Glide's pool at width x width with the source's config, and
            // setAlpha carries the source's alpha flag over to it.
            resultBitmap = pool.get(width, width, getNonNullConfig(toTransform));
            TransformationUtils.setAlpha(toTransform, resultBitmap);
            applyMatrix(toTransform, resultBitmap, m);
        }
        if (!gaussFuzzy) {
            return TransformationUtils.roundedCorners(pool, resultBitmap, width, width, roundingRadius);
        } else {
            // Blurs with radius 20 after the crop, so the rounding is applied to the blurred
            // square.
            return TransformationUtils.roundedCorners(pool, blurBitmap(context, resultBitmap, 20, width, width), width, width, roundingRadius);
        }
    }

    /**
     * 模糊化
     */
    protected Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int newWidth, int newHeight) {
        // 按原图宽高比缩放到新宽度
        Bitmap outBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, bitmap.getHeight() * newWidth / bitmap.getWidth(), false);
        Bitmap inputBitmap = Bitmap.createBitmap(outBitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, outBitmap);
        Allocation tmpout = Allocation.createFromBitmap(rs, inputBitmap);

        //设置渲染的模糊程度
        blurScript.setRadius(radius);
        blurScript.setInput(tmpIn);
        blurScript.forEach(tmpout);
        // The result is copied into inputBitmap, which is returned; the RenderScript objects are
        // destroyed at the end of each call, so every blur creates its own context.
        tmpout.copyTo(inputBitmap);
        tmpIn.destroy();
        tmpout.destroy();
        blurScript.destroy();
        rs.destroy();

        return inputBitmap;
    }


    /**
     * Clamps the relative center into 0 to 1, so 1.3 becomes 1 and -0.2 becomes 0; with no box it
     * returns 0.5 whatever n is.
     */
    protected float checkNumPoint(float n){
        if(emptyPoint){
            return 0.5f;
        }
        if(n>1){
            return 1f;
        }
        if(n<0){
            return 0f;
        }
        return n;
    }


    public int getRoundingRadius() {
        return roundingRadius;
    }

    /**
     * Sets the rounding radius for the resulting bitmap.
     */
    public void setRoundingRadius(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    protected void applyMatrix(Bitmap inBitmap, Bitmap targetBitmap, Matrix matrix) {
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
        // Detaches the canvas so it no longer refers to the output bitmap.
        canvas.setBitmap(null);
    }

    protected Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        // Falls back to ARGB_8888 when the source reports a null config, so pool.get always
        // receives a config.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }
}
