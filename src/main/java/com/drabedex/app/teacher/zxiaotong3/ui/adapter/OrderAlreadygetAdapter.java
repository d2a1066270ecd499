/*
 * Renders received orders, rebuilding each row's nested goods list from getGoodsDtos. While adding
 * one inflated view per good, it sums their quantities and shows the order total.
 * createOrderItemView builds each goods view with its image, name, quantity, spec and member
 * price.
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

public class OrderAlreadygetAdapter extends OrderBasicAdapter<OrderGoodResponse.DataBean.ListBean> {


    public OrderAlreadygetAdapter(Context mContext, List<OrderGoodResponse.DataBean.ListBean> data) {
        super(R.layout.order_good_areadygetadapter, data, mContext);
        this.mContext = mContext;
        openMoreLoading(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodResponse.DataBean.ListBean item) {
        AutoLinearLayout listItemLayout = helper.getView(R.id.order_good_adapter_listitem_4);
        // Recycled rows still hold the goods views from their last bind; without this clear they
        // would pile up.
        listItemLayout.removeAllViews();
        // The running quantity total. For example, goods with counts 2 and 3 give "共5件商品".
        int zongCommodity = 0;
        List<OrderGoodResponse.DataBean.ListBean.GoodsDtosBean> list = item.getGoodsDtos();
        // With a null or empty list no goods are added, the count reads "共0件商品", and the price
        // text keeps whatever the recycled view last showed.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                zongCommodity+=list.get(i).getCommodityNum();//统计商品总数量
                View view = createOrderItemView(list.get(i));
                listItemLayout.addView(view);
            }
            helper.setText(R.id.order_good_adapter_zongjia_4, "￥" + item.getPaymentPrice());
        }
        helper.setText(R.id.order_good_adapter_gongcommodity_4, "共" + zongCommodity + "件商品");
    }

    private View createOrderItemView(OrderGoodResponse.DataBean.ListBean.GoodsDtosBean entity){
        // Inflating with a null parent means the item's root layout params from XML are not
        // applied when it is added to listItemLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.order_good_areadyget_list_item, null);
        ImageView mImageView = (ImageView) view.findViewById(R.id.order_good_adapter_commodityImg_4);
        TextView mTitle = (TextView) view.findViewById(R.id.order_good_adapter_commodityName_4);
        TextView mCount = (TextView) view.findViewById(R.id.order_good_adapter_commodityNum_4);
        TextView mCategory = (TextView) view.findViewById(R.id.order_good_adapter_spec_4);
        mTitle.setText(entity.getCommodityName());
        mCount.setText("x" + entity.getCommodityNum());
        mCategory.setText(entity.getSpec());

        // The corner radius is 10 per-width pixels from AutoUtils, cast down to int, so it scales
        // with screen width.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) (10 *
                AutoUtils.getPercentWidth1px()) ));

        Glide.with(context)
                .load(entity.getCommodityImg())
                .apply(requestOptions)
                .into(mImageView);
        TextView memberPriceText = (TextView)view.findViewById(R.id.order_good_adapter_memberPrice_4);
        // Appending "" builds a String, so a numeric price is shown as text rather than used as a
        // resource id.
        memberPriceText.setText(entity.getMemberPrice()+"");
        return view;
    }

}
