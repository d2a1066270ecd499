/*
 * Shows paged rows of onlooker entries: school name, hot count, activity name, a preview icon, and
 * a cover image loaded by Glide into a RoundImageView. Tapping a row opens the web screen's
 * onlooker page for that entry's id. This works through the click listener the adapter registers
 * on itself in the constructor. Paging, footer and empty view come from PagingBaiscAdapter.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.bean.entity.OnlookersEntity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

import java.util.List;

public class OnlookersAdapter extends PagingBaiscAdapter<OnlookersEntity>
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener{
    public OnlookersAdapter(List<OnlookersEntity> data, Context context) {
        super(R.layout.item_onlookers,data,context);
        // Without this registration, onItemClick below would never run.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlookersEntity item) {
        helper.setText(R.id.school_name,item.getSchoolName());
        helper.setText(R.id.fabulous_text,String.valueOf(item.getHotNum()));
        // String.valueOf turns a null activity name into the text "null" rather than failing.
        helper.setText(R.id.b_content,String.valueOf(item.getActivityName()));
        helper.setImageResource(R.id.fabulous_img, R.drawable.ic_wg_preview);
        RoundImageView roundImageView = helper.getView(R.id.kids_image);
        roundImageView.setmBorderRadius(20,20);
        // The placeholder covers both loading and error, so a missing cover URL still shows an
        // image.
        Glide.with(mContext).load(item.getActivityCover()).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder).error(R.drawable.compile_school_placeholder)).into(roundImageView);
    }

    @Override
    public void onItemClick(View view, int position) {
        // mContext is cast to Activity, so the context passed to the constructor must be one.
        // Otherwise the tap throws.
        MultipurposeWebActivity.startActivity((Activity) mContext).openOnLook(getData().get(position).getId());
    }
}
