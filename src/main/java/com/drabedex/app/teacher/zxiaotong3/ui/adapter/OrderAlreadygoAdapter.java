/*
 * Shows each order as one row whose goods lines are built by hand inside a container layout, with
 * a total item count and the order's payment price. For every bound order, convert clears the
 * container, then inflates one child view per goods entry through createOrderItemView and sums the
 * entries' commodity numbers as it goes.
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
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.adapter.OrderBasicAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderAlreadygoAdapter extends OrderBasicAdapter<OrderGoodResponse.DataBean.ListBean> {

    public OrderAlreadygoAdapter(Context mContext, List<OrderGoodResponse.DataBean.ListBean> datas) {
        super(R.layout.order_good_areadygo_adapter, datas, mContext);
        this.mContext = mContext;
        this.openMoreLoading(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodResponse.DataBean.ListBean item) {
        AutoLinearLayout goodItemLayout = (AutoLinearLayout) helper.getView(R.id.order_good_adapter_listitem_3);
        int totalCommencyNum = 0;

        // Row views are recycled, so children added for an earlier order must be removed first, or
        // goods lines from different orders would pile up in one row.
        goodItemLayout.removeAllViews();
        List<OrderGoodResponse.DataBean.ListBean.GoodsDtosBean> goodsDtosBeanList = item.getGoodsDtos();

        // The price is written only when there is at least one goods entry; the count line below
        // is written in every case and shows 0 for a null or empty list.
        if (goodsDtosBeanList != null && goodsDtosBeanList.size() > 0) {
            for (int i = 0; i < goodsDtosBeanList.size(); i++) {
                 // The count adds quantities rather than entries: two entries with quantities 2
                 // and 3 give 共5件商品.
                 totalCommencyNum += goodsDtosBeanList.get(i).getCommodityNum();
                 goodItemLayout.addView(createOrderItemView(goodsDtosBeanList.get(i)));//动态生成下面的条目View；
            }

            helper.setText(R.id.order_good_adapter_zongjia_3, ("￥" + item.getPaymentPrice()));
        }

        helper.setText(R.id.order_good_adapter_gongcommodity_3, ("共" + totalCommencyNum+"件商品"));

    }


    /**
     * Builds one standalone goods line (image, name, quantity, spec and member price) from a
     * single goods entry, for the caller to add to its container.
     */
    private View createOrderItemView(OrderGoodResponse.DataBean.ListBean.GoodsDtosBean goodsDtosBean) {

        View orderGoodItemView = LayoutInflater.from(context).inflate(R.layout.order_good_areadygo_list_item, null);

        ImageView cvImage = orderGoodItemView.findViewById(R.id.order_good_adapter_commodityImg_3);

        TextView commodityName_tv = orderGoodItemView.findViewById(R.id.order_good_adapter_commodityName_3);
        commodityName_tv.setText(goodsDtosBean.getCommodityName());

        TextView commodityNum_tv = orderGoodItemView.findViewById(R.id.order_good_adapter_commodityNum_3);
        commodityNum_tv.setText("x" + goodsDtosBean.getCommodityNum());

        TextView spec_tv = orderGoodItemView.findViewById(R.id.order_good_adapter_spec_3);
                spec_tv.setText(goodsDtosBean.getSpec());

        //给图片加载设置圆角
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) (10 * AutoUtils.getPercentWidth1px())));
        Glide.with(context).load(goodsDtosBean.getCommodityImg()).apply(requestOptions).into(cvImage);
        TextView memberPrice_tv = orderGoodItemView.findViewById(R.id.order_good_adapter_memberPrice_3);
        // Appending an empty string turns the price into text, so the CharSequence overload of
        // setText is used.
        memberPrice_tv.setText(goodsDtosBean.getMemberPrice()+"");
        return orderGoodItemView;
    }
}
