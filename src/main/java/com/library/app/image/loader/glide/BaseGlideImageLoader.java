/*
 * Builds a configured Glide RequestBuilder for each load. startConfiguring gets a RequestManager
 * from the Context, and the configurator's preConfigure picks the resource type R. Shared
 * placeholder and error ids are added if the configurator asks for them, then the configurator's
 * onConfigure runs, then postConfiguring, which returns the builder unchanged here.
 * GlideImageLoader then adds the model and the target.
 */
package com.library.app.image.loader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.library.app.image.loader.BaseImageLoader;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;
import com.library.app.image.loader.glide.utils.GlideUtils;
import com.library.app.image.loader.glide.utils.SharedConfig;

public abstract class BaseGlideImageLoader<IC extends GlideConfigurator, SC extends SharedConfig>
        extends BaseImageLoader<android.widget.ImageView, IC>
        implements IGlideImageLoader<IC> {

    /**
     * Stays null until setSharedConfig is called; while null, applySharedConfig returns builders
     * untouched.
     */
    private SC mSharedConfig;

    public void setSharedConfig(SC sharedConfig) {
        mSharedConfig = sharedConfig;
    }

    public SC getSharedConfig() {
        return mSharedConfig;
    }

    protected <R> RequestBuilder<R> startConfiguring(Context context,
                                                     Object t,
                                                     GlideConfigurator<R> configurator) {
        RequestManager requestManager = Glide.with(context);
        RequestBuilder<R> rb = configurator.preConfigure(requestManager);
        // Shared settings go in before onConfigure, so a configurator that sets its own
        // placeholder or error replaces the shared one. A configurator that opts out passes null
        // here.
        rb = preConfiguring(t, rb, configurator.isUseSharedConfig() ? getSharedConfig() : null);
        rb = configurator.onConfigure(rb);
        rb = postConfiguring(t, rb);
        return rb;
    }

    protected <T, R> RequestBuilder<R> preConfiguring(T t,
                                                      RequestBuilder<R> rb,
                                                      SharedConfig sharedConfig) {
        rb = applySharedConfig(rb, sharedConfig);
        if (t instanceof ImageView)
            rb = GlideUtils.handleScaleTypeFitXY((ImageView) t, rb);
        return rb;
    }

    protected <R> RequestBuilder<R> applySharedConfig(RequestBuilder<R> rb, SharedConfig sharedConfig) {
        if (sharedConfig == null)
            return rb;
        // An id of 0 counts as unset. With placeholder 0 and a nonzero error id, only error() is
        // called.
        int placeholder = sharedConfig.getPlaceholderResId(),
                error = sharedConfig.getErrorResId();
        if (placeholder != 0)
            rb = rb.placeholder(placeholder);
        if (error != 0)
            rb = rb.error(error);
        return rb;
    }

    protected <T, R> RequestBuilder<R> postConfiguring(T t,
                                                       RequestBuilder<R> rb) {
        return rb;
    }
}
