// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the chat input. Emoticons are kept
// as their text keys, so the rich text is the text as typed.
package com.gensee.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

public class ChatEditText extends EditText {
    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inserts the emoticon key at the cursor moved by offset. */
    public void insertAvatar(String avatar, int offset) {
        if (avatar == null) {
            return;
        }
        Editable text = getText();
        int at = Math.max(0, Math.min(text.length(), Math.max(getSelectionStart(), 0) + offset));
        text.insert(at, avatar);
    }

    public String getRichText() {
        return getText().toString();
    }
}
