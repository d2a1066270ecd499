/*
 * Shared base for Actions, keeping a mode (none, expanded, collapsed), the host TextView, the
 * bounds from the last layout and two strategies. A click goes from performClick to the listener,
 * which by default calls switchCurrentMode. That flips the mode through setCurrentMode, which asks
 * the content restriction strategy and restores the old mode if it refuses. setOriginalText
 * records the text length and clears the all-visible flag that isEnabled fills lazily.
 */
package com.library.app.expandable.text.action;

import android.widget.TextView;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.core.ActionBounds;
import com.library.app.expandable.utils.TextUtils;

/**
 * 所有 Action 父类
 */
public abstract class BaseActionImpl implements BaseAction {

    /**
     * 无任何动作
     */
    public static final int MODE_NONE = 0;

    /**
     * 展开状态
     */
    public static final int MODE_EXPANDED = 1;

    /**
     * 收缩状态
     */
    public static final int MODE_COLLAPSED = 2;

    /**
     * New actions start collapsed, so the first switch expands.
     */
    protected int currentMode = MODE_COLLAPSED;

    protected TextView hostView;
    protected int originalTextLength;
    /**
     * Cached result of the visibility check; null means it has not yet been computed for the
     * current original text.
     */
    private Boolean isTextAllVisible;
    protected ActionBounds bounds;
    private final LayoutStrategy layoutStrategy;
    private final ContentRestrictionStrategy contentRestrictionStrategy;
    protected OnClickListener onClickListener;

    public BaseActionImpl(LayoutStrategy layoutStrategy, ContentRestrictionStrategy contentRestrictionStrategy, TextView hostView) {
        this.layoutStrategy = layoutStrategy;
        this.contentRestrictionStrategy = contentRestrictionStrategy;
        this.hostView = hostView;

        // Default listener: a click toggles the mode, and its result reports whether the strategy
        // accepted it.
        setOnClickListener(new OnClickListener() {
            @Override
            public boolean onActionClick(Action action) {
                return action.switchCurrentMode();
            }
        });

    }

    @Override
    public void setOriginalText(CharSequence originalText) {
        // Null text counts as length zero.
        originalTextLength = originalText != null ? originalText.length() : 0;
        TextUtils.checkOriginalTextAware(contentRestrictionStrategy, originalText);
        /* 原始文本有改变时，重置文本可见标签状态 */
        isTextAllVisible = null;
    }

    @Override
    public LayoutStrategy getLayoutStrategy() {
        return layoutStrategy;
    }

    @Override
    public void onLayout(ActionBounds bounds) {
        this.bounds = bounds;
    }


    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public ContentRestrictionStrategy getContentRestrictionStrategy() {
        return contentRestrictionStrategy;
    }


    @Override
    public boolean performClick() {
        if (onClickListener != null) {
            return onClickListener.onActionClick(this);
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        if (currentMode == MODE_NONE) {
            return false;
        }
        // In collapsed mode the action is clickable only when the host does not already show all
        // the text; the check runs once until setOriginalText resets it.
        if (currentMode == MODE_COLLAPSED) {
            if (isTextAllVisible == null) {
                isTextAllVisible = TextUtils.isTextAllVisible(hostView, originalTextLength);
            }
            return !isTextAllVisible;
        }
        return currentMode == MODE_EXPANDED && hostView.getLineCount() > 0;
    }

    @Override
    public int getCurrentMode() {
        return currentMode;
    }

    @Override
    public boolean setCurrentMode(int currentMode) {
        // The new mode is set before apply so the strategy sees it; on refusal the previous mode
        // is put back and false is returned.
        int oldMode = this.currentMode;
        this.currentMode = currentMode;
        // 设置之后马上应用，结果失败时还原
        if (!getContentRestrictionStrategy().apply(this)) {
            this.currentMode = oldMode;
            return false;
        }
        return true;
    }

    @Override
    public boolean switchCurrentMode() {
        switch (currentMode) {
            case MODE_EXPANDED:
                return setCurrentMode(MODE_COLLAPSED);

            case MODE_COLLAPSED:
                return setCurrentMode(MODE_EXPANDED);

            // MODE_NONE and unknown modes cannot switch.
            case MODE_NONE:
            default:
                return false;
        }
    }
}
