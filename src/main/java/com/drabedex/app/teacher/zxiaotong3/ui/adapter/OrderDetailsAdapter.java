/*
 * Lists the goods of one order on its detail screen, and what each row shows depends on the order
 * state passed at construction. That state, together with each item's comment, after-sale and
 * member flags, decides whether logistics info, prices or point totals appear. It also decides the
 * visibility, label and placement of the two row buttons. The adapter registers itself as both
 * item and child click listener, so taps start evaluation, refund or after-sale screens, open a
 * web product page or copy the tracking number. setOrderId and setVip hold values that later
 * clicks and bindings read.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GoodsDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderApplyRefundActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderEvaluateActivity;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderApplyRefundView;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 订单详情适配器
 */
public class OrderDetailsAdapter extends BaseQuickAdapter<GoodsDtosEntity> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    //订单Id
    private int orderId = 0;
    //订单状态
    private final OrderDetailsView.OrderDetailsEnum orderDetailsEnum;
    /**
     * Read only in convert, so a change takes effect on rows bound after setVip is called; it is
     * false until then.
     */
    private boolean isVip;

    public OrderDetailsAdapter(Context mContext, List<GoodsDtosEntity> data, OrderDetailsView.OrderDetailsEnum orderDetailsEnum) {
        super(R.layout.item_order_details, data);
        this.mContext = mContext;
        this.orderDetailsEnum = orderDetailsEnum;
        // The adapter listens to its own clicks, so both handlers below use this adapter's data
        // list and order state.
        setOnRecyclerViewItemChildClickListener(this);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDtosEntity item) {
        // In the two substitute-payment states there is no shipment yet, so the logistics texts
        // and the copy button are hidden.
        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SUBSTITUTE_PAYMENT || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SUBSTITUTE_PAYMENT) {
            helper.getView(R.id.logistics_text).setVisibility(View.INVISIBLE);
            helper.getView(R.id.goods_num_text).setVisibility(View.INVISIBLE);
            helper.getView(R.id.copy_goods_num_btn).setVisibility(View.INVISIBLE);
        } else if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.PAID || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_PAID) {
            // In the paid states the two logistics texts are shown only when a company name
            // exists, and the copy button only when a tracking number exists; the two checks are
            // independent.
            helper.setText(R.id.goods_num_text, item.getLogisticsNo());
            helper.setText(R.id.logistics_text, "物流：" + item.getLogisticsCompany());
            if (TextUtils.isEmpty(item.getLogisticsCompany())) {
                helper.getView(R.id.logistics_text).setVisibility(View.INVISIBLE);
                helper.getView(R.id.goods_num_text).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.logistics_text).setVisibility(View.VISIBLE);
                helper.getView(R.id.goods_num_text).setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getLogisticsNo())) {
                helper.getView(R.id.copy_goods_num_btn).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.copy_goods_num_btn).setVisibility(View.VISIBLE);
            }
        } else {
            // Every other state fills both logistics texts and leaves their visibility as it
            // already is.
            helper.setText(R.id.goods_num_text, item.getLogisticsNo());
            helper.setText(R.id.logistics_text, "物流：" + item.getLogisticsCompany());
        }
        helper.setText(R.id.goods_name_text, item.getCommodityName());
        helper.setText(R.id.specifications_text, item.getSpec());
        helper.setText(R.id.goods_count_num_text, "X" + item.getCommodityNum());
        // Freight mode 1 is free shipping, 2 puts the item's freight into the {money} placeholder,
        // and 3 is pay on delivery; any other value leaves the freight text unchanged.
        switch (item.getExpressState()) {
            case 1:
                helper.setText(R.id.freight_text, "运费：包邮");
                break;
            case 2:
                helper.setText(R.id.freight_text, "运费：{money}元".replace("{money}", String.valueOf(item.getSkuFreight())));
                break;
            case 3:
                helper.setText(R.id.freight_text, "运费：到付");
                break;
        }
        double memberPrice = item.getMemberPrice();
        // The member tag needs both the item's member-price flag and a member user set through
        // setVip.
        helper.setVisible(R.id.order_vip_tag_text, item.getStartMember() && isVip);
        // Each button gets the base adapter's child-click forwarder, so a tap reaches
        // onItemChildClick with that row's position.
        helper.setOnClickListener(R.id.copy_goods_num_btn, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.good_adapter_sure_btn, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.good_adapter_cancel_btn, new OnItemChildClickListener());

        RoundImageView imageView = helper.getView(R.id.order_good_adapter_commodityImg);
        // Both corner radii are 10 scaled by the screen-width factor.
        imageView.setmBorderRadius(10 * AutoUtils.getPercentWidth1px(), 10 * AutoUtils.getPercentWidth1px());
        Glide.with(mContext).load(item.getCommodityImg()).into(imageView);
        // Each binding first restores the default: evaluate button visible and cancel button not
        // pinned right. The blocks that follow then override this by state and flags, so their
        // order matters. A later block wins, as with 已提交申请 replacing 申请售后.
        helper.setVisible(R.id.good_adapter_sure_btn, true);
        ((AutoRelativeLayout.LayoutParams) helper.getView(R.id.good_adapter_cancel_btn).getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);

        // In these states neither per-item action applies, so both buttons are hidden.
        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SUBSTITUTE_PAYMENT ||
                orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_PAID ||
                orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SHIPPED ||
                orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SUBSTITUTE_PAYMENT ||
                orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SHIPPED) {
            helper.setVisible(R.id.good_adapter_cancel_btn, false);
            helper.setVisible(R.id.good_adapter_sure_btn, false);
        }

        // A paid order can only be refunded, so the evaluate button is hidden and the cancel
        // button is pinned right to take its place.
        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.PAID) {
            helper.setVisible(R.id.good_adapter_sure_btn, false);
            TextView textView = helper.getView(R.id.good_adapter_cancel_btn);
            AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        // Received points orders keep only the evaluate button.
        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_RECEIVED_GOODS) {
            helper.setVisible(R.id.good_adapter_cancel_btn, false);
        }

        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.RECEIVED_GOODS) {
            helper.setText(R.id.good_adapter_cancel_btn, "申请售后");
        }

        // Money orders show the member unit price and the item's paid amount.
        if (OrderDetailsPresenter.isMoneyGoods(orderDetailsEnum)) {
            helper.setText(R.id.money_text, "￥" + memberPrice);
            helper.setText(R.id.money_count_text, "￥" + item.getSkuPaymentPrice());
        }

        // Once after-sale has been requested, the label says so whatever the state; the click
        // handler then only shows a toast.
        if (item.getAfterStatus()) {
            helper.setText(R.id.good_adapter_cancel_btn, "已提交申请");
        }

        // Items that are already reviewed lose the evaluate button, and the cancel button moves to
        // the right edge.
        if (item.getCommentStatus()) {
            helper.setVisible(R.id.good_adapter_sure_btn, false);
            AutoRelativeLayout.LayoutParams layoutParams =
                    (AutoRelativeLayout.LayoutParams) helper.getView(R.id.good_adapter_cancel_btn).getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        // Points orders replace the money fields. An item with no cash price shows only points:
        // two items at 100 points give a unit of 100积分 and a total of 200积分. Otherwise cash and
        // points are combined: two items at price 5 plus 100 points give a total of 10 cash plus
        // 200积分.
        if (OrderDetailsPresenter.isIntegralGoods(orderDetailsEnum)) {
            helper.setVisible(R.id.actual_payment, false);
            helper.setVisible(R.id.money_count_text, false);
            if (item.getSkuPaymentPrice() == 0) {
                helper.setText(R.id.money_text, item.getSkuIntegralTotal() + "积分");
                helper.setText(R.id.integral_text, "");
                helper.setText(R.id.money_count_text, item.getCommodityNum() * item.getSkuIntegralTotal() + "积分");
            } else {
                helper.setText(R.id.money_text, "￥" + item.getSkuPaymentPrice());
                helper.setText(R.id.integral_text, "+" + item.getSkuIntegralTotal() + "积分");
                helper.setText(R.id.money_count_text, "￥" + (item.getCommodityNum() * item.getSkuPaymentPrice()) + "+" + item.getCommodityNum() * item.getSkuIntegralTotal() + "积分");
            }
        }
    }

    /**
     * 设置订单id
     *
     * @param orderId id
     */
    public void setOrderId(int orderId) {
        // Defaults to 0 and is passed to the evaluation and refund screens, so it must be set
        // before the user taps a row button.
        this.orderId = orderId;
    }

    /**
     * 是否VIp
     *
     * @param vip 是会员
     */
    public void setVip(boolean vip) {
        // Rows already bound keep their tag until they are bound again.
        isVip = vip;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes this adapter's data list, and every case reads the tapped item from
        // it.
        switch (view.getId()) {
            case R.id.copy_goods_num_btn:
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the item's tracking number on the system clipboard under the label 物流单号.
                cmb.setPrimaryClip(ClipData.newPlainText("物流单号", this.getData().get(position).getLogisticsNo()));
                ToastUtile.showText(mContext, "已复制物流单号");
                // Each button path reports its own analytics event ID through the Umeng agent.
                MobclickAgent.onEvent(mContext, "TOUCH_4");
                break;
            // The evaluate screen opens only for items not yet reviewed. Its last argument is 2
            // for points orders and 1 for money orders. If the state matches neither check,
            // nothing is started.
            case R.id.good_adapter_sure_btn:
                //待评价
                if (!this.getData().get(position).getCommentStatus()) {
                    EvaluateGoodsEntity evaluateGoodsEntity = new EvaluateGoodsEntity();
                    evaluateGoodsEntity.orderId = orderId;
                    evaluateGoodsEntity.coverUrl = this.getData().get(position).getCommodityImg();
                    evaluateGoodsEntity.goodsName = this.getData().get(position).getCommodityName();
                    evaluateGoodsEntity.orderNumber = this.getData().get(position).getLogisticsNo();
                    evaluateGoodsEntity.shopId = this.getData().get(position).getShopId();
                    evaluateGoodsEntity.commodityId = this.getData().get(position).getCommodityId();
                    evaluateGoodsEntity.commoditySkuId = this.getData().get(position).getSkuId();
                    evaluateGoodsEntity.number = this.getData().get(position).getCommodityNum();
                    evaluateGoodsEntity.specifications = this.getData().get(position).getSpec();
                    MobclickAgent.onEvent(mContext, "TOUCH_5");
                    if (OrderDetailsPresenter.isIntegralGoods(orderDetailsEnum)) {
                        OrderEvaluateActivity.startActivity(mContext, evaluateGoodsEntity, 2);
                    }
                    if (OrderDetailsPresenter.isMoneyGoods(orderDetailsEnum)) {
                        OrderEvaluateActivity.startActivity(mContext, evaluateGoodsEntity, 1);
                    }
                } else {
                    ToastUtile.showText(mContext, "已经评价过了");
                }
                break;
            // Refund and after-sale screens open only when no request exists yet.
            case R.id.good_adapter_cancel_btn:
                //售后
                if (!this.getData().get(position).getAfterStatus()) {
                    // A paid order gets a money refund only while the item is undelivered. A
                    // received order gets an after-sale request. In any other state, the tap only
                    // logs the event.
                    MobclickAgent.onEvent(mContext, "TOUCH_6");
                    if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.PAID) {
                        //未发货
                        if (!this.getData().get(position).getDeliverStatus()) {
                            OrderApplyRefundActivity.startActivity(mContext, orderId, this.getData().get(position).getSkuId(), OrderApplyRefundView.ApplyType.REFUND_MONEY);
                        } else {
                            ToastUtile.showText(mContext, "商品已发货");
                        }
                    }
                    if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.RECEIVED_GOODS) {
                        OrderApplyRefundActivity.startActivity(mContext, orderId, this.getData().get(position).getSkuId(), OrderApplyRefundView.ApplyType.AFTER_SALE);
                    }
                } else {
                    ToastUtile.showText(mContext, "已经申请过售后了");
                }
                break;
        }
    }

    /**
     * Opens the web detail page for the tapped product: the points page for points orders, the
     * product page for money orders. The context is cast to Activity, so the adapter must be built
     * with an Activity context.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (OrderDetailsPresenter.isIntegralGoods(orderDetailsEnum)) {
            MultipurposeWebActivity.startActivity((Activity) mContext).openIntegralDetail(this.getData().get(position).getCommodityId(), this.getData().get(position).getShopId());
        }
        if (OrderDetailsPresenter.isMoneyGoods(orderDetailsEnum)) {
            MultipurposeWebActivity.startActivity((Activity) mContext).openProductDetails(this.getData().get(position).getCommodityId(), this.getData().get(position).getShopId());
        }
    }
}
