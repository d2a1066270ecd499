/*
 * Adds a watcher to an EditText that reshapes typed amounts: at most two decimal places, a lone
 * point becomes 0., and a leading zero cannot be followed by another digit.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyEditText {

    /**
     * 设置 金额输入样式
     */
    public static void setPricePoint(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    // Counts digits after the point: for 12.345 it is 6 - 1 - 2 = 3, so the text
                    // is cut to 12.34; setText runs this watcher again on the new text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // 05 is cut back to 0, while 0.5 is kept.
                    if (!s.toString().startsWith(".", 1)) {

                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
