/*
 * Callback pair invoked around applying immersive settings to a target.
 */
package com.library.app.utils.thirdparty.bars.core;

/**
 * 沉浸式应用事件的监听
 */
public interface ApplyListener<T> {
    void beforeApply(T target);

    void afterApply(T target);
}
