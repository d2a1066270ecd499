/*
 * Shows a school's activities as paged rows: creation date, like count, activity name, a fixed
 * like icon, and a cover loaded by Glide. The adapter listens to its own row clicks. A tap opens
 * the web screen for that activity, passing its id and a request that holds its name. Paging,
 * footer and empty view come from PagingBaiscAdapter.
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
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.campaign.bean.response.MyActionSchoolResponse;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;

import java.util.List;

public class MySchoolOnlookersAdapter extends PagingBaiscAdapter<MyActionSchoolResponse.DataBean.ActivityListBean>
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener{
    private final String schoolName;
    public MySchoolOnlookersAdapter(List<MyActionSchoolResponse.DataBean.ActivityListBean> data, Context context, String schoolName) {
        super(R.layout.item_onlookers,data,context);
        this.schoolName = schoolName;
        // Registers itself here, so onItemClick below runs for each row tap.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActionSchoolResponse.DataBean.ActivityListBean item) {
        // The school_name view gets the creation time formatted by formatYYYYMMDD, not a school
        // name.
        helper.setText(R.id.school_name,SimpleDateFormatUtil.formatYYYYMMDD(item.getCreateTime()));
        helper.setText(R.id.fabulous_text,String.valueOf(item.getLikeNum()));
        helper.setText(R.id.b_content,String.valueOf(item.getActivityName()));
        helper.setImageResource(R.id.fabulous_img, R.drawable.ic_solid_like);
        RoundImageView roundImageView = helper.getView(R.id.kids_image);
        // The same placeholder shows while loading and on error, so a missing or failing cover URL
        // still leaves an image in the row.
        Glide.with(mContext).load(item.getActivityCover()).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder).error(R.drawable.compile_school_placeholder)).into(roundImageView);
    }

    /**
     * 跳转详情
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        AddActRequest addActRequest = new AddActRequest();
        // The request carries only the activity name, taken from the tapped row.
        addActRequest.setActivityName(getData().get(position).getActivityName());
        // mContext is cast to Activity, so the context given to the constructor must be one. The
        // call passes the row's id, the request, an empty string and the literal 3.
        MultipurposeWebActivity.startActivity((Activity) mContext).openBaskBasksave(getData().get(position).getId(),addActRequest,"",3);
    }
}
