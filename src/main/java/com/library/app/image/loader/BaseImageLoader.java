/*
 * Base for image loaders that supplies every configurator-less load method by forwarding to the
 * matching three-argument IImageLoader method with the default configurator. Subclasses implement
 * the three-argument loads and onCreateFallbackConfigurator, which supplies the default when none
 * has been set.
 */
package com.library.app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public abstract class BaseImageLoader<T, IC extends IImageLoader.Configurator>
        implements IBaseImageLoader<T, IC> {
    /**
     * loader default configurator
     */
    protected IC mDefaultConfigurator;

    @Override
    public void setDefaultConfigurator(IC Configurator) {
        this.mDefaultConfigurator = Configurator;
    }

    @Override
    public IC getDefaultConfigurator() {
        // When no default is set, the fallback is created and stored, so later calls reuse it.
        // Setting null makes the next call build a fresh fallback.
        if (mDefaultConfigurator == null) {
            setDefaultConfigurator(onCreateFallbackConfigurator());
        }
        return mDefaultConfigurator;
    }

    /**
     * @return fallback configurator
     */
    protected abstract IC onCreateFallbackConfigurator();

    @Override
    public void loadRes(T getTrigger, int resId) {
        // Each two-argument overload passes the trigger and source unchanged and looks up the
        // configurator on every call, so a newly set default applies to later loads.
        loadRes(getTrigger, resId, getDefaultConfigurator());
    }

    @Override
    public void loadAsset(T getTrigger, String fileName) {
        loadAsset(getTrigger, fileName, getDefaultConfigurator());
    }

    @Override
    public void loadFile(T getTrigger, File file) {
        loadFile(getTrigger, file, getDefaultConfigurator());
    }

    @Override
    public void loadUri(T getTrigger, Uri uri) {
        loadUri(getTrigger, uri, getDefaultConfigurator());
    }

    @Override
    public void loadBitmap(T getTrigger, Bitmap bitmap) {
        loadBitmap(getTrigger, bitmap, getDefaultConfigurator());
    }

    @Override
    public void loadDrawable(T getTrigger, Drawable drawable) {
        loadDrawable(getTrigger, drawable, getDefaultConfigurator());
    }

    @Override
    public void loadBytes(T getTrigger, byte[] bytes) {
        loadBytes(getTrigger, bytes, getDefaultConfigurator());
    }

    @Override
    public void loadRemote(T getTrigger, String url) {
        loadRemote(getTrigger, url, getDefaultConfigurator());
    }
}
