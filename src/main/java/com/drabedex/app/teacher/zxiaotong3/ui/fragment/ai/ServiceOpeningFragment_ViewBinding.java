/*
 * Binds the filter RadioGroup and the RecyclerView of a ServiceOpeningFragment from its root view
 * and nulls both fields on unbind, which throws if run twice.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ServiceOpeningFragment_ViewBinding implements Unbinder {
  private ServiceOpeningFragment target;

  public ServiceOpeningFragment_ViewBinding(ServiceOpeningFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view there
    // has a different type.
    target.serviceRgp = Utils.findRequiredViewAsType(source, R.id.service_rgp, "field 'serviceRgp'", RadioGroup.class);
    target.serviceopenChidRycle = Utils.findRequiredViewAsType(source, R.id.serviceopen_chid_rycle, "field 'serviceopenChidRycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOpeningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRgp = null;
    target.serviceopenChidRycle = null;
  }
}
