/*
 * Binds paged rows that show a number, a room name and a service time. Each row's details button
 * opens AiParticularsActivity for that room, using the time value given to the constructor.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.response.GetZAIResponse;
import com.drabedex.app.teacher.my.activity.AiParticularsActivity;

import java.util.List;

public class PositiveLanguageAdapter extends PagingBaiscAdapter<GetZAIResponse.DataBean> {

    /**
     * The same time string is passed to every row's detail screen.
     */
    private final String time;

    public PositiveLanguageAdapter(List<GetZAIResponse.DataBean> data, Context context, String time) {
        super(R.layout.item_positive_language, data, context);
        this.time = time;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetZAIResponse.DataBean bean) {
        // String.valueOf keeps setText from reading the number as a resource id.
        helper.setText(R.id.num_ber, String.valueOf(bean.getZNumber()));
        helper.setText(R.id.school_name, bean.getRoomName());
        helper.setText(R.id.date_time, bean.getServiceTime());
        helper.setOnClickListener(R.id.view_the_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room id is parsed with Integer.valueOf only when the button is tapped. A
                // non-numeric id throws NumberFormatException at that moment.
                AiParticularsActivity.startActivity(mContext, time, bean.getRoomName(), Integer.valueOf(bean.getRoomId()), 0);
            }
        });
    }
}
