/*
 * Fills OrderCommentActivity's toolbar, title, input field and counter from their ids and sets
 * them to null on unbind. The lookups are required, so a layout that lacks one of these ids, or
 * holds a different view type there, throws with the field name in the message.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
    private OrderCommentActivity target;

    public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
        // Uses the window's decor view as the root, so a matching view anywhere in the activity's
        // window is found.
        this(target, target.getWindow().getDecorView());
    }

    public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_order_comment_activity_content, "field 'mEtContent'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_order_comment_activity_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderCommentActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs later must not touch
        // them.
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mEtContent = null;
        target.mTvCount = null;
    }
}
