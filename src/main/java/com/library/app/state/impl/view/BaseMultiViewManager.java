/*
 * Holds the group of views a multi-view ViewManager acts on, as passed in.
 */
package com.library.app.state.impl.view;

import android.view.View;

public abstract class BaseMultiViewManager<T> implements ViewManager<T> {

    protected View[] views;

    public BaseMultiViewManager(View... views) {
        this.views = views;
    }

    public View[] getViews() {
        return views;
    }
}
