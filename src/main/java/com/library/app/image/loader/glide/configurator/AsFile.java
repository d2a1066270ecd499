/*
 * Configurator whose preConfigure starts the request with asFile, so the load yields a File rather
 * than a decoded image.
 */
package com.library.app.image.loader.glide.configurator;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public class AsFile extends GlideConfigurator<File> {

    public AsFile(boolean useSharedConfig) {
        super(useSharedConfig);
    }

    @Override
    public RequestBuilder<File> preConfigure(RequestManager requestManager) {
        return requestManager.asFile();
    }
}
