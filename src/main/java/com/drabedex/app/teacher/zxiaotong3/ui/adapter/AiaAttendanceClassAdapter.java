/*
 * Lists class names; tapping a row opens the attendance student screen for that class, along with
 * the school id that was last stored.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAttendanceStudentActivity;

import java.util.List;

public class AiaAttendanceClassAdapter extends PagingBaiscAdapter<SafeClassEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Passed along on every click; it stays 0 unless setSchoolId is called before the row is
     * tapped.
     */
    private int schoolId = 0;
    public AiaAttendanceClassAdapter(List<SafeClassEntity> classEntities, Context context) {
        super(R.layout.item_aia_attendance_class, classEntities, context);
        // The adapter handles its own row clicks, so callers need not set a listener.
        setOnRecyclerViewItemClickListener(this);
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SafeClassEntity classEntity) {
        baseViewHolder.setText(R.id.attendance_class_name, classEntity.getClassName());
    }

    @Override
    public void onItemClick(View view, int i) {
        // The clicked index is looked up in the current data list, so the entity matches what the
        // row showed when it was bound.
        SafeClassEntity entity = getData().get(i);
        AiaAttendanceStudentActivity.Companion.startActivity(mContext, entity,schoolId);
    }
}
