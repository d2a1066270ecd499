/*
 * Connects PublishFinish's fourteen annotated fields to views looked up by id. Clicks from four of
 * them (img_back, publish_finish_share, open_ai_btn and publish_finish_share_ai) go to
 * onViewClicked(View), which receives the clicked view so its id picks the branch. Each clickable
 * view is also stored in a field of its own, so unbind() can remove its listener after nulling the
 * activity's fields. A missing view or wrong type makes construction throw, and unbind() throws if
 * called twice.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class PublishFinish_ViewBinding implements Unbinder {
  private PublishFinish target;

  /**
   * Holds img_back so unbind() can clear its listener.
   */
  private View view2131363532;

  /**
   * Holds publish_finish_share, for the same reason.
   */
  private View view2131364898;

  /**
   * Holds open_ai_btn, for the same reason.
   */
  private View view2131364565;

  /**
   * Holds publish_finish_share_ai, for the same reason.
   */
  private View view2131364899;

  public PublishFinish_ViewBinding(PublishFinish target) {
    // Uses the window's decor view as the search root, so this only works once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishFinish_ViewBinding(final PublishFinish target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched untyped first so the same reference can get a listener, then
    // cast to the field's type.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // Debounced: repeat clicks are ignored until the main thread has handled the first, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.pulishFinishTu = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.pulish_finish_tu, "field 'pulishFinishTu'", ImageView.class);
    target.publishFinishWan = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.publish_finish_wan, "field 'publishFinishWan'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.publish_finish_share, "field 'publishFinishShare'");
    target.publishFinishShare = Utils.castView(view, com.wangqing.huipai.R.id.publish_finish_share, "field 'publishFinishShare'", TextView.class);
    view2131364898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishFa = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.finish_fa, "field 'finishFa'", TextView.class);
    target.longsave = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.longsave, "field 'longsave'", ImageView.class);
    // viewXian is a plain View, so it needs no cast.
    target.viewXian = Utils.findRequiredView(source, com.wangqing.huipai.R.id.view_xian, "field 'viewXian'");
    // open_ai_btn gets the same handler as the others; onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.open_ai_btn, "field 'openAiBtn'");
    target.openAiBtn = Utils.castView(view, com.wangqing.huipai.R.id.open_ai_btn, "field 'openAiBtn'", TextView.class);
    view2131364565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.publish_finish_share_ai, "field 'publishFinishShareAi'");
    target.publishFinishShareAi = Utils.castView(view, com.wangqing.huipai.R.id.publish_finish_share_ai, "field 'publishFinishShareAi'", TextView.class);
    view2131364899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnBodyCenter = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.btn_body_center, "field 'btnBodyCenter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublishFinish target = this.target;
    // Guards against a second unbind(), since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.pulishFinishTu = null;
    target.publishFinishWan = null;
    target.publishFinishShare = null;
    target.finishFa = null;
    target.longsave = null;
    target.viewXian = null;
    target.openAiBtn = null;
    target.publishFinishShareAi = null;
    target.btnBodyCenter = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener holds the
    // activity, so leaving one attached would keep the activity reachable from its view.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131364898.setOnClickListener(null);
    view2131364898 = null;
    view2131364565.setOnClickListener(null);
    view2131364565 = null;
    view2131364899.setOnClickListener(null);
    view2131364899 = null;
  }
}
