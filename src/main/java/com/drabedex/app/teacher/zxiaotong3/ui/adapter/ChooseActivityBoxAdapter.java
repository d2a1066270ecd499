/*
 * Binds each activity entry to a pull-down list row that shows the activity name, coloured green
 * when the entry is marked chosen and grey otherwise.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse;

import java.util.List;

public class ChooseActivityBoxAdapter extends PagingBaiscAdapter<AiExperienceStudentListResponse.DataBean.ActivityActivitiesBean> {
    public ChooseActivityBoxAdapter(List<AiExperienceStudentListResponse.DataBean.ActivityActivitiesBean> data, Context context) {
        super(R.layout.adapter_activity_pullbox, data, context);
    }

    @Override
    protected void convert(BaseViewHolder holder, AiExperienceStudentListResponse.DataBean.ActivityActivitiesBean listBean) {
        holder.setText(R.id.school_name, listBean.getActivityName());
        // The chosen flag is only read here; the caller changes it on the bean and refreshes the
        // adapter to move the highlight.
        if (listBean.isChoose()) {
            holder.setTextColor(R.id.school_name, Color.parseColor("#48A936"));

        } else {
            holder.setTextColor(R.id.school_name, Color.parseColor("#666666"));

        }

    }
}
