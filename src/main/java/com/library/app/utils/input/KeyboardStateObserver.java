/*
 * Watches the height of a view's window visible display frame on each global layout pass and turns
 * height changes into keyboard opened, closed or unknown callbacks. A constructor picks the target
 * view and registers this object with that view's ViewTreeObserver. The first measurement only
 * sets the baseline, and each later change is compared with a minimum keyboard height. destroy
 * drops the listener and unregisters from layout events.
 */
package com.library.app.utils.input;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * 键盘显示状态观察者
 *
 *     <p> 使用场景：可观察 {@link android.app.Activity}、{@link android.app.Dialog} 或指定 {@link View} 的可视高度变化</p>
 *
 */
public class KeyboardStateObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    private View mHeightObserveTarget;
    /**
     * -1 marks that no height has been measured yet.
     */
    private int mLatestHeight = -1;
    /**
     * A negative value means unset; getKeyboardMinHeight then derives it from the root view.
     */
    private int mKeyboardMinHeight = -1;
    private OnKeyboardStateChangeListener mListener;

    /**
     * 构造方法传入的 {@link Activity} 以 android.R.id.content 对应的
     * {@link FrameLayout} 中的第一个视图作为观察目标
     * @param activity 当前 Activity
     */
    public KeyboardStateObserver(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            // If the content view is not a FrameLayout, no target is set and no layout listener is
            // registered.
            init(((FrameLayout) content).getChildAt(0));
        }
    }

    /**
     * 构造方法传入的 {@link Dialog} 以 {@link Window#getDecorView()} 视图作为观察目标
     * @param dialog 当前 Dialog
     */
    public KeyboardStateObserver(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            init(window.getDecorView());
        }
    }

    /**
     * 构造方法传入的 {@link View} 作为观察目标
     * @param heightObserveTarget 观察目标
     */
    public KeyboardStateObserver(View heightObserveTarget) {
        init(heightObserveTarget);
    }

    private void init(View heightObserveTarget) {
        if (mHeightObserveTarget != null) { // 假如之前设置过，则进行重置
            destroy();
        }
        this.mHeightObserveTarget = heightObserveTarget;
        // Removing first keeps this object from being registered twice on the same observer.
        removeOnGlobalLayoutListener();
        addOnGlobalLayoutListener();
    }

    private void addOnGlobalLayoutListener() {
        if (mHeightObserveTarget != null) {
            mHeightObserveTarget.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    private void removeOnGlobalLayoutListener() {
        if (mHeightObserveTarget != null) {
            mHeightObserveTarget.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Callback method to be invoked when the global layout state or the visibility of views
     * within the view tree changes
     */
    @Override
    public void onGlobalLayout() {
        if (mHeightObserveTarget == null) return;

        // 获取当前窗口的可视区域
        Rect r = new Rect();
        mHeightObserveTarget.getWindowVisibleDisplayFrame(r);

        handleOnGlobalLayout(r.bottom - r.top);
    }

    private void handleOnGlobalLayout(int currentHeight) {
        int previousKeyboardHeight = mLatestHeight;

        // 可视高度的变化量，负数表示可视高度减小
        int keyboardHeight = currentHeight - mLatestHeight;

        if (keyboardHeight != 0 && previousKeyboardHeight != -1) { // 高度有变化，且不是首次测量
            // Example: a root height of 2000 gives a minimum of 500. Going from 1800 to 1000 is a
            // change of -800, reported as opened with 800, while 1800 to 1750 gives -50, reported
            // as an unknown change of -50.
            if (Math.abs(keyboardHeight) >= getKeyboardMinHeight()) { // 变化量达到键盘最小高度才视为键盘开关
                if (keyboardHeight < 0) { // 可视高度减小，表示键盘弹出
                    keyboardHeight = -keyboardHeight;
                    notifyKeyboardOpened(keyboardHeight);
                } else {
                    notifyKeyboardClosed(keyboardHeight);
                }
            } else {
                notifyUnknownHeightChanged(keyboardHeight);
            }
        }

        // Stored on every pass, including the first and the ignored ones, so the next change is
        // measured from here.
        mLatestHeight = currentHeight;
    }

    /**
     * 获取键盘最小高度，未设置时默认取根视图高度的 1/4
     * @return 键盘最小高度
     */
    private int getKeyboardMinHeight() {
        if (mKeyboardMinHeight < 0 && mHeightObserveTarget != null) {
            // Computed once and then cached, since the stored value is no longer negative
            // afterwards.
            mKeyboardMinHeight = mHeightObserveTarget.getRootView().getHeight() / 4;
        }
        return mKeyboardMinHeight;
    }

    private void notifyKeyboardOpened(int keyboardHeight) {
        if (mListener != null) {
            mListener.onKeyboardOpened(keyboardHeight);
        }
    }

    private void notifyKeyboardClosed(int keyboardHeight) {
        if (mListener != null) {
            mListener.onKeyboardClosed(keyboardHeight);
        }
    }

    private void notifyUnknownHeightChanged(int keyboardHeight) {
        if (mListener != null) {
            mListener.onUnknownHeightChanged(keyboardHeight);
        }
    }

    /**
     * 设置键盘最小高度
     * @param keyboardMinHeight 键盘最小高度
     */
    public void setKeyboardMinHeight(int keyboardMinHeight) {
        // A negative value lets the next check derive the minimum from the root view again.
        this.mKeyboardMinHeight = keyboardMinHeight;
    }

    public void registerKeyboardStateChangeListener(OnKeyboardStateChangeListener listener) {
        // Holds one listener; registering again replaces the previous one.
        this.mListener = listener;
    }

    public void unregisterKeyboardStateChangeListener() {
        this.mListener = null;
    }

    public void destroy() {
        unregisterKeyboardStateChangeListener();
        removeOnGlobalLayoutListener();
    }
}
