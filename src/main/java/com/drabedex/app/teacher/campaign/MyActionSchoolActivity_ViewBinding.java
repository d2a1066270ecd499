/*
 * Connects MyActionSchoolActivity's annotated fields to views under a root view and sends clicks
 * on the back, follow, address and phone views to its onViewClicked. The constructor looks up each
 * id and fails on a missing or wrongly typed view. It keeps the four clickable views so unbind can
 * detach their listeners. unbind may run only once, since a second call throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyActionSchoolActivity_ViewBinding implements Unbinder {
  private MyActionSchoolActivity target;

  private View imgBackClickView;
  private View tvCompileClickView;
  private View textPhoneClickView;
  private View textAddressClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public MyActionSchoolActivity_ViewBinding(MyActionSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActionSchoolActivity_ViewBinding(final MyActionSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the view against the
    // field's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after an
    // accepted one, then forwards to the shared handler that branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = Utils.castView(view, R.id.text_address, "field 'textAddress'", TextView.class);
    textAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = Utils.castView(view, R.id.text_phone, "field 'textPhone'", TextView.class);
    textPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.briefIntroduction = Utils.findRequiredViewAsType(source, R.id.brief_introduction, "field 'briefIntroduction'", TextView.class);
    // These views get a field only; no listener is attached, so unbind has nothing to detach for
    // them.
    target.liveExplanation = Utils.findRequiredViewAsType(source, R.id.live_explanation, "field 'liveExplanation'", TextView.class);
    target.liveExplanationLayout = Utils.findRequiredViewAsType(source, R.id.live_explanation_layout, "field 'liveExplanationLayout'", AutoRelativeLayout.class);
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyActionSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of running twice.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.coverImg = null;
    target.textAddress = null;
    target.textPhone = null;
    target.briefIntroduction = null;
    target.liveExplanation = null;
    target.liveExplanationLayout = null;
    target.reList = null;

    // Removing the listeners drops the anonymous handlers, each of which captured the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvCompileClickView.setOnClickListener(null);
    tvCompileClickView = null;
    textAddressClickView.setOnClickListener(null);
    textAddressClickView = null;
    textPhoneClickView.setOnClickListener(null);
    textPhoneClickView = null;
  }
}
