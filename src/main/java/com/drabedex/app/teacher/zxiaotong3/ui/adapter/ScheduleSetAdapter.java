/*
 * Hands the paging base adapter a list whose rows are each a list of class course entries, and
 * inflates the adapter_studentmanager layout for every row with the given context.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;

import java.util.List;

public class ScheduleSetAdapter extends PagingBaiscAdapter<List<ClassCourseResponse.DataBean>> {


    public ScheduleSetAdapter(List<List<ClassCourseResponse.DataBean>> data, Context context) {
        super(R.layout.adapter_studentmanager, data, context);
    }
    @Override
    protected void convert(BaseViewHolder holder, List<ClassCourseResponse.DataBean> item) {

    }
}
