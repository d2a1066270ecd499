/*
 * Contract every screen gives BasicApp: its presenter, host activity, page id, layout id and
 * listener setup.
 */
package com.dalbenor.app.base;

import android.app.Activity;

public interface BasicIApp<P extends BaseIPresenter> {

    P iPresenter();

    Activity getIContext();

    int pageId();

    int initView();

    void initViewClickListeners();

}
