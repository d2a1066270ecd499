/*
 * Configurator whose preConfigure starts the request with asGif, so the load yields a GifDrawable;
 * the flag decides whether shared config applies.
 */
package com.library.app.image.loader.glide.configurator;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class AsGif extends GlideConfigurator<GifDrawable> {

    public AsGif(boolean useSharedConfig) {
        super(useSharedConfig);
    }

    @Override
    public RequestBuilder<GifDrawable> preConfigure(RequestManager requestManager) {
        return requestManager.asGif();
    }
}
