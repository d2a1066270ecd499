/*
 * TextWatcher that shows the given clear view while the text is non-empty and hides it otherwise;
 * only afterTextChanged acts.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入框文字监听：有文字时显示清除按钮，没有文字时隐藏
 */
public class EditTextVisibilty implements TextWatcher {
    private final View clearView;

    public EditTextVisibilty(View clearView) {
        this.clearView = clearView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the hidden view takes no space.
        clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
