/*
 * Static helpers that turn asset paths and ImageView scale types into Glide request settings.
 */
package com.library.app.image.loader.glide.utils;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class GlideUtils {

    public static String makeAssetFinalPath(String path) {
        final String assetPrefix = "file:///android_asset/";
        return path.startsWith(assetPrefix) ? path : assetPrefix + path;
    }

    public static <T> RequestBuilder<T> handleScaleTypeFitXY(ImageView view, RequestBuilder<T> t) {
        // Only FIT_XY views get fitCenter; any other scale type leaves the builder untouched.
        return view.getScaleType() == ImageView.ScaleType.FIT_XY ? t.fitCenter() : t;
    }

    public static <R> RequestBuilder<R> scaleType(ImageView.ScaleType scaleType, RequestBuilder<R> t) {
        switch (scaleType) {
            case CENTER_CROP:
                return t.centerCrop();
            case CENTER_INSIDE:
                return t.centerInside();
            case FIT_CENTER:
                return t.fitCenter();
            // FIT_XY, CENTER, MATRIX, FIT_START and FIT_END add no transform; a null scaleType
            // throws in the switch.
            default:
                return t;
        }
    }

}
