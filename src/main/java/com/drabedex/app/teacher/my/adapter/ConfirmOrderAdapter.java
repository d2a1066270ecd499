/*
 * Lists the cart items of an order confirmation, one item_rv_order_detail row each with image,
 * title, price and counts.
 */
package com.drabedex.app.teacher.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.ShoppingCarBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ShoppingCarBean.CarItemBean> {
    public ConfirmOrderAdapter(List<ShoppingCarBean.CarItemBean> data) {
        super(R.layout.item_rv_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean.CarItemBean item) {
        // Glide loads the item's image URL or path into the row's image view.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_item_rv_order));
        helper.setText(R.id.tv_item_rv_order_title,item.getTitle());
        // Price is prefixed with ￥; the counts are concatenated onto an empty string to pass them
        // as text.
        helper.setText(R.id.tv_item_rv_order_price,"￥"+item.getPrice());
        helper.setText(R.id.tv_item_rv_order_count,""+item.getProNum());
        helper.setText(R.id.tv_item_rv_order_share_count,""+item.getShareNum());
    }
    /**
     * Each newly created row view goes through AutoUtils.autoSize once here, so the scaling
     * happens per holder rather than on every bind.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
