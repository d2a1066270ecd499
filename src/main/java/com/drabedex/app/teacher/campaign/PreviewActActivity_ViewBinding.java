/*
 * Connects PreviewActActivity's fields to views found under a source view and sends clicks on the
 * back and dots views to onViewClicked. The one-argument constructor uses the window's decor view
 * as source. The other looks up each id, checks its type and keeps the two clickable views so
 * unbind can detach their listeners. unbind clears the target's view fields and may run only once.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PreviewActActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private PreviewActActivity target;

  /**
   * The two view fields exist only so unbind can remove listeners after the target's own fields
   * are cleared.
   */
  private View recruitImgBackView;

  private View recruitImgUpcloseView;

  public PreviewActActivity_ViewBinding(PreviewActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActActivity_ViewBinding(final PreviewActActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same view can also receive a listener; findRequiredView
    // throws if the id is absent, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackView = view;
    // The debouncing listener ignores clicks arriving right after one it has handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use the combined lookup and type check in one call.
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'");
    target.recruitImgUpclose = Utils.castView(view, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    recruitImgUpcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.showRecy = Utils.findRequiredViewAsType(source, R.id.show_recy, "field 'showRecy'", RecyclerView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", AutoLinearLayout.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreviewActActivity target = this.target;
    // A second call throws instead of silently working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.showRecy = null;
    target.mainlayout = null;
    target.pullrefresh = null;

    // Listeners are removed so these views stop holding anonymous listeners that capture the
    // target activity.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    recruitImgUpcloseView.setOnClickListener(null);
    recruitImgUpcloseView = null;
  }
}
