/*
 * Wrapper that passes the builder through GlideUtils.scaleType with the given ImageView.ScaleType,
 * after the wrapped configurator's steps. A null scale type passes the builder through untouched.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;
import com.library.app.image.loader.glide.utils.GlideUtils;

public class ScaleType<R> extends BaseWrapper<R> {
    private ImageView.ScaleType scaleType;

    public ScaleType(GlideConfigurator<R> original,
                     ImageView.ScaleType scaleType) {
        super(original);
        this.scaleType = scaleType;
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        return scaleType == null ? rb : GlideUtils.scaleType(scaleType, rb);
    }
}
