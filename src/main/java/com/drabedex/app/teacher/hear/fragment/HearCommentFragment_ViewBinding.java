/*
 * Links HearCommentFragment's three view fields to views looked up by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearCommentFragment_ViewBinding implements Unbinder {
    private HearCommentFragment target;

    public HearCommentFragment_ViewBinding(HearCommentFragment target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing; the quoted field name is used in that
        // error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.sendMeassge = Utils.findRequiredViewAsType(source, R.id.tv_send_meassge, "field 'sendMeassge'", TextView.class);
    }

    @Override
    public void unbind() {
        HearCommentFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views after unbind.
        target.listView = null;
        target.etComment = null;
        target.sendMeassge = null;
    }
}
