/*
 * Process-wide LRU cache of bitmaps keyed by URL, created lazily on the first getInstance call and
 * filled by NetServiceTask.
 */
package com.drabedex.app.teacher.utilitys;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 下载过的图片的内存缓存（最多用可用内存的 1/8）；应用结束时清空。
 */
public class ImageDownLoader {

    private static ImageDownLoader instance;

    private final LruCache<String, Bitmap> cache;

    private ImageDownLoader() {
        // The budget is in bytes, matching sizeOf: a 256 MB heap limit gives a 32 MB cache.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static synchronized ImageDownLoader getInstance() {
        if (instance == null) {
            instance = new ImageDownLoader();
        }
        return instance;
    }

    public void put(String url, Bitmap bitmap) {
        // Null keys or values are skipped because LruCache rejects them with an exception.
        if (url != null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }

    public Bitmap get(String url) {
        return url == null ? null : cache.get(url);
    }

    public void clear() {
        cache.evictAll();
    }
}
