/*
 * Looks up the refresh layout and the recycler view of VideoListActivity by id, writes them into
 * the activity, and nulls both fields in unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.drabedex.app.teacher.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mPtrLayout'", PullRefreshLayout.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    // Nulling the target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrLayout = null;
    target.mRvVideoList = null;
  }
}
