/*
 * Shows AMap input tips as rows, with the tip name in the name view and only its district in the
 * address view.
 */
package com.drabedex.app.teacher.my.r2_0.adapter;

import android.view.ViewGroup;

import com.amap.api.services.help.Tip;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MySearchScAdapter extends BaseQuickAdapter<Tip> {

    public MySearchScAdapter(int layoutResId, List<Tip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Tip tip) {
        baseViewHolder.setText(R.id.item_tv_sc_name, tip.getName());
        baseViewHolder.setText(R.id.item_tv_sc_address, tip.getDistrict());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each newly created row view is passed to AutoUtils.autoSize, so sizes are rescaled once
        // per holder before any tip is bound.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
