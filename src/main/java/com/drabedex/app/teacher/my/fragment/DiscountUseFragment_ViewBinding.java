/*
 * Binds and releases the four view fields of DiscountUseFragment. The constructor looks up each
 * view by id in the inflated layout and casts it, failing if a view is missing or of the wrong
 * type. unbind clears the stored target and nulls the same fields, so it can succeed only once.
 */
package com.drabedex.app.teacher.my.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DiscountUseFragment_ViewBinding implements Unbinder {
  private DiscountUseFragment target;

  public DiscountUseFragment_ViewBinding(DiscountUseFragment target, View source) {
    this.target = target;

    target.discounEdit = Utils.findRequiredViewAsType(source, R.id.discoun_edit, "field 'discounEdit'", EditText.class);
    target.disLayout = Utils.findRequiredViewAsType(source, R.id.dis_layout, "field 'disLayout'", AutoLinearLayout.class);
    target.discounOk = Utils.findRequiredViewAsType(source, R.id.discoun_ok, "field 'discounOk'", TextView.class);
    target.discounRecy = Utils.findRequiredViewAsType(source, R.id.discoun_recy, "field 'discounRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscountUseFragment target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discounEdit = null;
    target.disLayout = null;
    target.discounOk = null;
    target.discounRecy = null;
  }
}
