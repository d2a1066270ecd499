/*
 * Wrapper that makes Glide load at a fixed size through override(width, height) instead of the
 * target's measured size. The square constructor repeats one value, so 120 gives 120 by 120.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class OverrideSize<R> extends BaseWrapper<R> {
    private int mWidth, mHeight;

    public OverrideSize(GlideConfigurator<R> original, int width, int height) {
        super(original);
        this.mWidth = width;
        this.mHeight = height;
    }

    public OverrideSize(GlideConfigurator<R> original, int squareSize) {
        this(original, squareSize, squareSize);
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        return rb.override(mWidth, mHeight);
    }
}
