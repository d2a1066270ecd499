/*
 * Shows one order per row in item_receivedfragment, with the action button labelled "立即付款".
 * convert rebuilds the nested goods rows inside order_list, adds up quantities and original
 * prices, and fills in the order number, freight text, item count and total. Each goods row comes
 * from createOrderItemView, which inflates item_order_item and opens product details when tapped.
 * The footer, empty view, decimalFormat and context come from OrderBasicAdapter, and the
 * constructor makes the loading footer visible at once.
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

public class ObligationAdapter extends OrderBasicAdapter<QueryMyOrderBean.DataBean.ListBean> {


    public ObligationAdapter(Context context, List<QueryMyOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_receivedfragment, data, context);
        // The footer is shown right away; the base class's moreLoad and onComplete later switch
        // its spinner and text.
        openMoreLoading(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMyOrderBean.DataBean.ListBean item) {
        List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsItemVos = item.getGoodsItemVos();
        AutoLinearLayout order_list = helper.getView(R.id.order_list);
        // The row view is recycled, so without this clear the goods of a previously bound order
        // would stay and the new ones would be appended after them.
        order_list.removeAllViews();
        double money = 0.00;
        int num = 0;
        // A null goods list throws in this loop. An empty list adds no rows and leaves num and
        // money at 0.
        for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean itemVos : goodsItemVos) {
            num += itemVos.getGoodsNum();
            // Each goods line adds its original price once, and its quantity counts only toward
            // num. Two lines priced 10 and 5.5 give money 15.5.
            money += itemVos.getGoodsOriginalPrice();
            order_list.addView(createOrderItemView(itemVos));
        }

        String totalMoney;
        // A non-empty total from the order wins. Only a null or empty total falls back to the
        // local sum plus post fee, so 15.5 + 8 is shown as "23.50". The post fee must be non-null
        // in both paths, because the freight text formats it as well.
        if (item.getOrderAmoubtTotal() == null || item.getOrderAmoubtTotal().length() == 0) {
            totalMoney = decimalFormat.format(money + item.getPostFee().doubleValue());
        } else {
            totalMoney = item.getOrderAmoubtTotal();
        }

        helper.setText(R.id.order_number, item.getOrderNo())
                .setText(R.id.obliga_evaluate, "立即付款")
                .setText(R.id.text_freight, "(含运费 " + decimalFormat.format(item.getPostFee()) + "元)")
                .setVisible(R.id.del_order, false)
                .setText(R.id.text_mum, "共" + num + "件商品 合计:")
                .setText(R.id.money_text, "￥" + totalMoney)
                .setOnClickListener(R.id.particulars, new OnItemChildClickListener())
                .setOnClickListener(R.id.obliga_cancellation, new OnItemChildClickListener())
                .setOnClickListener(R.id.obliga_evaluate, new OnItemChildClickListener());
    }

    /**
     * Inflates with no parent, so the root's layout params take effect only when addView attaches
     * the view. The tap handler casts context to Activity, so this adapter needs an Activity
     * context. A goods tag other than 0 is passed to openProductDetails as true.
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
