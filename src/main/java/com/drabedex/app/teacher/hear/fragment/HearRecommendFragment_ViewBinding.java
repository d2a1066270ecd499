/*
 * Copies the pull-refresh layout and the RecyclerView from the inflated root into the fragment's
 * fields by id. It fails with the field's name if a view is missing or of another type, and unbind
 * clears both fields.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class HearRecommendFragment_ViewBinding implements Unbinder {
    private HearRecommendFragment target;

    public HearRecommendFragment_ViewBinding(HearRecommendFragment target, View source) {
        this.target = target;

        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HearRecommendFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
