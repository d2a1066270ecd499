/*
 * Shows activities in the item_onlookers layout. The constructor appends an empty bean to the end
 * of the caller's list, but position 0, whatever bean sits there, is drawn as an "添加新活动" tile with
 * the showact_add image and its mask, like icon, like count and date hidden. Every other position
 * shows cover, start date, name and hot count. The itemViewType field records that position 0 has
 * been bound, which enables the re-show step at the top of convert.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.ShowActivityResponse;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;

import java.util.List;

public class ShowAdapter extends PagingBaiscAdapter<ShowActivityResponse.DataBean.AllListBean> {
    /**
     * Null until position 0 has been bound; afterwards it holds that holder's view type as text,
     * and only whether it is null is ever read.
     */
    private String itemViewType;

    public ShowAdapter(List<ShowActivityResponse.DataBean.AllListBean> data, Context context) {
        super(R.layout.item_onlookers,data,context);
        // placeholder item shown at position 0 as the "add new activity" entry
        data.add(new ShowActivityResponse.DataBean.AllListBean());
        // The list passed in is changed in place, so the caller's list grows by one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShowActivityResponse.DataBean.AllListBean allListBean) {
        // Once the add entry has been bound, every bind first re-shows the four views it hides.
        // This stops a recycled holder from keeping them hidden.
        if (itemViewType!=null){
            baseViewHolder.setVisible(R.id.onlook_mask,true);
            baseViewHolder.setVisible(R.id.fabulous_img,true);
            baseViewHolder.setVisible(R.id.fabulous_text,true);
            baseViewHolder.setVisible(R.id.tv_title_name,true);
        }
        // The holder position, not the bean, picks the add tile. E.g. with two activities, the
        // first is drawn as the tile, and the empty appended bean at position 2 goes through the
        // else branch. A list that arrives empty holds only that bean, which becomes the tile.
        if (baseViewHolder.getPosition()==0){
            baseViewHolder.setText(R.id.b_content,"添加新活动");
            baseViewHolder.setVisible(R.id.onlook_mask,false);

            itemViewType=baseViewHolder.getItemViewType()+"";
            Glide.with(mContext).load(R.drawable.showact_add).into((RoundImageView) baseViewHolder.getView(R.id.iv_icon));

            baseViewHolder.setVisible(R.id.fabulous_img,false);
            baseViewHolder.setVisible(R.id.fabulous_text,false);
            baseViewHolder.setVisible(R.id.tv_title_name,false);

        }else {
            Glide.with(mContext).load(allListBean.getActivityCover()).into((RoundImageView) baseViewHolder.getView(R.id.iv_icon));
            baseViewHolder.setText(R.id.tv_title_name,SimpleDateFormatUtil.formatYYYYMMDD(allListBean.getStartTime()));
            baseViewHolder.setText(R.id.b_content,allListBean.getActivityName());
            baseViewHolder.setText(R.id.fabulous_text,allListBean.getHotNum()+"");
        }
    }
}
