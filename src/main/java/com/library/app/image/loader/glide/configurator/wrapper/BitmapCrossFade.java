package com.library.app.image.loader.glide.configurator.wrapper;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

/**
 * Cross-fade preset for Bitmap requests built on BitmapTransitionOptions.withCrossFade, using
 * Glide's default duration or the given one in milliseconds. It only accepts Bitmap-typed
 * configurators such as AsBitmap.
 */
public class BitmapCrossFade extends Transition<Bitmap> {
    public BitmapCrossFade(GlideConfigurator<Bitmap> original) {
        super(original, BitmapTransitionOptions.withCrossFade());
    }

    public BitmapCrossFade(GlideConfigurator<Bitmap> original, int duration) {
        super(original, BitmapTransitionOptions.withCrossFade(duration));
    }
}
