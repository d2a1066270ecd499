/*
 * The wrapper takes its shared config flag and its preConfigure from the configurator it wraps.
 * Its onConfigure runs the wrapped chain before its own onWrap. For new Round<>(new
 * Circle<>(base), 8), base runs first, then Circle's step, then Round's.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

/**
 * Base class configuration to wrap around another {@link GlideConfigurator}
 * <p>
 * All subclasses should override {@link #onWrap(RequestBuilder)} method.
 */
public abstract class BaseWrapper<R> extends GlideConfigurator<R> {

    private GlideConfigurator<R> original;

    public BaseWrapper(GlideConfigurator<R> original) {
        super(original.isUseSharedConfig());
        this.original = original;
    }

    @Override
    public RequestBuilder<R> preConfigure(RequestManager requestManager) {
        return original.preConfigure(requestManager);
    }

    @Override
    public RequestBuilder<R> onConfigure(RequestBuilder<R> rb) {
        return onWrap(original.onConfigure(rb));
    }

    protected abstract RequestBuilder<R> onWrap(RequestBuilder<R> rb);
}
