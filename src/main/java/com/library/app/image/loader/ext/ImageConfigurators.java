/*
 * Static factories for configurators used with the Glide-backed loader. Each wrapper factory takes
 * a proxy GlideConfigurator of result type R and returns a wrapper typed with the same R, so the
 * result type chosen at the start is kept. def reads the default of the shared GlideImageLoader
 * instance, and asDrawable yields a Drawable configurator, as the no-argument drawableCrossFade
 * shows. defNoCache and that drawableCrossFade are built from these. Every call constructs new
 * objects, and nothing is cached in this class.
 */
package com.library.app.image.loader.ext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.library.app.image.loader.glide.GlideImageLoader;
import com.library.app.image.loader.glide.configurator.AsBitmap;
import com.library.app.image.loader.glide.configurator.AsDrawable;
import com.library.app.image.loader.glide.configurator.AsFile;
import com.library.app.image.loader.glide.configurator.AsGif;
import com.library.app.image.loader.glide.configurator.Fallback;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;
import com.library.app.image.loader.glide.configurator.wrapper.BitmapCrossFade;
import com.library.app.image.loader.glide.configurator.wrapper.Circle;
import com.library.app.image.loader.glide.configurator.wrapper.DontAnimate;
import com.library.app.image.loader.glide.configurator.wrapper.DrawableCrossFade;
import com.library.app.image.loader.glide.configurator.wrapper.NoCache;
import com.library.app.image.loader.glide.configurator.wrapper.OverrideSize;
import com.library.app.image.loader.glide.configurator.wrapper.Placeholder;
import com.library.app.image.loader.glide.configurator.wrapper.Round;
import com.library.app.image.loader.glide.configurator.wrapper.ScaleType;
import com.library.app.image.loader.glide.configurator.wrapper.Transform;
import com.library.app.image.loader.glide.configurator.wrapper.Transition;

public class ImageConfigurators {
    /**
     * Throws ClassCastException if the singleton's default configurator is not a
     * GlideConfigurator. Reading it also creates the fallback when no default is set.
     */
    public static GlideConfigurator<?> def() {
        return GlideImageLoader.getInstance().getDefaultConfigurator();
    }

    public static Fallback fallback(boolean gif) {
        return new Fallback(gif);
    }

    public static <R> Placeholder<R> placeholder(
            GlideConfigurator<R> proxy,
            int resId) {
        // Sets only the placeholder resource. error below sets only the error resource, and the
        // single-id placeholderAndError passes one id to both.
        return new Placeholder<>(proxy).placeholderResId(resId);
    }

    public static <R> Placeholder<R> error(
            GlideConfigurator<R> proxy,
            int resId) {
        return new Placeholder<>(proxy).errorResId(resId);
    }

    public static <R> Placeholder<R> placeholderAndError(
            GlideConfigurator<R> proxy,
            int resId) {
        return new Placeholder<>(proxy).both(resId);
    }

    public static <R> Placeholder<R> placeholderAndError(
            GlideConfigurator<R> proxy,
            int prId, int erId) {
        // Two ids let the placeholder and error images differ; the placeholder id is applied
        // first, then the error id.
        return new Placeholder<>(proxy)
                .placeholderResId(prId)
                .errorResId(erId);
    }

    public static <R> Placeholder<R> placeholderAndError(
            GlideConfigurator<R> proxy,
            Placeholder.Builder paramsBuilder) {
        // Takes its parameters from a prepared Placeholder.Builder instead of raw ids.
        return new Placeholder<>(proxy, paramsBuilder);
    }

    public static <R> Circle<R> circle(GlideConfigurator<R> proxy) {
        return new Circle<>(proxy);
    }


    public static <R> ScaleType<R> scaleType(
            GlideConfigurator<R> proxy,
            ImageView.ScaleType target) {
        return new ScaleType<>(proxy, target);
    }

    public static <R> Transform<R> transform(
            GlideConfigurator<R> proxy,
            Transformation<Bitmap>... transformations) {
        // Varargs: the bitmap transformations go to Transform in the order passed, and passing
        // none gives an empty array.
        return new Transform<>(proxy, transformations);
    }

    public static <R> Round<R> round(GlideConfigurator<R> proxy, int radius) {
        return new Round<>(proxy, radius);
    }

    public static <R> Transition<R> transition(
            GlideConfigurator<R> proxy,
            TransitionOptions<?, ? super R> options) {
        // The options' type accepts R or a supertype of R, so options declared for a broader type
        // also fit.
        return new Transition<>(proxy, options);
    }

    public static DrawableCrossFade drawableCrossFade() {
        // Builds its proxy with asDrawable(true), because the cross-fade needs a Drawable
        // configurator.
        return drawableCrossFade(asDrawable(true));
    }


    public static DrawableCrossFade drawableCrossFade(
            GlideConfigurator<Drawable> proxy) {
        return new DrawableCrossFade(proxy);
    }

    public static BitmapCrossFade bitmapCrossFade(
            GlideConfigurator<Bitmap> proxy) {
        return new BitmapCrossFade(proxy);
    }

    public static <R> DontAnimate<R> dontAnimate(GlideConfigurator<R> proxy) {
        return new DontAnimate<>(proxy);
    }

    public static <R> OverrideSize<R> override(
            GlideConfigurator<R> proxy,
            int width, int height) {
        return new OverrideSize<>(proxy, width, height);
    }

    public static <R> NoCache<R> noCache(GlideConfigurator<R> proxy,
                                         boolean memory, boolean disk) {
        return new NoCache<>(proxy, memory, disk);
    }

    public static NoCache<?> defNoCache(boolean memory, boolean disk) {
        // Wraps whatever def() returns at this moment. A later setDefaultConfigurator call does
        // not change a wrapper that was already returned.
        return noCache(def(), memory, disk);
    }

    public static AsGif asGif(boolean shared) {
        // Each As* factory passes the shared flag straight to its constructor and returns a new
        // instance on every call.
        return new AsGif(shared);
    }

    public static AsBitmap asBitmap(boolean shared) {
        return new AsBitmap(shared);
    }

    public static AsDrawable asDrawable(boolean shared) {
        return new AsDrawable(shared);
    }

    public static AsFile asFile(boolean shared) {
        return new AsFile(shared);
    }
}
