/*
 * Connects OrderActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up each view by ID in the given root, casting to the field's type; with only
 * the activity passed, that root is the window's decor view. unbind nulls the same fields and
 * drops the activity reference.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Using the decor view lets the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or wrong type raises an exception described with the
    // field string, so layout IDs and fields must stay in step.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.orderRadiogrp = Utils.findRequiredViewAsType(source, R.id.order_radiogrp, "field 'orderRadiogrp'", RadioGroup.class);
    target.orderFramelayout = Utils.findRequiredViewAsType(source, R.id.order_framelayout, "field 'orderFramelayout'", FrameLayout.class);
    // recruitView is declared as a plain View, so no cast type is requested.
    target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
    target.orderRadiobtnGoods = Utils.findRequiredViewAsType(source, R.id.order_radiobtn_goods, "field 'orderRadiobtnGoods'", RadioButton.class);
    target.orderRadiobtnService = Utils.findRequiredViewAsType(source, R.id.order_radiobtn_service, "field 'orderRadiobtnService'", RadioButton.class);
    target.orderRadiobtnIntegral = Utils.findRequiredViewAsType(source, R.id.order_radiobtn_integral, "field 'orderRadiobtnIntegral'", RadioButton.class);
    target.recruitImgBackJia = Utils.findRequiredViewAsType(source, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'", ImageView.class);
    target.orderAction = Utils.findRequiredViewAsType(source, R.id.order_action, "field 'orderAction'", RadioButton.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the old views.
    target.recruitImgBack = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.orderRadiogrp = null;
    target.orderFramelayout = null;
    target.recruitView = null;
    target.orderRadiobtnGoods = null;
    target.orderRadiobtnService = null;
    target.orderRadiobtnIntegral = null;
    target.recruitImgBackJia = null;
    target.orderAction = null;
  }
}
