/*
 * Binds the goods lines of one order inside OrderAdapter's nested list. Each line shows an image,
 * a title, a quantity and a share count, and hides the price view.
 */
package com.drabedex.app.teacher.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.activity.order.OrderItemBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderItemBean.ItemlistBean> {
    public OrderDetailAdapter(List<OrderItemBean.ItemlistBean> data) {
        super(R.layout.item_rv_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean.ItemlistBean commdityList) {
        Glide.with(mContext).load(commdityList.getImage())
                .apply(new RequestOptions().placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition())
                .into((ImageView) helper.getView(R.id.iv_item_rv_order));
        helper.setText(R.id.tv_item_rv_order_title, commdityList.getTitle())
                .setVisible(R.id.tv_item_rv_order_price,false)
                .setText(R.id.tv_item_rv_order_count, commdityList.getProNum() + "")
                .setText(R.id.tv_item_rv_order_share_count, commdityList.getShareNum() + "");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The AutoUtils scaling is done here so it runs once per created holder, not on every
        // bind.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
