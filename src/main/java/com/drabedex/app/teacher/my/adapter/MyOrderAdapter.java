/*
 * Renders each OrderItemBean as an order row with trade number, a payment state label, item count
 * and total fee, and wires two buttons: evaluate opens OrderCommentActivity for that order, delete
 * goes to the adapter's child-click listener. Rows are rescaled by AutoUtils when their holder is
 * created.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.activity.order.OrderCommentActivity;
import com.drabedex.app.teacher.my.activity.order.OrderItemBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderItemBean> {

    public MyOrderAdapter(int layoutResId, List<OrderItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final OrderItemBean orderItemBean) {
        baseViewHolder.setText(R.id.tv_order_title, "订单编号：" + orderItemBean.getOut_trade_no());

        // Codes map as 1 to 交易成功 and 2 to 交易失败; any other value, such as 0 or 3, keeps the default
        // 未支付.
        String jiaoYiState = "未支付";

        if (orderItemBean.getJiaoYiState() == 1) {
            jiaoYiState = "交易成功";
        } else if (orderItemBean.getJiaoYiState() == 2) {
            jiaoYiState = "交易失败";
        }

        baseViewHolder.setText(R.id.tv_deal_state, jiaoYiState);
        baseViewHolder.setText(R.id.tv_goods_nub, "共" + orderItemBean.getProNum() + "件商品");
        baseViewHolder.setText(R.id.tv_total_price, "" + orderItemBean.getTotal_fee());
        // orderItemBean is final so the listener captures the order of this binding; because
        // convert runs on every rebind, a recycled row's listener is replaced with the current
        // order's.
        baseViewHolder.setOnClickListener(R.id.tv_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderCommentActivity.class);
                // Only the trade number is passed on; the extra key "orderNo" must match the key
                // the opened screen reads.
                intent.putExtra("orderNo", orderItemBean.getOut_trade_no());
                mContext.startActivity(intent);
            }
        });

        baseViewHolder.setOnClickListener(R.id.tv_delete_order, new OnItemChildClickListener());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, layoutResId);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }

}
