/*
 * Lets a TextView host an extra clickable action by hooking into its text-setting, measure,
 * layout, draw and touch steps. The view forwards each callback here and passes lambdas that call
 * its superclass, so the helper controls when the superclass runs. onMeasure computes actionBounds
 * from the action's size and layout strategy, and onLayout, onDraw and onTouchEvent all read that
 * cached value, so measuring must happen before them. When no action is set, or it is disabled,
 * each hook adds nothing.
 */
package com.library.app.expandable.text.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.core.ActionBounds;
import com.library.app.expandable.text.action.BaseAction;
import com.library.app.expandable.utils.Function;
import com.library.app.expandable.utils.Function1;
import com.library.app.expandable.utils.Function2;
import com.library.app.expandable.utils.TextUtils;

public class ExpandableTextHelper {

    /**
     * Set in onMeasure and reset to null when the action is missing, disabled, or reports no size.
     * A null value means there is nothing to lay out, draw or hit-test.
     */
    protected ActionBounds actionBounds;

    /**
     * Holds the count returned by saveLayer only within one onDraw call, so that restoreToCount
     * can pop that layer.
     */
    protected Integer saveCount;

    protected BaseAction action;

    /**
     * Looked up from ViewConfiguration on the first use, then reused.
     */
    private Integer scaledTouchSlop;

    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from a
     * drag.
     */
    private float actionDownX;

    private float actionDownY;

    public void setAction(BaseAction action) {
        this.action = action;
    }

    public BaseAction getAction() {
        return action;
    }

    private boolean isActionViewEnabled() {
        return action != null && action.isEnabled();
    }

    public void setText(TextView v, CharSequence text, Function callSuperFunction) {
        // The action sees the new text before the superclass stores it.
        TextUtils.checkOriginalTextAware(action, text);
        // Compared before the superclass runs, because afterwards getText already returns the new
        // text.
        boolean changed = TextUtils.isTextChanged(v, text);
        callSuperFunction.apply();
        if (action != null) {
            // A layout pass is requested only when the text changed and an action exists, so that
            // the bounds get recomputed.
            TextUtils.tryRequestLayout(v, changed);
        }
    }

    public void onMeasure(TextView v, Function2<Integer,Integer> setMeasuredDimensionFunction) {
        if (isActionViewEnabled()) {
            Action.LayoutStrategy layoutStrategy = action.getLayoutStrategy();
            Size actionSize = action.onMeasure();
            if (actionSize != null) {
                actionBounds = layoutStrategy.makeBounds(actionSize);
                if (actionBounds != null) {
                    int dw, dh;
                    dh = v.getMeasuredHeight();
                    //此处不考虑 PaddingRight 及 fadingEdgeLength 的问题
                    float deltaH = actionBounds.bottom - (dh - v.getPaddingBottom());
                    if (deltaH > 0) {
                        // 增加高度以容纳 Action，并保留原有的测量状态位
                        dw = v.getMeasuredWidthAndState();
                        dh = (int) (dh + deltaH);
                        dh |= (v.getMeasuredHeightAndState() & View.MEASURED_STATE_MASK);
                        setMeasuredDimensionFunction.apply(dw, dh);
                    }
                }
            } else {
                actionBounds = null;
            }
        } else {
            actionBounds = null;
        }
    }

    public void onLayout() {
        if (isActionViewEnabled() && actionBounds != null) {
            action.onLayout(actionBounds);
        }
    }

    public void onDraw(TextView v, Canvas canvas, Function1<Canvas> callSuperFunction) {
        if (isActionViewEnabled() && actionBounds != null) {
            if (actionBounds.isOverlapped()) {
                // When the bounds overlap the text, the superclass and the action both draw into
                // one offscreen layer the size of the view, which restoreToCount composites
                // afterwards.
                saveCount = canvas.saveLayer(0, 0, v.getWidth(), v.getHeight(), null);
            } else {
                saveCount = null;
            }
            callSuperFunction.apply(canvas);
            // Drawn after the superclass, so the action paints over the text.
            action.onDraw(canvas);
            if (saveCount != null) {
                canvas.restoreToCount(saveCount);
                saveCount = null;
            }
        } else {
            callSuperFunction.apply(canvas);
        }
    }

    /**
     * A DOWN inside the bounds returns true so the view claims the gesture. A click fires only on
     * an UP inside the bounds whose distance from the DOWN point is within the touch slop; every
     * other event returns false. For example, with a slop of 8, a DOWN at (10,10) and an UP at
     * (16,18) are 10 apart, so no click fires.
     */
    public boolean onTouchEvent(TextView v, MotionEvent event) {
        if (!isActionViewEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDownX = x;
                actionDownY = y;
                if (actionBounds != null && actionBounds.contains(actionDownX, actionDownY)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (actionBounds != null && actionBounds.contains(x, y)) {
                    float deltaX = x - actionDownX;
                    float deltaY = y - actionDownY;
                    if (Math.sqrt(deltaX * deltaX + deltaY * deltaY) <= getScaledTouchSlop(v.getContext())) {
                        return action.performClick();
                    }
                }
                break;
        }
        return false;
    }

    private int getScaledTouchSlop(Context context) {
        if (this.scaledTouchSlop == null) {
            this.scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }
        return scaledTouchSlop;
    }

    /**
     * Forwarded whenever an action is set, even if it is disabled.
     */
    public void setCurrentMode(int mode) {
        if (action != null) {
            action.setCurrentMode(mode);
        }
    }

}
