/*
 * Binds one course per row of a day's list, showing its start-to-end time, its content and its
 * class name; WeekSheetAdapter builds one of these for each day.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.util.List;

public class WeekCurriculumAdapter extends PagingBaiscAdapter<CourseEntity> {


    public WeekCurriculumAdapter(List<CourseEntity> data, Context context) {
        super(R.layout.item_week_curriculum, data, context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseEntity entity) {
        // Both times are formatted with the "HH:mm" pattern and joined with " - ", giving text
        // such as "08:00 - 08:45".
        baseViewHolder.setText(R.id.c_time,DateTimeFromatUtil.toCustomTime(entity.getCourseStartTime(),"HH:mm")+" - "
                +DateTimeFromatUtil.toCustomTime(entity.getCourseEndTime(),"HH:mm"));

        baseViewHolder.setText(R.id.con_content,entity.getCourseContent());

        baseViewHolder.setText(R.id.stu_name,entity.getClassName());
    }


}
