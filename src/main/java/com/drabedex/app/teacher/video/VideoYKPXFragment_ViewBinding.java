/*
 * Fills VideoYKPXFragment's mPtrLayout and mRvVideoList from the inflated root by id and type.
 * unbind sets both fields and the target to null, so it may run only once per binding.
 */
package com.drabedex.app.teacher.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class VideoYKPXFragment_ViewBinding implements Unbinder {
  private VideoYKPXFragment target;

  public VideoYKPXFragment_ViewBinding(VideoYKPXFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source, and its message names the
    // field.
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mPtrLayout'", PullRefreshLayout.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoYKPXFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrLayout = null;
    target.mRvVideoList = null;
  }
}
