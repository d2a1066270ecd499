/*
 * Shows banner entries as rows with a name and a rounded image. The adapter registers itself as
 * its own item-click listener, so a tap records an analytics event and opens the banner URL in the
 * multipurpose web activity.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.entity.EverybodyDoEntity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

import java.util.List;

/**
 * 大家都在做
 * @see EverybodyDoEntity
 */

public class EverybodyDoAdapter extends PagingBaiscAdapter<EverybodyDoEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener{

    public EverybodyDoAdapter(List<EverybodyDoEntity> data, Context context) {
        super(R.layout.item_every_body_do, data, context);
        // Registered in the constructor, so replacing the item-click listener later removes the
        // open-URL behaviour.
        setOnRecyclerViewItemClickListener(this);
    }

    protected void convert(BaseViewHolder helper, EverybodyDoEntity item) {
        helper.setText(R.id.acName_txt, item.getBannerName());
        RoundImageView roundImageView = helper.getView(R.id.ac_img);
        // Both corner radii are set to 10 before the image loads into the view.
        roundImageView.setmBorderRadius(10, 10);
        Glide.with(mContext).load(item.getBannerImg()).into(roundImageView);
    }

    @Override
    public void onItemClick(View view, int i) {
        MobclickAgent.onEvent(mContext, "ACTION_HOME_BANNER");
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        // mContext is cast to Activity, so the adapter must be built with an Activity context. The
        // index i selects the entry straight from getData().
        MultipurposeWebActivity.startActivity((Activity) mContext).openNewPage(getData().get(i).getBannerUrl(),
                webActivitySettings);
    }
}
