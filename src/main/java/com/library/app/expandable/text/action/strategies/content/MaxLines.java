/*
 * Toggles the view's max line count by the action's mode. Mode 2 restores the count read at
 * construction, mode 1 sets Integer.MAX_VALUE, and other modes return false. Construction fails
 * without a line limit and only warns when a length filter is also present.
 */
package com.library.app.expandable.text.action.strategies.content;

import android.widget.TextView;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.utils.TextUtils;

public class MaxLines implements Action.ContentRestrictionStrategy {
    private final TextView view;
    private final int originalMaxLines;

    public MaxLines(TextView targetView) {
        view = targetView;
        originalMaxLines = view.getMaxLines();

        if (originalMaxLines < 0)
            throw new IllegalStateException("未设置最大行数");

        checkNoMaxLengthFilter();
    }

    @Override
    public boolean apply(Action action) {
        switch (action.getCurrentMode()) {
            case 2:
                view.setMaxLines(originalMaxLines);
                return true;

            case 1:
                view.setMaxLines(Integer.MAX_VALUE);
                return true;
        }

        return false;
    }

    protected void checkNoMaxLengthFilter() {
        if (TextUtils.getMaxLengthFilter(view) != null) {
            // This is only a printed warning, and construction still succeeds.
            System.out.println("已限制最大字符数量，所以最大行数策略可能无法生效！");
        }
    }
}
