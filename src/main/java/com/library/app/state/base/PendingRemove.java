/*
 * Defers removing a child view from its parent: the action keeps both views and, when run, passes
 * them to StateUtils.removeView.
 */
package com.library.app.state.base;

import android.view.View;
import android.view.ViewGroup;

import com.library.app.state.base.transition.PendingAction;
import com.library.app.state.utils.StateUtils;

public class PendingRemove implements PendingAction {
    private ViewGroup parent;
    private View child;

    public PendingRemove(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        StateUtils.removeView(this.parent, this.child);
    }
}
