/*
 * Connects an InsuranceDetialsActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it to the widget type the activity field expects and stores it there.
 * It also wires the back image, the details button and the commit button to the activity's single
 * onViewClicked handler. unbind reverses both steps and works once per binding: after it runs the
 * target is null, so a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InsuranceDetialsActivity_ViewBinding implements Unbinder {
  private InsuranceDetialsActivity target;

  /**
   * Raw references to the three clickable views, kept only so unbind can detach their listeners
   * after the activity fields are cleared.
   */
  private View imgBackViewRef;

  private View detailsViewBtnViewRef;

  private View commitBtnViewRef;

  /**
   * Searches from the window's decor view, so every view in the activity's content is reachable;
   * the layout must already be set, because a missing required view makes the lookup throw with
   * the quoted field description.
   */
  public InsuranceDetialsActivity_ViewBinding(InsuranceDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceDetialsActivity_ViewBinding(final InsuranceDetialsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped View is also needed, both to attach the click listener and to keep it for
    // unbind.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once; the clicked view is passed on so
    // the activity can tell the buttons apart by id.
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
    target.insuName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.insu_name, "field 'insuName'", TextView.class);
    target.componentText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.component_text, "field 'componentText'", TextView.class);
    target.guaranteeTimeText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.guarantee_time_text, "field 'guaranteeTimeText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.details_view_btn, "field 'detailsViewBtn'");
    target.detailsViewBtn = Utils.castView(view, com.wangqing.huipai.R.id.details_view_btn, "field 'detailsViewBtn'", AutoLinearLayout.class);
    detailsViewBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.commit_btn, "field 'commitBtn'");
    target.commitBtn = Utils.castView(view, com.wangqing.huipai.R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookup with no listener, so this view needs no separate reference for unbind.
    target.countMoneyPerson = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.count_money_person, "field 'countMoneyPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceDetialsActivity target = this.target;
    // The target reference doubles as the bound flag: null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.insuName = null;
    target.componentText = null;
    target.guaranteeTimeText = null;
    target.webView = null;
    target.detailsViewBtn = null;
    target.commitBtn = null;
    target.countMoneyPerson = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into an activity that has been unbound.
    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    detailsViewBtnViewRef.setOnClickListener(null);
    detailsViewBtnViewRef = null;
    commitBtnViewRef.setOnClickListener(null);
    commitBtnViewRef = null;
  }
}
