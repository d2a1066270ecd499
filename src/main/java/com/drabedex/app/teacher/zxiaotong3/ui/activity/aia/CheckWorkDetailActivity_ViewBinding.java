/*
 * Binds CheckWorkDetailActivity's @BindView fields to views found under a root view. It routes
 * clicks on back, previous and next to onViewClicked through debouncing listeners. The three
 * clickable views are kept so that unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CheckWorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CheckWorkDetailActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  private View view2131363532;

  private View view2131366358;

  private View view2131366308;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view or the required lookups fail.
   */
  public CheckWorkDetailActivity_ViewBinding(CheckWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckWorkDetailActivity_ViewBinding(final CheckWorkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so a layout without any of these
    // views fails at bind time.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which
    // guards against double taps on back, previous and next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre'");
    target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", TextView.class);
    view2131366358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name view and the recycler get no listener; the header's handle button is not bound here
    // at all, because the activity wires it itself.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131366308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pushDetailRecycle = Utils.findRequiredViewAsType(source, R.id.push_detail_recycle, "field 'pushDetailRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckWorkDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPadding = null;
    target.imgBack = null;
    target.tvPre = null;
    target.tvName = null;
    target.tvNext = null;
    target.pushDetailRecycle = null;

    // Listeners are detached from the kept views so they no longer call into the released
    // activity.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131366358.setOnClickListener(null);
    view2131366358 = null;
    view2131366308.setOnClickListener(null);
    view2131366308 = null;
  }
}
