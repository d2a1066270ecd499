/*
 * Binds a RecyclerView list of orders. Each order row holds its own nested RecyclerView of goods,
 * filled by an OrderDetailAdapter. Tapping a goods line, or the action button of an unpaid or
 * failed order, serializes the whole order to JSON with Gson and opens OrderDetailActivity with
 * it. For a successful order the action button opens OrderCommentActivity with the trade number
 * instead. The delete button's click is left to the adapter's child-click handling.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.activity.order.OrderCommentActivity;
import com.drabedex.app.teacher.my.activity.order.OrderDetailActivity;
import com.drabedex.app.teacher.my.activity.order.OrderItemBean;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderItemBean> {
    public OrderAdapter(List<OrderItemBean> data) {
        super(R.layout.item_rv_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderItemBean orderListBean) {
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_item_rv_order_goods_list);
        // Runs on every bind, so a recycled row gets a fresh layout manager and, further down, a
        // fresh goods adapter for the new order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Holders are rebound many times. Without this check, each bind would stack one more
        // divider on the nested list.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                    mContext, new ColorDrawable(mContext.getResources().getColor(R.color.colorLine)), 1));
        }
        OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter(orderListBean.getItemlist());
        recyclerView.setAdapter(orderDetailAdapter);
        // The position argument is ignored: any goods line opens the detail screen for the whole
        // order.
        orderDetailAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                Gson gson = new Gson();
                String str = gson.toJson(orderListBean);
                // The detail screen receives the order as a JSON string under the key "data", not
                // as the bean itself.
                intent.putExtra("data", str);
                mContext.startActivity(intent);
            }
        });
        // State 1 shows "transaction succeeded", 2 shows "transaction failed", and any other value
        // shows "unpaid". The goods count reads "N items in total", and the price is turned into a
        // String so setText does not treat it as a resource id.
        helper.setText(R.id.tv_item_rv_order_state, orderListBean.getJiaoYiState()==1?"交易成功":orderListBean.getJiaoYiState()==2?"交易失败":"未支付")
                .setText(R.id.tv_item_rv_order_goods_nub, "共" + orderListBean.getProNum() + "件商品")
                .setText(R.id.tv_item_rv_order_price, orderListBean.getTotal_fee() + "")
                .setText(R.id.tv_item_rv_order_evaluate, orderListBean.getJiaoYiState()==1?"评价":"付款")
                .setOnClickListener(R.id.tv_item_rv_order_evaluate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderListBean.getJiaoYiState()==1){
                            Intent intent = new Intent(mContext, OrderCommentActivity.class);
                            // The comment screen receives only the trade number, under the key
                            // "orderNo".
                            intent.putExtra("orderNo",orderListBean.getOut_trade_no());
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            Gson gson = new Gson();
                            String str = gson.toJson(orderListBean);
                            intent.putExtra("data", str);
                            mContext.startActivity(intent);
                        }

                    }
                });
        // Hands delete taps to the adapter's item-child click listener, so the screen that owns
        // this adapter decides what deleting does.
        helper.setOnClickListener(R.id.tv_item_rv_order_delete_order, new OnItemChildClickListener());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Scales the row's dimensions with AutoUtils once, when the holder is created, rather than
        // on every bind.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
