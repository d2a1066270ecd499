/*
 * Shortcuts to the GlideImageLoader singleton and its one-call setup.
 */
package com.library.app.image.loader.ext;

import com.library.app.image.loader.glide.GlideImageLoader;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;
import com.library.app.image.loader.glide.utils.SharedConfig;

public class ImageLoaders {
    public static GlideImageLoader def() {
        return GlideImageLoader.getInstance();
    }

    public static void initDef(int resId, GlideConfigurator<?> defConfigurator) {
        GlideImageLoader def = def();
        // Passes the same resource id as both SharedConfig arguments, then sets the default
        // configurator. Both changes apply to the shared singleton.
        def.setSharedConfig(new SharedConfig(resId, resId));
        def.setDefaultConfigurator(defConfigurator);
    }
}
