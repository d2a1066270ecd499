/*
 * Two-state expand/collapse button for a TextView, built on BaseExpandButton. The mode picks the
 * label, decides whether the button shows, and on click toggles both the mode and the view's max
 * lines. MODE_EXPAND means the text is cut and the button offers to expand it, MODE_COLLAPSE means
 * the full text shows and the button offers to collapse it, and MODE_NONE hides the button. The
 * layout strategy always puts the button on its own line, and no layer is requested.
 */
package com.drabedex.app.teacher.utils.text.expand;

import android.view.View;
import android.widget.TextView;

import com.drabedex.app.teacher.utils.text.expand.core.ExpandButton;
import com.drabedex.app.teacher.utils.text.expand.core.TextExpandUtils;
import com.drabedex.app.teacher.utils.text.expand.strategies.NewLineAlways;

@Deprecated
public class ExpandTextButton extends BaseExpandButton<TextView> {
    public static final int MODE_NONE = -1; // 不显示按钮
    public static final int MODE_EXPAND = 0; // 展开
    public static final int MODE_COLLAPSE = 1; // 收起

    private String expandText = "展开";
    private String collapseText = "收起";

    private int currentMode = MODE_NONE;

    @Override
    public String getCurrentText() {
        // Any mode other than the two button modes gives null, which BaseExpandButton treats as
        // nothing to measure or draw.
        switch (currentMode) {
            case MODE_EXPAND:
                return expandText;
            case MODE_COLLAPSE:
                return collapseText;
        }
        return null;
    }


    @Override
    public boolean shouldDisplay(TextView activity) {
        if (currentMode == MODE_NONE) {
            return false;
        } else if (currentMode == MODE_COLLAPSE) {
            // In collapse mode the button shows whenever any text is laid out.
            return activity.getLineCount() > 0;
        } else if (currentMode == MODE_EXPAND) {
            // In expand mode the button shows only if the text is not all visible, judged against
            // the length stored by setOriginalTextLength.
            return !TextExpandUtils.isTextAllVisible(activity, getOriginalTextLength());
        }
        return false;
    }

    @Override
    public boolean needSaveLayer() {
        return false;
    }

    @Override
    public ExpandButton.LayoutStrategy<TextView> getLayoutStrategy() {
        // A new strategy object is returned on every call.
        return new NewLineAlways();
    }


    public void setExpandText(String expandText) {
        this.expandText = expandText;
    }

    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    /**
     * @param collapsedMaxLines 收起时显示的最大行数
     * @return 默认点击时逻辑
     */
    public View.OnClickListener createDefaultOnClickListener(final int collapsedMaxLines) {
        // collapsedMaxLines is captured here, and the view passed to onClick must be a TextView or
        // the cast fails.
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ExpandTextButton.this.switchCurrentMode((TextView) view, collapsedMaxLines);
            }
        };
    }

    /**
     * 切换展开、收起模式
     *
     * @param collapsedMaxLines 收起时显示的最大行数
     */
    public void switchCurrentMode(TextView textView, int collapsedMaxLines) {
        // Expanding lifts the line limit with Integer.MAX_VALUE, and collapsing restores
        // collapsedMaxLines; in MODE_NONE nothing changes.
        switch (currentMode) {
            case MODE_EXPAND: {
                setCurrentMode(MODE_COLLAPSE);
                textView.setMaxLines(Integer.MAX_VALUE);
                break;
            }
            case MODE_COLLAPSE: {
                setCurrentMode(MODE_EXPAND);
                textView.setMaxLines(collapsedMaxLines);
                break;
            }
        }
    }
}
