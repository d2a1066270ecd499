/*
 * Binds ConfirmOrderActivity's list, count and price views by id from a root view, which defaults
 * to the window's decor view, and clears them on unbind. Because target is nulled on the first
 * unbind, a second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.buy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
        // and it quotes the field name in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_count, "field 'mTvCount'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_activity_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvCount = null;
        target.mTvPrice = null;
    }
}
