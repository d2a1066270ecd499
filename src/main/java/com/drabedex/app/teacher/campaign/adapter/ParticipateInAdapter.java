/*
 * Shows the user's joined activities, each with a banner image, banner name and creation time, and
 * opens that entry's banner URL in MultipurposeWebActivity when the row is tapped.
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
import com.drabedex.app.teacher.campaign.bean.response.MyJoinActivityResponse;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

import java.util.List;

public class ParticipateInAdapter extends PagingBaiscAdapter<MyJoinActivityResponse.DataBean.JoinListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    public ParticipateInAdapter(List<MyJoinActivityResponse.DataBean.JoinListBean> data, Context mContext) {
        super(R.layout.item_participate_in, data, mContext);
        // The adapter handles its own row taps through onItemClick below.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJoinActivityResponse.DataBean.JoinListBean item) {
        Glide.with(this.mContext).load(item.getBannerImg()).into((RoundImageView) helper.getView(R.id.image));
        // The view with id par_time_text receives the banner name; the time goes to
        // create_time_text.
        helper.setText(R.id.par_time_text, item.getBannerName());
        helper.setText(R.id.create_time_text, item.getCreateTime());
    }


    @Override
    public void onItemClick(View view, int position) {
        // mContext is cast to Activity, so the adapter must be built with an Activity context; the
        // tapped position indexes getData() directly.
        MultipurposeWebActivity.startActivity((Activity) this.mContext)
                .openNewPage(getData().get(position).getBannerUrl(), new WebActivitySettings());
    }
}
