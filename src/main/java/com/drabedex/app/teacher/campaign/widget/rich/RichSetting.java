/*
 * Holds style choices as plain fields with getters and setters; fontSize and textBgColor start at
 * their -1 and -2 sentinels, textColor starts at 0, and the four flags start false.
 */
package com.drabedex.app.teacher.campaign.widget.rich;

/**
 * 富文本编辑时记住的样式：键盘收起期间选的样式在键盘弹出后重新应用到编辑器
 */
public class RichSetting {
    /**
     * 字号 1~7，-1 表示未选
     */
    private int fontSize = -1;
    /**
     * Has no "unset" sentinel; it starts at 0, and only setTextColor changes it, since reset
     * leaves it alone.
     */
    private int textColor;
    /**
     * 文字背景色，-2 表示透明
     */
    private int textBgColor = -2;
    /**
     * These four flags change only through their setters and through reset, which clears all of
     * them.
     */
    private boolean segmenting_line;
    private boolean thickening_text;
    private boolean underline_line;
    private boolean italic_text;

    /**
     * 清除字号和加粗/斜体/下划线/删除线，颜色保留
     */
    public void reset() {
        // Only the size and the four boolean flags return to their defaults; textBgColor keeps its
        // current value rather than going back to -2.
        fontSize = -1;
        segmenting_line = false;
        thickening_text = false;
        underline_line = false;
        italic_text = false;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextBgColor() {
        return textBgColor;
    }

    public void setTextBgColor(int textBgColor) {
        this.textBgColor = textBgColor;
    }

    public boolean isSegmenting_line() {
        return segmenting_line;
    }

    public void setSegmenting_line(boolean segmenting_line) {
        this.segmenting_line = segmenting_line;
    }

    public boolean isThickening_text() {
        return thickening_text;
    }

    public void setThickening_text(boolean thickening_text) {
        this.thickening_text = thickening_text;
    }

    public boolean isUnderline_line() {
        return underline_line;
    }

    public void setUnderline_line(boolean underline_line) {
        this.underline_line = underline_line;
    }

    public boolean isItalic_text() {
        return italic_text;
    }

    public void setItalic_text(boolean italic_text) {
        this.italic_text = italic_text;
    }
}
