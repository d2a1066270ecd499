/*
 * Binds the six views ServiceSummaryFragment marks with @BindView (three radio buttons, their
 * group, the list and the refresh layout) by looking each one up by id and casting it to its
 * field's type. A missing or mismatched view makes the constructor throw. unbind clears every
 * field and can run only once, because it nulls its own target reference first.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ServiceSummaryFragment_ViewBinding implements Unbinder {
  private ServiceSummaryFragment target;

  public ServiceSummaryFragment_ViewBinding(ServiceSummaryFragment target, View source) {
    this.target = target;

    target.serviceopenRbtHe = Utils.findRequiredViewAsType(source, R.id.serviceopen_rbt_he, "field 'serviceopenRbtHe'", RadioButton.class);
    target.serviceopenRbtVipLitre = Utils.findRequiredViewAsType(source, R.id.serviceopen_rbt_vip_litre, "field 'serviceopenRbtVipLitre'", RadioButton.class);
    target.serviceopenRbtVipDrop = Utils.findRequiredViewAsType(source, R.id.serviceopen_rbt_vip_drop, "field 'serviceopenRbtVipDrop'", RadioButton.class);
    target.serviceRgp = Utils.findRequiredViewAsType(source, R.id.service_rgp, "field 'serviceRgp'", RadioGroup.class);
    target.serviceopenChidRycle = Utils.findRequiredViewAsType(source, R.id.serviceopen_chid_rycle, "field 'serviceopenChidRycle'", RecyclerView.class);
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceSummaryFragment target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceopenRbtHe = null;
    target.serviceopenRbtVipLitre = null;
    target.serviceopenRbtVipDrop = null;
    target.serviceRgp = null;
    target.serviceopenChidRycle = null;
    target.swiptlayout = null;
  }
}
