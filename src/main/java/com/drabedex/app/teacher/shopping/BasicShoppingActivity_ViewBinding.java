/*
 * Connects BasicShoppingActivity's annotated fields to views in its layout and routes clicks on
 * the two back controls and the close control to onViewClicked. The constructor looks up every
 * view as required, so a layout missing one of these ids fails at bind time. It keeps each
 * clickable view so unbind can detach its listener. unbind may run only once: it clears the
 * target's fields and listeners, and a second call throws.
 */
package com.drabedex.app.teacher.shopping;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BasicShoppingActivity_ViewBinding implements Unbinder {
  private BasicShoppingActivity target;

  private View view7f0a0ca1;

  private View view7f0a0cb3;

  private View view7f0a0b62;

  public BasicShoppingActivity_ViewBinding(BasicShoppingActivity target) {
    // The activity form binds against the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BasicShoppingActivity_ViewBinding(final BasicShoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, failing with the field name
    // in the message if the id is absent or the type differs.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.lodingB = Utils.findRequiredViewAsType(source, R.id.loding_b, "field 'lodingB'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    view7f0a0ca1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so onViewClicked
    // is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_text_back, "field 'recruitTextBack'");
    target.recruitTextBack = Utils.castView(view, R.id.recruit_text_back, "field 'recruitTextBack'", TextView.class);
    view7f0a0cb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page_close, "field 'pageClose'");
    target.pageClose = Utils.castView(view, R.id.page_close, "field 'pageClose'", ImageView.class);
    view7f0a0b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    BasicShoppingActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.lodingB = null;
    target.recruitImgBack = null;
    target.recruitTextBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.pageClose = null;
    target.recruitPublicTitle = null;

    view7f0a0ca1.setOnClickListener(null);
    view7f0a0ca1 = null;
    view7f0a0cb3.setOnClickListener(null);
    view7f0a0cb3 = null;
    view7f0a0b62.setOnClickListener(null);
    view7f0a0b62 = null;
  }
}
