/*
 * Binds one row per order in a cash order list: each goods item becomes an inflated child view
 * showing image, name, quantity, spec and member price, followed by the order's total quantity and
 * cash total. Unlike the points adapter, it sets no buttons or listeners. It keeps the quantity
 * total in a local variable, so nothing carries over from one row to the next.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.adapter.OrderBasicAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderPayAdapter extends OrderBasicAdapter<OrderGoodResponse.DataBean.ListBean> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {


    public OrderPayAdapter(Context mContext, List<OrderGoodResponse.DataBean.ListBean> list) {
        super(R.layout.order_good_adapter, list,mContext);
        this.mContext = mContext;
        openMoreLoading(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodResponse.DataBean.ListBean item) {
        AutoLinearLayout tableLayout = helper.getView(R.id.order_good_adapter_listitem);
        // Removes goods views left from the holder's previous binding before this order's goods
        // are added.
        tableLayout.removeAllViews();


        int num = 0;
        List<OrderGoodResponse.DataBean.ListBean.GoodsDtosBean> data = item.getGoodsDtos();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // For example, quantities 1 and 4 give 共5件商品; an order with no goods leaves num at
                // 0 and shows 共0件商品.
                num = num + data.get(i).getCommodityNum();
                View view = createOrderItemView(data.get(i));
                tableLayout.addView(view);

            }
            // Cash only; points are not shown in this adapter. It is shown only when goods exist.
            helper.setText(R.id.order_good_adapter_zongjia,"￥" + item.getPaymentPrice());
        } else {
            helper.setText(R.id.order_good_adapter_zongjia, "");
        }


        helper.setText(R.id.order_good_adapter_gongcommodity,"共" + num + "件商品");


    }


    private View createOrderItemView(OrderGoodResponse.DataBean.ListBean.GoodsDtosBean goodsDtosBean) {
        // Each call inflates a new view, so a rebind always builds fresh goods views instead of
        // reusing old ones.
        View view = LayoutInflater.from(context).inflate(R.layout.order_good_areadpay_list_item, null);

        ImageView image = (ImageView) view.findViewById(R.id.order_good_list_img);
        TextView name = (TextView) view.findViewById(R.id.order_good_list_name_text);
        TextView num = (TextView) view.findViewById(R.id.order_good_list_num_text);
        TextView spec = (TextView) view.findViewById(R.id.order_good_list_spec_text);

        name.setText(goodsDtosBean.getCommodityName());
        num.setText("x" + goodsDtosBean.getCommodityNum());
        spec.setText(goodsDtosBean.getSpec());

        // The corners are rounded by a Glide transform on a plain ImageView; the radius is 10
        // scaled by AutoUtils and truncated to an int.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) (10 * AutoUtils.getPercentWidth1px())));
        Glide.with(context).load(goodsDtosBean.getCommodityImg()).apply(options).into(image);

        TextView price = (TextView) view.findViewById(R.id.order_good_list_danprice_text);
        // The member price is shown as plain text with no currency sign, unlike the order total.
        price.setText( ""+goodsDtosBean.getMemberPrice());
        return view;
    }

    /**
     * Empty handler; this adapter wires no child clicks.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
