/*
 * Binds campaign entries into grid cells showing the hot count, the name and a rounded cover
 * image. Cells at odd positions are aligned to the right of their parent. The adapter is its own
 * item-click listener: a tap records an analytics event and opens the on-look web page for that
 * entry's id.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.bean.entity.HomeCampaignEntity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 首页活动gridView的adapter
 *
 * @see HomeCampaignEntity
 */

public class HomeCampaignAdapter extends BaseQuickAdapter<HomeCampaignEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener{
    private final Context context;

    public HomeCampaignAdapter(List<HomeCampaignEntity> data,  Context context) {
        super(R.layout.item_home_campaign, data);
        this.context = context;
        setOnRecyclerViewItemClickListener(this);
    }

    protected void convert(BaseViewHolder helper, HomeCampaignEntity item) {
        // Odd positions get ALIGN_PARENT_RIGHT. Even positions clear the rule with 0, because a
        // recycled cell may still carry it from an odd position.
        if (helper.getPosition() % 2 != 0) {
            AutoRelativeLayout autoRelativeLayout = helper.getView(R.id.item_layout);
            AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) autoRelativeLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        } else {
            AutoRelativeLayout autoRelativeLayout = helper.getView(R.id.item_layout);
            ((AutoRelativeLayout.LayoutParams) autoRelativeLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        }
        helper.setText(R.id.ok_number, String.valueOf(item.getHotNum()));
        // String.valueOf turns a null name into the text "null".
        helper.setText(R.id.acName_txt, String.valueOf(item.getActivityName()));
        RoundImageView roundImageView = helper.getView(R.id.ac_img);
        roundImageView.setmBorderRadius(10, 10);
        // Glide uses the stored context field, while the click handler below casts mContext.
        Glide.with(context).load(item.getActivityCover()).into(roundImageView);

    }


    @Override
    public void onItemClick(View view, int i) {
        MobclickAgent.onEvent(context, "首页_围观详情");
        // mContext is cast to Activity, so the adapter must be created with an Activity context.
        MultipurposeWebActivity.startActivity((Activity) mContext).openOnLook(getData().get(i).getId());
    }
}
