/*
 * Binds the two views of VideoHomeFragment by id when constructed and clears them again in unbind.
 */
package com.drabedex.app.teacher.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class VideoHomeFragment_ViewBinding implements Unbinder {
    private VideoHomeFragment target;

    public VideoHomeFragment_ViewBinding(VideoHomeFragment target, View source) {
        this.target = target;

        // Each view is looked up by id in source and cast to the field's type; the quoted field
        // name labels the lookup.
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mPtrLayout'", PullRefreshLayout.class);
        target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRvVideoList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoHomeFragment target = this.target;
        // unbind works once: the target reference is nulled first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPtrLayout = null;
        target.mRvVideoList = null;
    }
}
