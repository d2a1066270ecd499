/*
 * Wrapper that crops the image to a circle with Glide's CircleCrop, applied after the wrapped
 * configurator's steps.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;
import com.library.app.image.loader.glide.utils.GlideUtils;

public class Circle<R> extends BaseWrapper<R> {
    private ImageView.ScaleType scaleType;

    public Circle(GlideConfigurator<R> original) {
        super(original);
    }

    public Circle<R> scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        // scaleType stays null unless set through scaleType(); when set, the GlideUtils.scaleType
        // call runs before the CircleCrop transform is added.
        if (scaleType != null)
            rb = GlideUtils.scaleType(scaleType, rb);
        return rb.transform(new CircleCrop());
    }
}
