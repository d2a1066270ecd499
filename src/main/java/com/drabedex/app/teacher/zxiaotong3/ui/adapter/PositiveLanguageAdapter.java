/*
 * Lists per-class counts of positive or violating language for one period, with a details link on
 * each row. tag is fixed at construction: 1 picks the positive title and any other value the
 * violation title. tag is also passed to the details screen together with time.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.response.GetZAIResponse;
import com.drabedex.app.teacher.my.activity.AiParticularsActivity;

import java.util.List;

/**
 * 正向语言
 */
public class PositiveLanguageAdapter extends PagingBaiscAdapter<GetZAIResponse.DataBean> {
    private final String time;
    private final int tag;

    public PositiveLanguageAdapter(List<GetZAIResponse.DataBean> mData, Context mContext, String time, int tag) {
        super(R.layout.item_positive_language, mData, mContext);
        this.time=time;
        this.tag=tag;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GetZAIResponse.DataBean dataBean) {
        // valueOf turns the number into text, so setText does not treat it as a resource id.
        baseViewHolder.setText(R.id.num_ber, String.valueOf(dataBean.getZNumber()));//这个是正向语言数值
        baseViewHolder.setText(R.id.school_name, dataBean.getRoomName());//班级名称
        baseViewHolder.setText(R.id.title_c, tag==1?"正向语言数量":"违规语言数量");//标题
        baseViewHolder.setText(R.id.date_time, dataBean.getServiceTime());//时间
        baseViewHolder.setOnClickListener(R.id.view_the_details, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The room id is a string parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException when the row is tapped.
                AiParticularsActivity.startActivity(mContext,time,dataBean.getRoomName(),Integer.valueOf(dataBean.getRoomId()),tag);
            }
        });
    }
}
