/*
 * Shows the goods in an after-sale request: a rounded thumbnail loaded with Glide, then name,
 * spec, price and quantity. The adapter registers itself as its own item-click listener in the
 * constructor.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterCommodityDetailEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderAfterSaleAdapter extends BaseQuickAdapter<AfterCommodityDetailEntity> implements BaseQuickAdapter
        .OnRecyclerViewItemClickListener {
    public OrderAfterSaleAdapter(Context mContext, List<AfterCommodityDetailEntity> data) {
        super(R.layout.item_after_sale, data);
        // This sets the inherited mContext that convert hands to Glide.
        this.mContext = mContext;
        this.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterCommodityDetailEntity item) {
        RoundImageView imageView = helper.getView(R.id.icon_img);
        // Both radii are 10 units of AutoUtils' per-width pixel, so the corners scale with the
        // screen width.
        imageView.setmBorderRadius(AutoUtils.getPercentWidth1px() * 10, AutoUtils.getPercentWidth1px() * 10);
        Glide.with(mContext).load(item.getCommodityImg()).into(imageView);
        helper.setText(R.id.goods_name_text, item.getCommodityName());
        helper.setText(R.id.specifications_text, item.getSpec());
        helper.setText(R.id.money_text, "￥" + item.getCommodityPrice());
        // The quantity is shown as, for example, "X2".
        helper.setText(R.id.goods_count_num_text, "X" + item.getCommodityNum());
    }

    @Override
    public void onItemClick(View view, int i) {

    }
}
