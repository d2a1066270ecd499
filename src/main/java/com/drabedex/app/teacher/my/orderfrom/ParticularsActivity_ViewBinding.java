/*
 * Connects ParticularsActivity's view fields to the views in its layout, and disconnects them
 * again. The constructors look up each id under a root view, check the view's type and store it in
 * the matching field. unbind sets all 23 fields back to null and may run only once per binder.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity until unbind, which uses the cleared target to mark the binder as already
 * unbound.
 */
public class ParticularsActivity_ViewBinding implements Unbinder {
  private ParticularsActivity target;

  public ParticularsActivity_ViewBinding(ParticularsActivity target) {
    // Searches the activity's window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ParticularsActivity_ViewBinding(ParticularsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.particularsName = Utils.findRequiredViewAsType(source, R.id.particulars_name, "field 'particularsName'", TextView.class);
    target.particularsPhone = Utils.findRequiredViewAsType(source, R.id.particulars_phone, "field 'particularsPhone'", TextView.class);
    target.particularsAddress = Utils.findRequiredViewAsType(source, R.id.particulars_address, "field 'particularsAddress'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderLinnerList = Utils.findRequiredViewAsType(source, R.id.order_linner_list, "field 'orderLinnerList'", AutoLinearLayout.class);
    target.ppartExpressLayout = Utils.findRequiredViewAsType(source, R.id.ppart_express_layout, "field 'ppartExpressLayout'", AutoLinearLayout.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_content, "field 'invoiceContent'", TextView.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", TextView.class);
    target.taxesNumber = Utils.findRequiredViewAsType(source, R.id.taxes_number, "field 'taxesNumber'", TextView.class);
    target.paynow = Utils.findRequiredViewAsType(source, R.id.paynow, "field 'paynow'", TextView.class);
    target.cancellation = Utils.findRequiredViewAsType(source, R.id.cancellation, "field 'cancellation'", TextView.class);
    target.postFee = Utils.findRequiredViewAsType(source, R.id.post_fee, "field 'postFee'", TextView.class);
    target.goodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.goods_original_price, "field 'goodsOriginalPrice'", TextView.class);
    target.goodsCountOneText = Utils.findRequiredViewAsType(source, R.id.goods_count_one_text, "field 'goodsCountOneText'", TextView.class);
    target.btomBtb = Utils.findRequiredViewAsType(source, R.id.btom_btb, "field 'btomBtb'", AutoRelativeLayout.class);
    target.leavingMessage = Utils.findRequiredViewAsType(source, R.id.leaving_message, "field 'leavingMessage'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ParticularsActivity target = this.target;
    // A second call throws because the first call cleared target. Afterwards the activity's view
    // fields are null, so no code that touches them may run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.particularsName = null;
    target.particularsPhone = null;
    target.particularsAddress = null;
    target.orderNumber = null;
    target.orderLinnerList = null;
    target.ppartExpressLayout = null;
    target.invoiceType = null;
    target.invoiceContent = null;
    target.invoiceTitle = null;
    target.taxesNumber = null;
    target.paynow = null;
    target.cancellation = null;
    target.postFee = null;
    target.goodsOriginalPrice = null;
    target.goodsCountOneText = null;
    target.btomBtb = null;
    target.leavingMessage = null;
    target.expressName = null;
    target.expressNumber = null;
  }
}
