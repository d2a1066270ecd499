/*
 * Looks up the text fragment's three text views by id and stores them in its fields. It fails with
 * the field's name if one is missing or has another type, and unbind nulls the fields and may run
 * only once.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearTextFragment_ViewBinding implements Unbinder {
    private HearTextFragment target;

    public HearTextFragment_ViewBinding(HearTextFragment target, View source) {
        this.target = target;

        target.mTextAuthor = Utils.findRequiredViewAsType(source, R.id.tv_hd_text_author, "field 'mTextAuthor'", TextView.class);
        target.mTextAuthorContent = Utils.findRequiredViewAsType(source, R.id.tv_hd_text_author_content, "field 'mTextAuthorContent'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.tv_hd_text_content, "field 'mTextContent'", TextView.class);
    }

    @Override
    public void unbind() {
        HearTextFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the exception above.
        this.target = null;

        target.mTextAuthor = null;
        target.mTextAuthorContent = null;
        target.mTextContent = null;
    }
}
