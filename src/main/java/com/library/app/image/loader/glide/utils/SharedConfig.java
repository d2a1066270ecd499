/*
 * Holds a placeholder resource id and an error resource id, both set together in the constructor
 * and exposed through getters only.
 */
package com.library.app.image.loader.glide.utils;

/**
 * 共有配置
 */
public class SharedConfig {

    private int mPlaceholderResId;
    private int mErrorResId;

    public SharedConfig(int placeholderResId, int errorResId) {
        mPlaceholderResId = placeholderResId;
        mErrorResId = errorResId;
    }

    public int getPlaceholderResId() {
        return mPlaceholderResId;
    }

    public int getErrorResId() {
        return mErrorResId;
    }

}
