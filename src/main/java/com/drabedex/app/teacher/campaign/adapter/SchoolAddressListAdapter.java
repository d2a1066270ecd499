/*
 * Shows AMap PoiItem search results in the item_school_address layout, with the point's title as
 * the name line and its snippet as the remark line; this adapter handles no clicks.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public class SchoolAddressListAdapter extends PagingBaiscAdapter<PoiItem> {

    public SchoolAddressListAdapter(List<PoiItem> data, Context context) {
        super(R.layout.item_school_address,data,context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem poiDetailEntity) {
        baseViewHolder.setText(R.id.tv_title_name,poiDetailEntity.getTitle());
        baseViewHolder.setText(R.id.remark_tv,poiDetailEntity.getSnippet());
    }
}
