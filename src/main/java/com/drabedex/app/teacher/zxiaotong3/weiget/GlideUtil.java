/*
 * Static helpers that load images with Glide into ImageViews or into a callback, with
 * placeholders, error images, rounding or blur, plus URL helpers for images on a bucket host.
 * getBitmap posts a bitmap request to the activity's UI thread and reports the bitmap, or null on
 * failure, through GetBitmap. The placeholder loaders skip Glide and set a fixed drawable when the
 * URL is empty. The blur loaders use GlideBlurformation as the bitmap transformation.
 * qualityCastUrl adds an image-processing quality step to matching URLs and returns all others
 * unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.library.app.utils.ResUtils;
import com.library.app.utils.ViewUtils;
import com.wangqing.huipai.R;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;
import static com.bumptech.glide.request.RequestOptions.centerCropTransform;
import static com.bumptech.glide.request.RequestOptions.errorOf;
import static com.bumptech.glide.request.RequestOptions.placeholderOf;

public class GlideUtil {


    /**
     * Callback for getBitmap; it receives null when loading fails.
     */
    public interface GetBitmap {
        void onBitmap(Bitmap bitmap);
    }

    public static void getBitmap(Activity context, String url, GetBitmap getBitmap) {
        // A new RequestOptions is not locked, so the two calls below change options in place even
        // though their return values are dropped.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.centerCrop();
        // Glide's into must run on the main thread, so the request is posted there and getBitmap
        // can be called from any thread; the result arrives later through the target.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(url)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                getBitmap.onBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // A failure is reported as null, so callers must check the bitmap
                                // before using it.
                                getBitmap.onBitmap(null);
                            }
                        });

            }
        });
    }

    public static void loadPlaceholder(Context context, String url, ImageView imageView) {
        // TextUtils.isEmpty is true for both null and "", so either case sets the placeholder
        // directly without a request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.bg_item_placeholder);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.bg_item_placeholder)
                    )
                    .into(imageView);
        }
    }

    public static void loadHeaderPlaceholder(Context context, String url, ImageView imageView) {
        // Same rule as loadPlaceholder, using the default head drawable.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.ic_default_head);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.ic_default_head)
                    )
                    .into(imageView);
        }
    }


    /**
     * Shows the shape drawable while loading and on error, and uses GlideBlurformation as the
     * bitmap transformation.
     */
    public static void loadBlur(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .apply(centerCropTransform())
                .apply(placeholderOf(R.drawable.shape_aia_replace_bg))
                .apply(errorOf(R.drawable.shape_aia_replace_bg))
                .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                .into(view);
    }

    /**
     * Same as loadBlur but without the blur transformation.
     */
    public static void loadAsh(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .apply(centerCropTransform())
                .apply(placeholderOf(R.drawable.shape_aia_replace_bg))
                .apply(errorOf(R.drawable.shape_aia_replace_bg))
                .into(view);
    }

    @Deprecated
    public static void loadFaceRoundImg(Context context, String url, ImageView imageView, FacePositionTransformation facePositionTransformation) {
        RequestOptions options = RequestOptions.bitmapTransform(facePositionTransformation);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The transformation gets the context before the request starts.
        facePositionTransformation.setContext(context);
        int placeholder;
        // The placeholder's corners follow the transformation's rounding radius: 20 uses the 10dp
        // shape, 10 uses the 5dp shape, and any other value uses the plain shape.
        switch (facePositionTransformation.getRoundingRadius()) {
            case 20:
                placeholder = R.drawable.shape_aia_replace_10dp_bg;
                break;
            case 10:
                placeholder = R.drawable.shape_aia_replace_5dp_bg;
                break;
            default:
                placeholder = R.drawable.shape_aia_replace_bg;
        }
        Glide
                .with(context)
                .load(url)
                .transition(withCrossFade(300))
                .apply(placeholderOf(placeholder))
                .apply(errorOf(placeholder))
                .apply(new RequestOptions().override(facePositionTransformation.getViewWidthHeight(), facePositionTransformation.getViewWidthHeight()))
                .apply(
                        RequestOptions
                                .downsampleOf(
                                        new DownsampleStrategy() {
                                            @Override
                                            public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
                                                // Scale is the view size divided by the source
                                                // width, e.g. a 300-pixel view and a 1200-pixel-wide
                                                // source give 0.25. The value is also handed to the
                                                // transformation through setSizeScale.
                                                float scale = (float) facePositionTransformation.getViewWidthHeight() / (float) sourceWidth;
                                                Log.d("Downsample", "getScaleFactor scale=" + scale);
                                                Log.d("Downsample", "getScaleFactor sourceWidth=" + sourceWidth + ",sourceHeight=" + sourceHeight + ",requestedWidth=" + requestedWidth + ",requestedHeight=" + requestedHeight);
                                                facePositionTransformation.setSizeScale(
                                                        scale
                                                );
                                                return scale;
                                            }

                                            @Override
                                            public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
                                                // QUALITY rounds the sample size down, so the decode
                                                // stays at or above the requested scale at the cost
                                                // of memory.
                                                return SampleSizeRounding.QUALITY;
                                            }
                                        }
                                )
                )
                .apply(options)
                .into(imageView);
    }

    public static String thumbnailCastUrl(String url, int sizeDP) {
        return url;
    }


    public static boolean isBaiduUrl(String url) {
        // A plain substring test; a null url throws NullPointerException.
        return url.contains("example-bucket.bd.bcebos");
    }

    public static String qualityCastUrl(String url, int quality) {
        // With quality 80, a URL that already contains "?x-bce-process=image" gets "/quality,q_80"
        // appended, and one without it gets "?x-bce-process=image/quality,q_80"; URLs that don't
        // match are returned unchanged.
        if (GlideUtil.isBaiduUrl(url)) {
            if (url.contains("?x-bce-process=image")) {
                url = url + "/quality,q_" + quality;
            } else {
                url = url + "?x-bce-process=image/quality,q_" + quality;
            }
        }
        return url;
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radiusDp) {
        // Rounding is applied to the view through ViewUtils, with radiusDp converted to pixels;
        // the request sets no bitmap transformation.
        ViewUtils.clipToRoundRect(imageView, ResUtils.dp2px(context, radiusDp));
        Glide
                .with(context)
                .load(url)
                .transition(withCrossFade(300))
                .placeholder(R.drawable.shape_aia_replace_bg)
                .error(R.drawable.shape_aia_replace_bg)
                .load(url)
                .into(imageView);
    }


    public static void loadBlurNoPlace(Context context, String url, ImageView imageView) {
        // Like loadBlur, but with no placeholder or error drawable.
        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                .into(imageView);
    }

}
