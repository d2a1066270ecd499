/*
 * Fills each row of a class roster with the student's photo, serial number, name, card id, age,
 * profile status and photo count, and opens the student edit screen on tap. The class entry given
 * through setData is held by the adapter and handed to that screen together with the tapped
 * student, so it has to be set before rows are clicked.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddStudentClassInformationPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ClassStudentDetailsAdapter extends PagingBaiscAdapter<StudentListBeanEntity> {

    private boolean isTurnstileOpening;//闸机开启

    public ClassStudentDetailsAdapter(List<StudentListBeanEntity> data, Context context) {
        super(R.layout.adapter_classstudentdetails, data, context);

    }

    /**
     * Class entry passed to the edit screen; it is read at click time, so the last value given to
     * setData applies to every row.
     */
    private ClassManagerShouResponse.DataBean.ListBean data;

    public void setData(ClassManagerShouResponse.DataBean.ListBean data) {
        this.data = data;
    }


    public void setTurnstileOpening(boolean turnstileOpening) {
        //闸机是否开启
        isTurnstileOpening = turnstileOpening;
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentListBeanEntity studentListBean) {
        if (studentListBean != null) {
            RoundImageView images = holder.getView(R.id.iamg_view);
            // The corner radius is ten units of AutoUtils' per-pixel width scale, so it grows with
            // screen width.
            images.setmBorderRadius(AutoUtils.getPercentWidth1px() * 10, AutoUtils.getPercentWidth1px() * 10);
            Glide.with(mContext)
                    .load(studentListBean.getResizedImgUrl())
                    .into(images);
            // Serial numbers are 1-based: the first row shows 1.
            holder.setText(R.id.seriz_nubmer, String.valueOf(holder.getPosition() + 1));
            holder.setText(R.id.student_age_nubmer, studentListBean.getStudentFullName());
            holder.setText(R.id.student_id_nubmer, studentListBean.getCardId() + "");
            // getAge must not return null; an empty age is shown as "--".
            holder.setText(R.id.age_item, studentListBean.getAge().isEmpty() ? "--" : studentListBean.getAge());
            // Only fileStatus 1 counts as complete and is shown in green; any other value is shown
            // as incomplete in orange.
            holder.setText(R.id.student_indomation_item, studentListBean.getFileStatus() == 1 ? "完善" : "不完善");
            holder.setTextColor(R.id.student_indomation_item, studentListBean.getFileStatus() == 1 ? Color.parseColor("#48A936") : Color.parseColor("#FF7200"));
            holder.setOnClickListener(R.id.line_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AiaAddStudentClassInformationActivity.startActivityEdit(((Activity) mContext), data, studentListBean, AddStudentClassInformationPresenter.EditMode.EDITMODE_NOMAL);
                }
            });
            // A positive count is shown as the number with the unit 张, e.g. 3 gives "3张" in green;
            // zero or less shows "无" in grey.
            holder.setText(R.id.last_photo_item, studentListBean.getImgCount() > 0 ? studentListBean.getImgCount() + "张" : "无");
            holder.setTextColor(R.id.last_photo_item, studentListBean.getImgCount() > 0 ? Color.parseColor("#48A936") : Color.parseColor("#999999"));


        }
    }
}
