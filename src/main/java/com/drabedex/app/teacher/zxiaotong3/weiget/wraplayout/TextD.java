/*
 * Mutable text item; getItemText returns the same field as getText, so setText changes what the
 * wrap layout shows when it next rebuilds.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout;

/**
 * 一个文字标签
 */
public class TextD implements WrapLayoutPresenter.ItemText {
    private String text;

    public TextD(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getItemText() {
        return text;
    }
}
