/*
 * Adds a replaceable default configurator and, for each source kind in IImageLoader (resource,
 * asset, file, URI, bitmap, drawable, bytes, remote URL), an overload that leaves out the
 * configurator.
 */
package com.library.app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public interface IBaseImageLoader<T, IC extends IImageLoader.Configurator> extends IImageLoader<T, IC> {
    /**
     * @param Configurator default configurator
     */
    void setDefaultConfigurator(IC Configurator);

    /**
     * Returns the configurator that the shorter load overloads use.
     */
    IC getDefaultConfigurator();

    void loadRes(T getTrigger, int resId);

    void loadAsset(T getTrigger, String fileName);

    void loadFile(T getTrigger, File file);

    void loadUri(T getTrigger, Uri uri);

    void loadBitmap(T getTrigger, Bitmap bitmap);

    void loadDrawable(T getTrigger, Drawable drawable);

    void loadBytes(T getTrigger, byte[] bytes);

    void loadRemote(T getTrigger, String url);
}
