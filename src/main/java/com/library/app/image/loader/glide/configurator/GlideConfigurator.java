/*
 * Base for configurators typed by the resource R that the request yields. Subclasses pick that
 * type in preConfigure. The flag tells startConfiguring whether to apply shared config, and
 * onConfigure returns the builder unchanged unless overridden.
 */
package com.library.app.image.loader.glide.configurator;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.library.app.image.loader.IImageLoader;

public abstract class GlideConfigurator<R>
        implements IImageLoader.Configurator<RequestManager, RequestBuilder<R>> {
    // If true, SharedConfig will apply for RequestBuilder
    private boolean useSharedConfig;

    public GlideConfigurator(boolean useSharedConfig) {
        this.useSharedConfig = useSharedConfig;
    }

    public boolean isUseSharedConfig() {
        return useSharedConfig;
    }

    @Override
    public RequestBuilder<R> onConfigure(RequestBuilder<R> rb) {
        return rb;
    }
}
