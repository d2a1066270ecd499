/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again
 * later. Each constructor looks up every view by id and type and assigns it to the matching field;
 * unbind sets each field and the stored target to null.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AttestationSCActivity_ViewBinding implements Unbinder {
  private AttestationSCActivity target;

  /**
   * Searches the window's decor view, so setContentView must already have run, as it does in
   * onCreate before ButterKnife.bind.
   */
  @UiThread
  public AttestationSCActivity_ViewBinding(AttestationSCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Used directly when the views live under another root; all thirteen bound fields are filled
   * from source.
   */
  @UiThread
  public AttestationSCActivity_ViewBinding(AttestationSCActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or its view has
    // another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_attes_name, "field 'tvName'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_attes_phone, "field 'tvMyPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_attes_address, "field 'tvAddress'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_attes_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvNextGo = Utils.findRequiredViewAsType(source, R.id.tv_next_go, "field 'tvNextGo'", TextView.class);
    target.callNumber = Utils.findRequiredViewAsType(source, R.id.call_phonenumber, "field 'callNumber'", TextView.class);
    target.jigourenzhengTv = Utils.findRequiredViewAsType(source, R.id.jigourenzheng_tv, "field 'jigourenzhengTv'", TextView.class);
    target.yireadRadiotn = Utils.findRequiredViewAsType(source, R.id.yiread_radiotn, "field 'yireadRadiotn'", Button.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", AutoRelativeLayout.class);
    target.meRead = Utils.findRequiredViewAsType(source, R.id.meRead, "field 'meRead'", TextView.class);
    target.tongyiLayout = Utils.findRequiredViewAsType(source, R.id.tongyi_layout, "field 'tongyiLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttestationSCActivity target = this.target;
    // Works only once: the target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to any of its bound views.
    target.back = null;
    target.title = null;
    target.tvName = null;
    target.tvMyPhone = null;
    target.tvAddress = null;
    target.tvAddressPhone = null;
    target.tvNextGo = null;
    target.callNumber = null;
    target.jigourenzhengTv = null;
    target.yireadRadiotn = null;
    target.layoutCheck = null;
    target.meRead = null;
    target.tongyiLayout = null;
  }
}
