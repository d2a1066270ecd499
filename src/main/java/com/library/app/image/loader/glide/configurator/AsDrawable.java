/*
 * Configurator whose preConfigure starts the request with asDrawable, so the load yields a
 * Drawable; the flag decides whether shared config applies.
 */
package com.library.app.image.loader.glide.configurator;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class AsDrawable extends GlideConfigurator<Drawable> {

    public AsDrawable(boolean useSharedConfig) {
        super(useSharedConfig);
    }

    @Override
    public RequestBuilder<Drawable> preConfigure(RequestManager requestManager) {
        return requestManager.asDrawable();
    }
}
