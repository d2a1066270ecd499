/*
 * Loader contract: each method takes a trigger of type T, one kind of image source, and a
 * configurator of type IC, which must implement the nested Configurator interface.
 */
package com.library.app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public interface IImageLoader<T, IC extends IImageLoader.Configurator> {
    void loadRes(T getTrigger, int resId, IC Configurator);

    void loadAsset(T getTrigger, String fileName, IC Configurator);

    void loadFile(T getTrigger, File file, IC Configurator);

    void loadUri(T getTrigger, Uri uri, IC Configurator);

    void loadBitmap(T getTrigger, Bitmap bitmap, IC Configurator);

    void loadDrawable(T getTrigger, Drawable drawable, IC Configurator);

    void loadBytes(T getTrigger, byte[] bytes, IC Configurator);

    void loadRemote(T getTrigger, String url, IC Configurator);


    /**
     * Two-step setup: preConfigure turns a trigger into a target, then onConfigure adjusts that
     * target and returns the result. Both steps share the output type O.
     */
    interface Configurator<I, O> {
        /**
         * preConfigure
         *
         * @param trigger get trigger
         * @return target
         */
        O preConfigure(I trigger);

        /**
         * onConfigure
         *
         * @param target target
         * @return result
         */
        O onConfigure(O target);
    }
}
