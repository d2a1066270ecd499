/*
 * Binds the tab strip, pager, tips text, close icon and bottom container to
 * AiaOrdinaryManageCenterFragment fields. Clicks on the tips text and close icon go to
 * onViewClicked through debouncing listeners. The two clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after nulling the fragment's fields.
 * A second unbind throws because target is already null.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class AiaOrdinaryManageCenterFragment_ViewBinding implements Unbinder {
  private AiaOrdinaryManageCenterFragment target;

  /**
   * Held apart from target.botomTips because unbind clears the fragment field before it removes
   * this view's listener.
   */
  private View botomTipsView;

  private View xCloseBtnView;

  public AiaOrdinaryManageCenterFragment_ViewBinding(final AiaOrdinaryManageCenterFragment target,
      View source) {
    this.target = target;

    View view;
    target.managecenterTablayout = Utils.findRequiredViewAsType(source, R.id.managecenter_tablayout, "field 'managecenterTablayout'", TabLayout.class);
    target.managecenterBanViewpage = Utils.findRequiredViewAsType(source, R.id.managecenter_ban_viewpage, "field 'managecenterBanViewpage'", ViewPager.class);
    // Clickable views are found first and cast second, so the raw View can be stored and given a
    // listener. Plain views use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.botom_tips, "field 'botomTips'");
    target.botomTips = Utils.castView(view, R.id.botom_tips, "field 'botomTips'", TextView.class);
    botomTipsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open
    // the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_close_btn, "field 'xCloseBtn'");
    target.xCloseBtn = Utils.castView(view, R.id.x_close_btn, "field 'xCloseBtn'", ImageView.class);
    xCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bomView = Utils.findRequiredViewAsType(source, R.id.bom_view, "field 'bomView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AiaOrdinaryManageCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managecenterTablayout = null;
    target.managecenterBanViewpage = null;
    target.botomTips = null;
    target.xCloseBtn = null;
    target.bomView = null;

    // Detaching the listeners drops the anonymous listeners, which hold the final target fragment.
    botomTipsView.setOnClickListener(null);
    botomTipsView = null;
    xCloseBtnView.setOnClickListener(null);
    xCloseBtnView = null;
  }
}
