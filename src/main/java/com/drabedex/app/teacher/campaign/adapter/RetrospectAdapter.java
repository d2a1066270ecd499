/*
 * Lists banners in the item_retrospect layout as a rounded image with the banner name. Tapping a
 * row opens the banner's URL in the multipurpose web page with default WebActivitySettings.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.entity.EverybodyDoEntity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

import java.util.List;

public class RetrospectAdapter extends PagingBaiscAdapter<EverybodyDoEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public RetrospectAdapter(List<EverybodyDoEntity> data, Context context) {
        super(R.layout.item_retrospect,data,context);

        // Registers itself as row click listener, so onItemClick handles every tap.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EverybodyDoEntity everybodyDoEntity) {
        RoundImageView avatar = (RoundImageView) baseViewHolder.getView(R.id.iv_icon);
        avatar.setmBorderRadius(25, 0);
        Glide.with(mContext).load(everybodyDoEntity.getBannerImg()).into(avatar);
        baseViewHolder.setText(R.id.remark_tv,everybodyDoEntity.getBannerName());
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The tapped position indexes getData directly, and mContext must be an Activity for the
        // cast to succeed.
        MultipurposeWebActivity.startActivity((Activity) mContext).openNewPage(getData().get(pos).getBannerUrl(),new WebActivitySettings());
    }
}
