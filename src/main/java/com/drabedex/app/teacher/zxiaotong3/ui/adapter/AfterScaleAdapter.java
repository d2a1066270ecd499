/*
 * Shows after-sale order rows: product name, quantity, spec, status, price and a product image
 * loaded with Glide.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;

import java.util.List;

public class AfterScaleAdapter extends PagingBaiscAdapter<AfterServiceResponse.DataBean.ListBean> {

    private final Context context;

    public AfterScaleAdapter(int layoutResId, List<AfterServiceResponse.DataBean.ListBean> data, Context context) {
        super(layoutResId, data, context);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterServiceResponse.DataBean.ListBean item) {
        helper.setText(R.id.after_service_commodityName,item.getCommodityName());
        // The quantity gets an "x" prefix, so 2 is shown as "x2".
        helper.setText(R.id.after_service_commodityNum,"x"+item.getCommodityNum());
        helper.setText(R.id.after_service_spec,item.getSpec());
        // Appending "" turns the status into a string, so the number is shown as text.
        helper.setText(R.id.after_service_tv_dai,item.getStatus()+"");
        // The price gets a yuan sign prefix, so 12.5 is shown as "￥12.5".
        helper.setText(R.id.after_service_memberPrice,"￥"+item.getCommodityPrice());
        ImageView img = helper.getView(R.id.after_service_commodityImg);
        Glide.with(context).load(item.getCommodityImg()).into(img);
    }
}
