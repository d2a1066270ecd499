/*
 * Binds ShowActivity's fields to their views and sends taps on both the back icon and the hidden
 * text view to the single onViewClicked(View) handler, which tells them apart by id. unbind nulls
 * every bound field and detaches both click listeners. Because it clears the target reference
 * first, calling unbind twice throws IllegalStateException.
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

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  private View recruitImgBackView;

  private View recruitImgUpcloseView;

  public ShowActivity_ViewBinding(ShowActivity target) {
    // Searching from the decor view lets views anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShowActivity_ViewBinding(final ShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, naming
    // the field in the message.
    target.showRecy = Utils.findRequiredViewAsType(source, R.id.show_recy, "field 'showRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    // Saved so unbind can detach this view's listener later.
    recruitImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'");
    target.recruitImgUpclose = Utils.castView(view, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    recruitImgUpcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click routes go to the same handler; only its id check decides what happens.
        target.onViewClicked(p0);
      }
    });
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", AutoLinearLayout.class);
    target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShowActivity target = this.target;
    // A null target means the bindings were already cleared, so this second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showRecy = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.mainlayout = null;
    target.pullrefresh = null;

    // Both saved views lose their listeners, so neither anonymous class keeps the activity
    // reachable.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    recruitImgUpcloseView.setOnClickListener(null);
    recruitImgUpcloseView = null;
  }
}
