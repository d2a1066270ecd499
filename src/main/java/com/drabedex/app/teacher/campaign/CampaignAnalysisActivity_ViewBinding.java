/*
 * Binds CampaignAnalysisActivity's six view fields from a source view; only the back image gets a
 * click handler, which calls onViewClicked(). The ids come from two R classes: tv_title through
 * the imported one, and all the others through the fully qualified com.wangqing.huipai.R. Each id
 * must match a view in the inflated layout, or binding throws. unbind clears the fields and that
 * one listener, and throws if called twice.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class CampaignAnalysisActivity_ViewBinding implements Unbinder {
  private CampaignAnalysisActivity target;

  private View imgBackView;

  /**
   * The decor view is searched, so the content view must be set before this runs.
   */
  public CampaignAnalysisActivity_ViewBinding(CampaignAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CampaignAnalysisActivity_ViewBinding(final CampaignAnalysisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced so that rapid repeated taps on the back image finish the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.drList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.dr_list, "field 'drList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CampaignAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.drList = null;

    // Only the back image had a listener, so it is the only view reference kept and cleared here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
