/*
 * Holds a toast's text and style, fixed at construction since there are no setters. The text-only
 * constructor falls back to IToastManager.STYLE_DEFAULT.
 */
package com.library.app.utils.toast;

public class ToastInfo {

    private int style;
    private CharSequence text;

    public ToastInfo(CharSequence text) {
        this.style = IToastManager.STYLE_DEFAULT;
        this.text = text;
    }

    public ToastInfo(int style, CharSequence text) {
        this.style = style;
        this.text = text;
    }

    public int getStyle() {
        return style;
    }

    public CharSequence getText() {
        return text;
    }
}
