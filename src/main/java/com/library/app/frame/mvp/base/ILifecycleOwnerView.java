/*
 * View contract that also exposes a LifecycleOwner for lifecycle-aware consumers.
 */
package com.library.app.frame.mvp.base;

import androidx.lifecycle.LifecycleOwner;

import com.library.app.frame.mvp.core.IView;

public interface ILifecycleOwnerView extends IView {
    LifecycleOwner getLifecycleOwner();
}
