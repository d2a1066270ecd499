/*
 * Extends IBaseImageLoader, bound to ImageView with configurator type IC, and adds eight loads
 * that write into a Glide Target instead, with the Context passed separately. In each load the
 * configurator C is a GlideConfigurator<R> for the same R as the Target<R>. A mismatch, such as an
 * AsBitmap configurator with a Target<Drawable>, therefore fails to compile.
 */
package com.library.app.image.loader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.library.app.image.loader.IBaseImageLoader;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

import java.io.File;

public interface IGlideImageLoader<IC extends GlideConfigurator>
        extends IBaseImageLoader<ImageView, IC> {

    <R, C extends GlideConfigurator<R>> void loadRes(Context context, Target<R> target, int resId, C configurator);

    <R, C extends GlideConfigurator<R>> void loadAsset(Context context, Target<R> target, String assetName, C configurator);

    <R, C extends GlideConfigurator<R>> void loadFile(Context context, Target<R> target, File file, C configurator);

    <R, C extends GlideConfigurator<R>> void loadUri(Context context, Target<R> target, Uri uri, C configurator);

    <R, C extends GlideConfigurator<R>> void loadBitmap(Context context, Target<R> target, Bitmap bitmap, C configurator);

    <R, C extends GlideConfigurator<R>> void loadDrawable(Context context, Target<R> target, Drawable drawable, C configurator);

    <R, C extends GlideConfigurator<R>> void loadBytes(Context context, Target<R> target, byte[] bytes, C configurator);

    <R, C extends GlideConfigurator<R>> void loadRemote(Context context, Target<R> target, String url, C configurator);
}
