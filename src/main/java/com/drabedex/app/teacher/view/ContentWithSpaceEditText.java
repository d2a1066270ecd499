/*
 * Formats the text after every edit. afterTextChanged strips all spaces, puts one space back
 * before index 6 and one before index 14 of the bare text, and writes the result back only if it
 * differs.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of an ID card number shown in groups with spaces: 6 digits, 8 digits (the birth date), then
 * the rest, e.g. "110101 19900307 123X". Readers remove the spaces themselves.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    /**
     * These are the indexes in the space-free text before which a space goes; with two entries
     * there are never more than two spaces.
     */
    private static final int[] GROUP_ENDS = {6, 14};
    /**
     * Blocks re-entry: s.replace fires this watcher again, and the flag makes that nested call
     * return at once.
     */
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        super(context);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Starting from the bare text each time makes the result independent of where the
                // user typed or deleted; for example, "1101011" becomes "110101 1".
                String plain = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < plain.length(); i++) {
                    for (int end : GROUP_ENDS) {
                        // A space is added only when a character follows the group end, so six
                        // digits stay "110101" with no trailing space.
                        if (i == end) {
                            grouped.append(' ');
                        }
                    }
                    grouped.append(plain.charAt(i));
                }
                // The comparison skips the replace, and its nested callback, when the text is
                // already grouped.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
