/*
 * Called with an Activity's touch events, it hides the soft keyboard when a press lands outside
 * the focused EditText, and returns true only when the keyboard was actually hidden.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点击输入框以外的区域时收起软键盘
 */
public class TouchHiddenKey {

    /**
     * @return true 本次点击收起了软键盘
     */
    public static boolean dispatchTouchEvent(MotionEvent ev, Activity activity) {
        // Only ACTION_DOWN is checked, so each gesture is judged once, by where it starts; moves
        // and ups return false.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View focus = activity.getCurrentFocus();
        if (!(focus instanceof EditText)) {
            return false;
        }
        Rect rect = new Rect();
        focus.getGlobalVisibleRect(rect);
        // The visible rectangle of the focused field and the raw touch point are compared
        // directly; a tap inside the field returns false and leaves the keyboard up.
        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return false;
    }
}
