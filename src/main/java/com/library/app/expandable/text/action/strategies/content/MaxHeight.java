/*
 * Toggles the view's max height by the action's current mode. Mode 2 restores the height read at
 * construction, mode 1 lifts the limit to Integer.MAX_VALUE, and other modes change nothing and
 * return false.
 */
package com.library.app.expandable.text.action.strategies.content;

import android.widget.TextView;

import com.library.app.expandable.core.Action;

public class MaxHeight implements Action.ContentRestrictionStrategy {

    private final TextView view;
    private final int originalMaxHeight;

    public MaxHeight(TextView targetView) {
        view = targetView;
        originalMaxHeight = view.getMaxHeight();

        // A negative value means the view has no pixel max height, so this strategy refuses to
        // build.
        if (originalMaxHeight < 0)
            throw new IllegalStateException("未设置最大高度");
    }

    @Override
    public boolean apply(Action action) {
        switch (action.getCurrentMode()) {
            case 2:
                view.setMaxHeight(originalMaxHeight);
                return true;

            case 1:
                view.setMaxHeight(Integer.MAX_VALUE);
                return true;
        }

        return false;
    }

}
