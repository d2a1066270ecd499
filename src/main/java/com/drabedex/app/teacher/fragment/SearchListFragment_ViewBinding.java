/*
 * Connects SearchListFragment to its layout: the constructor finds the required rv_common view and
 * stores it in mRecyclerView, and unbind clears that field; calling unbind twice throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class SearchListFragment_ViewBinding implements Unbinder {

    private SearchListFragment target;


    public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
