/*
 * Binds the rv_common RecyclerView to the activity's field from a root view, and clears it on
 * unbind, throwing on a second call.
 */
package com.drabedex.app.teacher.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class VideoAllTypeActivity_ViewBinding implements Unbinder {
    private VideoAllTypeActivity target;

    /**
     * With no root given, the window's decor view is searched for the list.
     */
    public VideoAllTypeActivity_ViewBinding(VideoAllTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoAllTypeActivity_ViewBinding(VideoAllTypeActivity target, View source) {
        this.target = target;

        // Fails with an exception if the view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoAllTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
