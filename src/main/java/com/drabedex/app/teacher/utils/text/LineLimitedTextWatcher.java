/*
 * Keeps an EditText from growing past maxLines lines. Each time an edit leaves too many lines, it
 * removes one character and rewrites the whole text. The line count is read from the stored field
 * while the text comes from the callback, so the watcher must be attached to that same field.
 */
package com.drabedex.app.teacher.utils.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 用于限制输入框的最大行数
 */
public class LineLimitedTextWatcher implements TextWatcher {
    private int maxLines;
    private EditText editText;

    public LineLimitedTextWatcher(int maxLines, EditText editText) {
        this.maxLines = maxLines;
        this.editText = editText;
    }

    /**
     * 设置输入框最大行数
     *
     * @param maxLines 最大行数 -1:不限制
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A value of -1 turns the limit off, and without a field there is no line count to check.
        if (maxLines != -1 && editText != null) {
            if (editText.getLineCount() > maxLines) {
                String str = s.toString();
                int cursorStart = editText.getSelectionStart();
                String result;
                // With a plain cursor inside the text, the character just before the cursor is
                // removed; for example, "abcd" with the cursor at 2 becomes "acd". A selection, or
                // a cursor at the start or at the end, falls through to dropping the last
                // character.
                if (cursorStart == editText.getSelectionEnd() //选中文本不计入删除
                        && cursorStart < str.length()
                        && cursorStart >= 1) {  //删除非末尾字符
                    result = str.substring(0, cursorStart - 1)
                            + str.substring(cursorStart);
                } else {
                    //删除末尾字符
                    result = str.substring(0, s.length() - 1);
                }
                editText.setText(result);
                // setText之后光标会回到开始，需重新设置光标位置
                editText.setSelection(editText.getText().length());
            }
        }
    }
}
