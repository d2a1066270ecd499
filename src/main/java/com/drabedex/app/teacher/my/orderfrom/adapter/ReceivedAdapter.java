/*
 * Shows one order per row in item_obligationfragment. convert rebuilds the nested goods rows, adds
 * up quantities and original prices, and restyles the two action buttons: obliga_evaluate becomes
 * "评价", and obliga_cancellation becomes a green "再次购买" button that is then hidden.
 * createOrderItemView makes each goods row and opens product details when it is tapped. The
 * footer, empty view and decimalFormat come from OrderBasicAdapter, and this constructor takes the
 * list before the context, the reverse order of the other subclasses.
 */
package com.drabedex.app.teacher.my.orderfrom.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class ReceivedAdapter extends OrderBasicAdapter<QueryMyOrderBean.DataBean.ListBean> {


    public ReceivedAdapter(List<QueryMyOrderBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_obligationfragment, data, context);
        // Makes the loading footer visible as soon as the adapter is built.
        openMoreLoading(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMyOrderBean.DataBean.ListBean item) {
        List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsItemVos = item.getGoodsItemVos();
        AutoLinearLayout order_list = helper.getView(R.id.order_list);
        // Clearing first keeps a recycled row from showing goods of the order it was bound to
        // before.
        order_list.removeAllViews();
        double money = 0.00;
        int num = 0;
        // A null goods list throws here. An empty list leaves the count at 0 and money at 0.
        for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean itemVos : goodsItemVos) {
            num += itemVos.getGoodsNum();
            money += itemVos.getGoodsOriginalPrice();
            order_list.addView(createOrderItemView(itemVos));
        }

        String totalMoney;
        // An order total that is null or empty falls back to the summed original prices plus post
        // fee, so lines priced 10 and 5.5 with post fee 8 give "23.50". A non-empty total is shown
        // unchanged.
        if (item.getOrderAmoubtTotal() == null || item.getOrderAmoubtTotal().length() == 0) {
            totalMoney = decimalFormat.format(money + item.getPostFee().doubleValue());
        } else {
            totalMoney = item.getOrderAmoubtTotal();
        }

        // The rece_ordernum view is hidden, and the order number goes into order_number.
        helper.setText(R.id.order_number, item.getOrderNo())
                .setVisible(R.id.rece_ordernum, false)
                .setText(R.id.obliga_cancellation, "再次购买")
                .setVisible(R.id.obliga_cancellation, false)
                .setText(R.id.text_freight, "(含运费 " + decimalFormat.format(item.getPostFee()) + "元)")
                .setTextColor(R.id.obliga_cancellation, Color.rgb(138, 196, 162))
                .setBackgroundRes(R.id.obliga_cancellation, R.drawable.evaluate_bg)
                .setText(R.id.obliga_evaluate, "评价")
                .setText(R.id.text_mum, "共" + num + "件商品 合计:")
                .setText(R.id.money_text, "￥" + totalMoney)
                .setOnClickListener(R.id.obliga_evaluate, new OnItemChildClickListener())
                .setOnClickListener(R.id.obliga_cancellation, new OnItemChildClickListener())
                .setOnClickListener(R.id.del_order, new OnItemChildClickListener())
                .setOnClickListener(R.id.particulars, new OnItemChildClickListener());
    }


    /**
     * Inflates each goods row without a parent and sets its image, name, price and quantity. The
     * tap handler casts context to Activity and passes a goods tag other than 0 as true to
     * openProductDetails.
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
