/*
 * Wrapper that sets Glide TransitionOptions on the request after the wrapped configurator's steps.
 * The ? super R bound allows options written for a supertype of R. BitmapCrossFade and
 * DrawableCrossFade are presets built on it.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class Transition<R> extends BaseWrapper<R> {
    private final TransitionOptions<?, ? super R> mTransitionOptions;

    public Transition(GlideConfigurator<R> original,
                      TransitionOptions<?, ? super R> transitionOptions) {
        super(original);
        this.mTransitionOptions = transitionOptions;
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        // Null options leave the builder unchanged.
        return mTransitionOptions == null ? rb : rb.transition(mTransitionOptions);
    }
}
