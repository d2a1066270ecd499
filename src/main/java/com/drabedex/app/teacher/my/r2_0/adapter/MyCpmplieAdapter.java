/*
 * Lists AMap PoiItem results, putting each POI's title in the name view and its city name followed
 * by its ad name, with no separator, in the address view.
 */
package com.drabedex.app.teacher.my.r2_0.adapter;

import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyCpmplieAdapter extends BaseQuickAdapter<PoiItem> {
    public MyCpmplieAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem poiItem) {
        baseViewHolder.setText(R.id.item_tv_sc_name, poiItem.getTitle());
        baseViewHolder.setText(R.id.item_tv_sc_address, poiItem.getCityName() + poiItem.getAdName());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each newly created row view is passed to AutoUtils.autoSize, so sizes are rescaled once
        // per holder before binding.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
