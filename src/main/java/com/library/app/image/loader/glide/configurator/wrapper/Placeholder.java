/*
 * Wrapper that sets placeholder and error images for a single request, each as a resource id or as
 * a Drawable. The values are set with chained setters or copied from a Builder. It runs in
 * onConfigure, after the shared config, so its values replace the shared ones.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class Placeholder<R> extends BaseWrapper<R> {
    private Drawable mPlaceholderDrawable, mErrorDrawable;
    /**
     * An id of 0 and a null Drawable both mean unset, and onWrap skips those.
     */
    private int mPlaceholderResId, mErrorResId;

    public Placeholder(GlideConfigurator<R> original) {
        super(original);
    }

    /**
     * With a null builder every value stays unset, so onWrap passes the builder through unless
     * setters are called afterwards. The chained calls copy the Builder's four values.
     */
    public Placeholder(GlideConfigurator<R> original, Builder builder) {
        super(original);
        if (builder != null) {
            this.placeholderResId(builder.mPlaceholderResId)
                    .errorResId(builder.mErrorResId)
                    .placeholder(builder.mPlaceholderDrawable)
                    .error(builder.mErrorDrawable);
        }
    }

    public Placeholder<R> placeholderResId(int resId) {
        this.mPlaceholderResId = resId;
        return this;
    }

    public Placeholder<R> errorResId(int resId) {
        this.mErrorResId = resId;
        return this;
    }

    /**
     * Sets one id for both slots; both(r) is placeholderResId(r).errorResId(r).
     */
    public Placeholder<R> both(int resId) {
        return placeholderResId(resId).errorResId(resId);
    }

    public Placeholder<R> placeholder(Drawable drawable) {
        this.mPlaceholderDrawable = drawable;
        return this;
    }

    public Placeholder<R> error(Drawable drawable) {
        this.mErrorDrawable = drawable;
        return this;
    }

    public Placeholder<R> both(Drawable drawable) {
        return placeholder(drawable).error(drawable);
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        // Ids are applied before Drawables. When a slot has both an id and a Drawable, the
        // Drawable call comes last and Glide keeps it.
        if (mPlaceholderResId != 0)
            rb = rb.placeholder(mPlaceholderResId);
        if (mErrorResId != 0)
            rb = rb.error(mErrorResId);
        if (mPlaceholderDrawable != null)
            rb = rb.placeholder(mPlaceholderDrawable);
        if (mErrorDrawable != null)
            return rb.error(mErrorDrawable);
        return rb;
    }

    /**
     * Collects the same four values, with the same unset defaults, for the Placeholder(original,
     * builder) constructor to copy. Changing a Builder afterwards does not reach a Placeholder
     * already built from it.
     */
    public static class Builder {
        private Drawable mPlaceholderDrawable, mErrorDrawable;
        private int mPlaceholderResId, mErrorResId;

        public Builder placeholderResId(int resId) {
            this.mPlaceholderResId = resId;
            return this;
        }

        public Builder errorResId(int resId) {
            this.mErrorResId = resId;
            return this;
        }

        public Builder both(int resId) {
            return placeholderResId(resId).errorResId(resId);
        }

        public Builder placeholder(Drawable drawable) {
            this.mPlaceholderDrawable = drawable;
            return this;
        }

        public Builder error(Drawable drawable) {
            this.mErrorDrawable = drawable;
            return this;
        }

        public Builder both(Drawable drawable) {
            return placeholder(drawable).error(drawable);
        }
    }
}
