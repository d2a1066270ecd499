package com.library.app.utils.input;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * 切换键盘显示与否状态
     */
    public static void toggleKeyBoard(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService( Context.INPUT_METHOD_SERVICE);
        /*
         * 第一个参数：显示标志
         * 第二个参数：隐藏标志
         */
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     */
    public static void showKeyBoard(Context ctx) {
        // Shows for the focused view when ctx is an Activity with focus; otherwise this toggles, so
        // the result depends on whether the keyboard is already visible.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService( ctx.INPUT_METHOD_SERVICE);
        if (ctx instanceof Activity) {
            View focus = ((Activity) ctx).getCurrentFocus();
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
                return;
            }
        }
        /*
         * 第一个参数：显示标志
         * 第二个参数：隐藏标志
         */
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyBoard(View v) {
        // flags 为 0 是因为总是要手动调用方法关闭键盘，防止键盘自动关闭;
        // flags 若为 InputMethodManager.SHOW_FORCED，则代表强制显示键盘;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            );
        if (imm != null) {
            // Focus is requested first so the view is the input target when showSoftInput runs.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * The delay is in milliseconds and gives the view time to attach and take focus first.
     */
    public static void showKeyBoard(final View v, int delay) {
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyBoard(v);
            }
        }, delay);
    }

    /**
     * 让 EditText 获取焦点并弹出键盘
     *
     * @param activity 当前 Activity
     * @param et 需要获取焦点的输入框
     */
    public static void showSoftInputFromWindow(Activity activity, EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // Asks the window to keep the keyboard visible instead of calling InputMethodManager
        // directly.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 表明输入区域是否被点击
     * @param event 触摸事件
     * @param view 输入区域视图
     * @return 触摸点位于视图顶部以下时返回 true
     */
    public static boolean isInputAreaTouched(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Only Y is compared with the view's top in window coordinates. X and the bottom edge are
        // ignored.
        return event.getY() <= location[1] ? false : true;
    }

    public static void closeKeyboardIfNeed(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Only an EditText is cleared, so other focused views keep their focus.
            if (view instanceof EditText) {
                view.clearFocus();
            }
        }
    }

    public static void closeKeyboardIfNeed(Window window) {
        // A null window is ignored with no effect.
        if (window == null) return;

        View view = window.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (view instanceof EditText) {
                view.clearFocus();
            }
        }
    }

    /**
     * 推荐：点击非输入区域关闭键盘
     *
     * @param ev 分发的触摸事件
     */
    public static void closeKeyboardIfNecessary(Activity activity, MotionEvent ev) {
        // Only ACTION_DOWN is checked, so one gesture triggers at most one close attempt rather
        // than one per move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchedOutsideEditText(activity.getCurrentFocus(), ev))
                closeKeyboardIfNeed(activity);
        }
    }

    /**
     * 判断点击区域是否在 EditText 以内
     *
     * @param v 当前焦点视图
     * @param ev MOTION 事件
     * @return 是：点击区域在 {@link EditText} 以外；否：点击区域在 {@link EditText} 以内。
     */
    public static boolean isTouchedOutsideEditText(View v, MotionEvent ev) {
        // A null or non-EditText focus returns false, which leaves the keyboard open.
        if (v instanceof EditText) { // 是 EditText，则判断是否是被点击
            int[] location = {0, 0};
            v.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // 在 EditText 的区域，无需处理后续事件
            // 意味着 ev 在 EditText 以内，则返回 false
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            }
        } else {
            return false;
        }

        // 意味着 ev 在 EditText 以外，则返回 true
        return true;
    }
}
