/*
 * Shows one order per row in item_paidadapter. convert clears and refills the nested order_list
 * with one item_order_item row per goods line, adds up quantities and original prices, and sets
 * the order number, item count, total and freight text. Unlike the other order adapters, it
 * changes no button labels or visibility and listens only on particulars and paid_evaluate. The
 * footer, empty view, context and decimalFormat come from OrderBasicAdapter, and the constructor
 * shows the loading footer straight away.
 */
package com.drabedex.app.teacher.my.orderfrom.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class PaidAdapter extends OrderBasicAdapter<QueryMyOrderBean.DataBean.ListBean> {

    public PaidAdapter(Context context, List<QueryMyOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_paidadapter, data, context);
        openMoreLoading(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMyOrderBean.DataBean.ListBean item) {
        List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsItemVos = item.getGoodsItemVos();
        AutoLinearLayout order_list = helper.getView(R.id.order_list);
        // Needed because the row is recycled; otherwise the goods of an earlier order would remain
        // above the new ones.
        order_list.removeAllViews();
        double money = 0;
        int num = 0;
        // A null goods list throws here. An empty one leaves "共0件商品" and a fallback total equal to
        // the post fee alone.
        for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean itemVos : goodsItemVos) {
            num += itemVos.getGoodsNum();
            money += itemVos.getGoodsOriginalPrice();
            order_list.addView(createOrderItemView(itemVos));
        }

        String totalMoney;
        // A non-empty total from the order is shown as is. Otherwise lines priced 10 and 5.5 with
        // post fee 8 show "￥23.50".
        if (item.getOrderAmoubtTotal() == null || item.getOrderAmoubtTotal().length() == 0) {
            totalMoney = decimalFormat.format(money + item.getPostFee().doubleValue());
        } else {
            totalMoney = item.getOrderAmoubtTotal();
        }

        // The order number goes into paid_ordernumber, an id that differs from the one the other
        // order adapters use.
        helper.setText(R.id.paid_ordernumber, item.getOrderNo())
                .setText(R.id.text_mum, "共" + num + "件商品 合计:")
                .setText(R.id.money_text, "￥" + totalMoney)
                .setText(R.id.text_freight, "(含运费 " + decimalFormat.format(item.getPostFee())+ "元)")
                .setOnClickListener(R.id.particulars, new OnItemChildClickListener())
                .setOnClickListener(R.id.paid_evaluate, new OnItemChildClickListener());
    }

    /**
     * Builds a detached goods row and wires its container to open product details. Opening them
     * casts context to Activity, and a goods tag other than 0 is passed on as true.
     */
    private View createOrderItemView(QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean itemVosBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_item, null);
        AutoRelativeLayout cruuadapter_rl = view.findViewById(R.id.cruuadapter_rl);
        cruuadapter_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultipurposeWebActivity.startActivity((Activity) context).openProductDetails(itemVosBean.getGoodsId(), itemVosBean.getSubjecId(), itemVosBean.getTag() != 0);
            }
        });
        TextView cruuadapter_title = view.findViewById(R.id.cruuadapter_title);
        ImageView cruuadapter_image = view.findViewById(R.id.cruuadapter_image);
        TextView cruuadapter_pric = view.findViewById(R.id.cruuadapter_pric);
        TextView cruuadapter_help = view.findViewById(R.id.cruuadapter_help);

        Glide.with(context).load(itemVosBean.getPicturePath()).into(cruuadapter_image);
        cruuadapter_title.setText(itemVosBean.getGoodsName());
        cruuadapter_pric.setText("￥" + itemVosBean.getGoodsPrice());
        cruuadapter_help.setText("X " + itemVosBean.getGoodsNum());
        return view;
    }
}
