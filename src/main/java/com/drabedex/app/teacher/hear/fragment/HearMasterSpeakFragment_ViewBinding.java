/*
 * Assigns the fragment's pullRefreshLayout and recyclerView fields from the
 * R.id.pull_refresh_layout and R.id.recycler views in the constructor; findRequiredViewAsType
 * fails if either is missing. unbind nulls both fields and throws IllegalStateException if called
 * again.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class HearMasterSpeakFragment_ViewBinding implements Unbinder {
    private HearMasterSpeakFragment target;

    public HearMasterSpeakFragment_ViewBinding(HearMasterSpeakFragment target, View source) {
        this.target = target;

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HearMasterSpeakFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the exception above.
        this.target = null;

        target.pullRefreshLayout = null;
        target.recyclerView = null;
    }
}
