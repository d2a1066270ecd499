/*
 * Fills the nine annotated view fields of a RedEnvelopesDialog from a view hierarchy and clears
 * them again on request. The one-argument constructor searches the dialog window's decor view.
 * Each lookup fails with an error naming the field if the id is missing or the view has another
 * type. unbind nulls the same fields and works only once per binding.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RedEnvelopesDialog_ViewBinding implements Unbinder {
  private RedEnvelopesDialog target;

  public RedEnvelopesDialog_ViewBinding(RedEnvelopesDialog target) {
    // The decor view holds what was passed to setContentView, so the dialog's layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field name string is only used in the error raised when a view is missing or has the wrong
   * type.
   */
  public RedEnvelopesDialog_ViewBinding(RedEnvelopesDialog target, View source) {
    this.target = target;

    target.textOpen = Utils.findRequiredViewAsType(source, R.id.text_open, "field 'textOpen'", ImageView.class);
    target.openRedPage = Utils.findRequiredViewAsType(source, R.id.open_red_page, "field 'openRedPage'", AutoRelativeLayout.class);
    target.itemBody = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'itemBody'", AutoLinearLayout.class);
    target.integralText = Utils.findRequiredViewAsType(source, R.id.integral_text, "field 'integralText'", TextView.class);
    target.textInteText = Utils.findRequiredViewAsType(source, R.id.text_inte_text, "field 'textInteText'", TextView.class);
    target.bgDrawBtnRedContinu = Utils.findRequiredViewAsType(source, R.id.bg_draw_btn_red_continu, "field 'bgDrawBtnRedContinu'", TextView.class);
    target.bgDrawBtnRedGo = Utils.findRequiredViewAsType(source, R.id.bg_draw_btn_red_go, "field 'bgDrawBtnRedGo'", TextView.class);
    target.textFOne = Utils.findRequiredViewAsType(source, R.id.text_f_one, "field 'textFOne'", TextView.class);
    target.textFTow = Utils.findRequiredViewAsType(source, R.id.text_f_tow, "field 'textFTow'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopesDialog target = this.target;
    // A second unbind throws instead of repeating the clearing. The target reference is nulled
    // first so that any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOpen = null;
    target.openRedPage = null;
    target.itemBody = null;
    target.integralText = null;
    target.textInteText = null;
    target.bgDrawBtnRedContinu = null;
    target.bgDrawBtnRedGo = null;
    target.textFOne = null;
    target.textFTow = null;
  }
}
