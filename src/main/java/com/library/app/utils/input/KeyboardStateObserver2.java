/*
 * Measures keyboard height for an Activity through an invisible PopupWindow that resizes with the
 * soft input, and reports changes in its visible frame height as keyboard opened, closed or
 * unknown. The constructor sets up the popup and its layout listener. start shows the popup once
 * the content view is attached, and close clears the listener, unregisters it and dismisses the
 * popup. Unlike KeyboardStateObserver, the minimum height comes only from the constructor.
 */
package com.library.app.utils.input;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 键盘显示状态观察者
 *
 *     <p> 使用场景：{@link Activity}
 *
 */
@Deprecated
public class KeyboardStateObserver2 extends PopupWindow {
    private static final String TAG = "sample_KeyboardHeightProvider";

    /** 用于测量可视区域的弹窗视图 */
    private View popupView;
    /** 弹窗显示时所依附的视图 */
    private View parentView;
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    private OnKeyboardStateChangeListener listener;
    /**
     * -1 until the first measurement, which only sets the baseline.
     */
    private int mPopupHeight = -1;
    private Rect mKeyboardRect = new Rect();
    private int mKeyboardMinHeight;

    public KeyboardStateObserver2(Activity activity, int keyboardMinHeight) {
        super(activity);
        this.mKeyboardMinHeight = keyboardMinHeight;

        this.popupView = createPopupView(activity);
        setContentView(popupView);

        // With adjust-resize, the popup's window is resized by the soft input, so its visible
        // frame height follows the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // Zero width with full height keeps the popup from covering content horizontally while it
        // still spans the screen height.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 弹窗视图存在时才处理
                if (popupView != null) {
                    handleOnGlobalLayout();
                }
            }
        };
        // 移除之前的布局监听器
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    private View createPopupView(Activity activity) {
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void start() {
        // Showing needs a window token, so this does nothing until the content view is attached,
        // and nothing if the popup is already showing.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // Cleared first, so any layout pass after close reaches no listener.
        this.listener = null;
        if (popupView != null) {
            // avoid memory leak
            popupView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        // close popup window
        dismiss();
    }

    public void setOnKeyboardStateChangeListener(OnKeyboardStateChangeListener listener) {
        this.listener = listener;
    }

    private void handleOnGlobalLayout() {
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int currentHeight = rect.height();
        int previousHeight = mPopupHeight;
        // 可视高度的变化量，负数表示可视高度减小
        int keyboardHeight = currentHeight - previousHeight;

        if (keyboardHeight != 0 && previousHeight != -1) { // 高度有变化，且不是首次测量
            // Example: with a minimum of 400, a drop from 1800 to 1000 reports opened with 800, a
            // rise back reports closed with 800, and 1800 to 1750 reports an unknown change of
            // -50.
            if (Math.abs(keyboardHeight) >= getKeyboardMinHeight()) {
                if (keyboardHeight < 0) { // 可视高度减小，表示键盘弹出
                    notifyKeyboardOpened(-keyboardHeight);
                } else {
                    notifyKeyboardClosed(keyboardHeight);
                }
            } else {
                notifyUnknownHeightChanged(keyboardHeight);
            }
        }
        // Updated on every pass so the next change is measured from this height.
        mPopupHeight = currentHeight;
    }

    /**
     * 获取键盘最小高度
     * @return 构造时传入的键盘最小高度
     */
    private int getKeyboardMinHeight() {
        return mKeyboardMinHeight;
    }

    private void notifyKeyboardOpened(int keyboardHeight) {
        if (listener != null) {
            listener.onKeyboardOpened(keyboardHeight);
        }
    }

    private void notifyKeyboardClosed(int keyboardHeight) {
        if (listener != null) {
            listener.onKeyboardClosed(keyboardHeight);
        }
    }

    private void notifyUnknownHeightChanged(int keyboardHeight) {
        if (listener != null) {
            listener.onUnknownHeightChanged(keyboardHeight);
        }
    }

}
