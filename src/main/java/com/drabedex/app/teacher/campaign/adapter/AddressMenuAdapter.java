/*
 * Lists place-search results. Each row shows the place's title and an address line made by joining
 * city name, area name and snippet with no separator. A tick image is visible only on the entry
 * marked as chosen. Taps anywhere on the row body go to the item-child click listener.
 */
package com.drabedex.app.teacher.campaign.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.PoiItemChooseEntity;

import java.util.List;

/**
 * 地址搜索
 */
public class AddressMenuAdapter extends BaseQuickAdapter<PoiItemChooseEntity> {

    public AddressMenuAdapter(List<PoiItemChooseEntity> data) {
        super(R.layout.item_d_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItemChooseEntity item) {
        holder.setOnClickListener(R.id.item_body, new OnItemChildClickListener());
        holder.setText(R.id.position_name, item.getPoiItem().getTitle());
        // The parts are joined directly, so "A", "B" and "C" show as "ABC".
        holder.setText(R.id.detailed_text, item.getPoiItem().getCityName() + item.getPoiItem().getAdName()
                + item.getPoiItem().getSnippet());
        holder.setVisible(R.id.right_ok_img, item.isChoose());
    }

}
