/*
 * Holds the single view a ViewManager subclass shows, fades and hides.
 */
package com.library.app.state.impl.view;

import android.view.View;

public abstract class BaseViewManager<T> implements ViewManager<T> {

    protected View view;

    public BaseViewManager(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
