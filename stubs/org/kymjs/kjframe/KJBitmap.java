// Stand-in for org.kymjs.kjframe (KJFrameForAndroid, not served): the bitmap cache; callers only
// clear it.
package org.kymjs.kjframe;

import android.graphics.Bitmap;
import android.util.LruCache;

public class KJBitmap {

    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** Drops every cached bitmap. */
    public void cleanCache() {
        memoryCache.evictAll();
    }
}
