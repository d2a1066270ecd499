/*
 * Fills one row per course with its start and end times, its content and its class name. A tap on
 * the row body opens the append-curriculum screen for that course, and the delete icon gets its
 * own click listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AppendCurriculumTableActivity;

import java.util.List;

public class EditClassCurriculumAdapter extends PagingBaiscAdapter<CourseEntity> {

    public EditClassCurriculumAdapter(List<CourseEntity> list, Context context) {
        super(R.layout.item_edit_class_curriculum,list,context);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CourseEntity course) {

        // "HH:mm" gives a 24-hour clock with leading zeros, so a quarter past two in the afternoon
        // shows as 14:15. The end time below uses the same format.
        holder.setText(R.id.start_time, DateTimeFromatUtil.toCustomTime(course.getCourseStartTime(),"HH:mm"));
        holder.setText(R.id.ent_time, DateTimeFromatUtil.toCustomTime(course.getCourseEndTime(),"HH:mm"));
        holder.setText(R.id.class_curriculum, course.getCourseContent());
        holder.setText(R.id.class_student_name, course.getClassName());
        holder.setOnClickListener(R.id.image_delete, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.ll_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context or this tap throws ClassCastException.
                AppendCurriculumTableActivity.startActivity((Activity) mContext,course);
            }
        });
    }
}
