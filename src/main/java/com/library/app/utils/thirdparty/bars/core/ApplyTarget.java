/*
 * Contract for targets that apply an ImmersiveConfig to an Activity and accept an ApplyListener.
 */
package com.library.app.utils.thirdparty.bars.core;

import android.app.Activity;

import com.library.app.utils.thirdparty.bars.ImmersiveConfig;

/**
 * 沉浸式可应用目标标识
 */
public interface ApplyTarget<T> {
    void apply(Activity activity, ImmersiveConfig immersiveConfig);

    void setApplyListener(ApplyListener<T> applyListener);
}
