/*
 * Passes tab clicks to a target that can be replaced, so a listener can be handed out before its
 * handler exists. Clicks are ignored while no target is set.
 */
package com.drabedex.app.teacher.utils.tab;

import android.view.View;

public class OnTabClickListenerWrapper implements OnTabClickListener {

    private OnTabClickListener wrapped;

    public OnTabClickListenerWrapper(OnTabClickListener wrapped) {
        this.wrapped = wrapped;
    }

    public OnTabClickListenerWrapper() {
    }

    public void setWrapped(OnTabClickListener wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onTabClicked(View v, int index) {
        if (wrapped != null) {
            wrapped.onTabClicked(v, index);
        }
    }
}
