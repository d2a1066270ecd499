/*
 * Lists the activities of one calendar month, each with its name, detail text and a cover image
 * loaded by Glide. Tapping a row opens TakeYouToDoItActivity for the tapped activity. The adapter
 * registers itself as the row-click listener in its constructor.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity;
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity;

import java.util.List;

/**
 * 活动_年历详情
 */
public class CalendarDetailedAdapter extends PagingBaiscAdapter<FindByYearEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public CalendarDetailedAdapter(List<FindByYearEntity> data, Context mContext) {
        super(R.layout.item_calendar_detailed, data, mContext);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindByYearEntity item) {
        helper.setText(R.id.tv_title, item.getActivityName());
        helper.setText(R.id.text_content, item.getActivityDetail());
        // The cover is loaded again on each bind, so a recycled row gets the image of its new
        // entry.
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.cover_img));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the activity's id is passed on, together with a fixed title string for the next
        // screen.
        TakeYouToDoItActivity.startActivity(mContext, getData().get(position).getId(), "活动_带你做活动");
    }
}
