/*
 * Assigns the fragment's RecyclerView field from the R.id.rv_common view in the constructor and
 * nulls it in unbind; findRequiredViewAsType fails if the view is absent, and a second unbind
 * throws IllegalStateException.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearListFragment_ViewBinding implements Unbinder {
    private HearListFragment target;

    public HearListFragment_ViewBinding(HearListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HearListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
