package com.valnebex.xwidget.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

/**
 * Two-entry state list of an X widget: the stated drawable while the widget is in the state its
 * {@code state} attribute names, the normal drawable otherwise.
 * <ul>
 * <li>1 按下 pressed</li>
 * <li>2 选中 selected</li>
 * <li>3 勾选 checked</li>
 * <li>4 不可用 disabled</li>
 * <li>5 获得焦点 focused</li>
 * </ul>
 * Any other value shows the normal drawable only.
 */
public class StateListDrawableDecorator extends StateListDrawable {

    public static final int STATE_PRESSED = 1;
    public static final int STATE_SELECTED = 2;
    public static final int STATE_CHECKED = 3;
    public static final int STATE_DISABLED = 4;
    public static final int STATE_FOCUSED = 5;

    public StateListDrawableDecorator(int state, Drawable normalDrawable, Drawable statedDrawable) {
        int[] stateSpec = toStateSpec(state);
        if (stateSpec != null && statedDrawable != null) {
            addState(stateSpec, statedDrawable);
        }
        if (normalDrawable != null) {
            addState(StateSet.WILD_CARD, normalDrawable);
        }
    }

    private static int[] toStateSpec(int state) {
        switch (state) {
            case STATE_PRESSED:
                return new int[]{android.R.attr.state_pressed};
            case STATE_SELECTED:
                return new int[]{android.R.attr.state_selected};
            case STATE_CHECKED:
                return new int[]{android.R.attr.state_checked};
            case STATE_DISABLED:
                return new int[]{-android.R.attr.state_enabled};
            case STATE_FOCUSED:
                return new int[]{android.R.attr.state_focused};
            default:
                return null;
        }
    }
}
