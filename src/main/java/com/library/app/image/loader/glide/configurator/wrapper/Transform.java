/*
 * Wrapper that applies Bitmap transformations through rb.transform. Several transformations go
 * into a single transform call, in the order given.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class Transform<R> extends BaseWrapper<R> {
    private final Transformation<Bitmap>[] transformations;

    public Transform(GlideConfigurator<R> original, Transformation<Bitmap>... transformations) {
        super(original);
        this.transformations = transformations;
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        // A call with no transformations yields an empty varargs array; that, or an explicit null
        // array, leaves the builder unchanged.
        if (transformations == null || transformations.length <= 0)
            return rb;
        return rb.transform(transformations);
    }
}
