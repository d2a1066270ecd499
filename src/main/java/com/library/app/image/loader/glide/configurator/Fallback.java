/*
 * An AsDrawable under its own name, adding no behavior.
 */
package com.library.app.image.loader.glide.configurator;

public class Fallback extends AsDrawable {
    public Fallback(boolean useSharedConfig) {
        super(useSharedConfig);
    }
}
