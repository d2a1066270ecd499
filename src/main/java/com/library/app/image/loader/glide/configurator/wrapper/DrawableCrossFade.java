package com.library.app.image.loader.glide.configurator.wrapper;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

/**
 * Cross-fade preset for Drawable requests built on DrawableTransitionOptions.withCrossFade, using
 * Glide's default duration or the given one in milliseconds. It fits Drawable-typed configurators
 * such as AsDrawable and Fallback.
 */
public class DrawableCrossFade extends Transition<Drawable> {

    public DrawableCrossFade(GlideConfigurator<Drawable> original) {
        super(original, DrawableTransitionOptions.withCrossFade());
    }

    public DrawableCrossFade(GlideConfigurator<Drawable> original, int duration) {
        super(original, DrawableTransitionOptions.withCrossFade(duration));
    }
}
