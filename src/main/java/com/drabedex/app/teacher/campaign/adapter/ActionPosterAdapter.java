/*
 * Shows poster images that were already composed, one per row, taking each bitmap straight from
 * its PosterSynthesis entry instead of loading it. Taps on the cover and on the bottom address
 * area, and long presses on the cover, go to the base adapter's item-child click and long-click
 * listeners.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.PosterSynthesis;

import java.util.List;

/**
 * 海报
 */
public class ActionPosterAdapter extends BaseQuickAdapter<PosterSynthesis> {

    public ActionPosterAdapter(List<PosterSynthesis> data, Context mContext) {
        super(R.layout.item_action_poster, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, PosterSynthesis o) {
        PosterSynthesis entity = o;
        holder.setOnClickListener(R.id.rel_bootom_address, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.img_cover, new OnItemChildClickListener());
        holder.setOnLongClickListener(R.id.img_cover, new OnItemChildLongClickListener());

        // No loading step happens here; whatever getOkImage() holds at bind time is what the row
        // shows.
        holder.setImageBitmap(R.id.img_cover, entity.getOkImage());
    }

}
