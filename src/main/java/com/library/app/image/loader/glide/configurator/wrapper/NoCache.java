/*
 * Wrapper that can bypass Glide's caches: skipMemoryCache(true) for the memory cache and
 * DiskCacheStrategy.NONE for disk.
 */
package com.library.app.image.loader.glide.configurator.wrapper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.library.app.image.loader.glide.configurator.GlideConfigurator;

public class NoCache<R> extends BaseWrapper<R> {
    private final boolean skipMemoryCache;
    private final boolean skipDiskCache;

    public NoCache(GlideConfigurator<R> original,
                   boolean skipMemoryCache,
                   boolean skipDiskCache) {
        super(original);
        this.skipMemoryCache = skipMemoryCache;
        this.skipDiskCache = skipDiskCache;
    }

    @Override
    protected RequestBuilder<R> onWrap(RequestBuilder<R> rb) {
        // Each flag acts alone. With both false the builder passes through unchanged; with only
        // skipDiskCache true, the memory cache can still serve the image.
        if (skipMemoryCache)
            rb = rb.skipMemoryCache(true);
        if (skipDiskCache)
            return rb.diskCacheStrategy(DiskCacheStrategy.NONE);
        return rb;
    }
}
