/*
 * Configurator whose preConfigure starts the request with asBitmap, so the load yields a Bitmap;
 * the flag decides whether shared config applies.
 */
package com.library.app.image.loader.glide.configurator;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class AsBitmap extends GlideConfigurator<Bitmap> {

    public AsBitmap(boolean useSharedConfig) {
        super(useSharedConfig);
    }

    @Override
    public RequestBuilder<Bitmap> preConfigure(RequestManager requestManager) {
        return requestManager.asBitmap();
    }
}
