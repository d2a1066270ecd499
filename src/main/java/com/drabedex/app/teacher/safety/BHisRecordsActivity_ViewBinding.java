/*
 * Links BHisRecordsActivity's three annotated view fields to views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view. unbind nulls the fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BHisRecordsActivity_ViewBinding implements Unbinder {
  private BHisRecordsActivity target;

  public BHisRecordsActivity_ViewBinding(BHisRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BHisRecordsActivity_ViewBinding(BHisRecordsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the expected type. The quoted
    // field name is used in that error message.
    target.imgBackAc = Utils.findRequiredViewAsType(source, R.id.img_back_ac, "field 'imgBackAc'", AutoRelativeLayout.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", TextView.class);
    target.hislsitAcash = Utils.findRequiredViewAsType(source, R.id.hislsit_acash, "field 'hislsitAcash'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BHisRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackAc = null;
    target.contactUs = null;
    target.hislsitAcash = null;
  }
}
