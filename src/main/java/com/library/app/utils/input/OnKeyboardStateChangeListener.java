/*
 * Callbacks fired by both keyboard observers when the visible height changes.
 */
package com.library.app.utils.input;

/**
 * 键盘状态改变观察者
 *
 */
public interface OnKeyboardStateChangeListener {

    /**
     * 键盘弹出时回调
     * @param keyboardHeight 可视高度减少的值
     */
    void onKeyboardOpened(int keyboardHeight);
    void onKeyboardClosed(int keyboardHeight);
    void onUnknownHeightChanged(int changedHeight);

}
