/*
 * Butter Knife binding that sets the fragment's recyclerView from the view with id rv_common and
 * clears it again on unbind.
 */
package com.drabedex.app.teacher.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

/**
 * Binds only the order list of MyOrderAllFragment (BaseFragment binds it over its content view).
 */
public class MyOrderAllFragment_ViewBinding implements Unbinder {
    private MyOrderAllFragment target;

    public MyOrderAllFragment_ViewBinding(MyOrderAllFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view is missing or is not a RecyclerView, so the
        // layout must keep that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyOrderAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.recyclerView = null;
    }
}
