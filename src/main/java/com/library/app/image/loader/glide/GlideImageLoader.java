/*
 * A single shared loader that starts a Glide load for each kind of input: resource id, asset name,
 * File, Uri, Bitmap, Drawable, byte array or URL string. Each input can go into an ImageView or
 * into any Glide Target. Every method builds the request through startConfiguring, then calls load
 * with the model and into with the destination. Resource typing and shared config handling are
 * therefore decided entirely in the base class.
 */
package com.library.app.image.loader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.library.app.image.loader.glide.configurator.Fallback;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;
import com.library.app.image.loader.glide.utils.GlideUtils;
import com.library.app.image.loader.glide.utils.SharedConfig;

import java.io.File;

public class GlideImageLoader extends BaseGlideImageLoader<GlideConfigurator<?>, SharedConfig> {
    /**
     * Created on the first getInstance call and returned on every later one; with the constructor
     * private, that method is the only way to obtain it.
     */
    private static GlideImageLoader INSTANCE;

    public static GlideImageLoader getInstance() {
        if (INSTANCE == null)
            synchronized (GlideImageLoader.class) {
                if (INSTANCE == null)
                    INSTANCE = new GlideImageLoader();
            }
        return INSTANCE;
    }

    /**
     * Supplies a Fallback, which requests Drawables through AsDrawable and has the shared config
     * turned on.
     */
    @Override
    protected GlideConfigurator<?> onCreateFallbackConfigurator() {
        return new Fallback(true);
    }

    private GlideImageLoader() {
    }

    @Override
    public void loadRes(ImageView imageView, int resId, GlideConfigurator<?> configurator) {
        // The ImageView supplies both the Context and the t argument, so the ImageView step in
        // preConfiguring runs. The configurator must be non-null, because startConfiguring calls
        // its methods directly.
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(resId)
                .into(imageView);
    }

    @Override
    public void loadAsset(ImageView imageView, String assetName, GlideConfigurator<?> configurator) {
        // The asset name is mapped through GlideUtils.makeAssetFinalPath, and the result is loaded
        // as a String model, the same model type loadRemote uses for URLs.
        final String finalPath = GlideUtils.makeAssetFinalPath(assetName);
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(finalPath)
                .into(imageView);
    }

    @Override
    public void loadFile(ImageView imageView, File file, GlideConfigurator<?> configurator) {
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(file)
                .into(imageView);
    }

    @Override
    public void loadUri(ImageView imageView, Uri uri, GlideConfigurator<?> configurator) {
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadBitmap(ImageView imageView, Bitmap bitmap, GlideConfigurator<?> configurator) {
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(bitmap)
                .into(imageView);
    }

    @Override
    public void loadDrawable(ImageView imageView, Drawable drawable, GlideConfigurator<?> configurator) {
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(drawable)
                .into(imageView);
    }

    @Override
    public void loadBytes(ImageView imageView, byte[] bytes, GlideConfigurator<?> configurator) {
        // The byte array is handed to Glide as the model. The configurator's preConfigure, not the
        // model, decides which resource type the request produces.
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(bytes)
                .into(imageView);
    }

    @Override
    public void loadRemote(ImageView imageView, String url, GlideConfigurator<?> configurator) {
        startConfiguring(imageView.getContext(), imageView, configurator)
                .load(url)
                .into(imageView);
    }

    // Extra

    @Override
    public <R, C extends GlideConfigurator<R>> void loadRes(Context context, Target<R> target, int resId, C configurator) {
        // These Target overloads take the Context separately and pass the Target as t. Unless the
        // target object is also an ImageView, preConfiguring skips its ImageView step, leaving
        // only the shared config and the configurator to shape the request. The bound C extends
        // GlideConfigurator<R> ties the builder's resource type to the Target's.
        startConfiguring(context, target, configurator)
                .load(resId)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadAsset(Context context, Target<R> target, String assetName, C configurator) {
        // Same asset path mapping as the ImageView overload.
        final String finalPath = GlideUtils.makeAssetFinalPath(assetName);
        startConfiguring(context, target, configurator)
                .load(finalPath)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadFile(Context context, Target<R> target, File file, C configurator) {
        startConfiguring(context, target, configurator)
                .load(file)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadUri(Context context, Target<R> target, Uri uri, C configurator) {
        startConfiguring(context, target, configurator)
                .load(uri)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadBitmap(Context context, Target<R> target, Bitmap bitmap, C configurator) {
        startConfiguring(context, target, configurator)
                .load(bitmap)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadDrawable(Context context, Target<R> target, Drawable drawable, C configurator) {
        startConfiguring(context, target, configurator)
                .load(drawable)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadBytes(Context context, Target<R> target, byte[] bytes, C configurator) {
        startConfiguring(context, target, configurator)
                .load(bytes)
                .into(target);
    }

    @Override
    public <R, C extends GlideConfigurator<R>> void loadRemote(Context context, Target<R> target, String url, C configurator) {
        startConfiguring(context, target, configurator)
                .load(url)
                .into(target);
    }
}
