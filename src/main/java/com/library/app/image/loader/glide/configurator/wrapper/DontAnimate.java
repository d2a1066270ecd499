/*
 * Wrapper that calls dontAnimate after the wrapped configurator's steps, so Glide shows the result
 * without a transition.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class DontAnimate<R> extends BaseWrapper<R> {
    public DontAnimate(GlideConfigurator<R> original) {
        super(original);
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        return rb.dontAnimate();
    }
}
