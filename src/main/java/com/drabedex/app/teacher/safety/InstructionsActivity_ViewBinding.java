/*
 * Connects InstructionsActivity's fields to the views of the layout given as source. Clicks on the
 * back image and the close button are routed to the activity's onViewClicked through debounced
 * listeners. unbind may run once; it nulls those fields and removes both listeners.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstructionsActivity_ViewBinding implements Unbinder {
  private InstructionsActivity target;

  /**
   * References to the two clickable views, kept so unbind can remove their listeners.
   */
  private View recruitImgBackView;

  private View recruitImgUpcloseView;

  public InstructionsActivity_ViewBinding(InstructionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructionsActivity_ViewBinding(final InstructionsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if a view is missing or is of another class, so the layout must contain every
    // bound id.
    target.baseRecycle = Utils.findRequiredViewAsType(source, R.id.base_recycle, "field 'baseRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    // The close button gets a listener, but it receives no clicks while the activity keeps it
    // hidden.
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
  }

  @Override
  public void unbind() {
    InstructionsActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecycle = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    recruitImgUpcloseView.setOnClickListener(null);
    recruitImgUpcloseView = null;
  }
}
