/*
 * Wrapper that rounds the image's corners with Glide's RoundedCorners, using a radius in pixels.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class Round<R> extends BaseWrapper<R> {
    private final int roundingRadius;

    public Round(GlideConfigurator<R> original, int roundingRadius) {
        super(original);
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        // A radius of 0 or below leaves the builder unchanged, so Round(c, 0) acts like c, while
        // 16 adds RoundedCorners(16).
        if (roundingRadius <= 0)
            return rb;
        return rb.transform(new RoundedCorners(roundingRadius));
    }
}
