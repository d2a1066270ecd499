/*
 * Connects MyAttentionActivity's single bound RecyclerView field and clears it again. A
 * constructor looks the list up by id under a root view, by default the window's decor view.
 * unbind nulls the field and may run only once.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
    private MyAttentionActivity target;


    public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyAttentionActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
