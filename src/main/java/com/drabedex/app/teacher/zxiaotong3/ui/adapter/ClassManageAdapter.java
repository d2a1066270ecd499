/*
 * Lists the school's classes with each class name and head teacher, and opens the class management
 * screen when a row is tapped.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddClassManagerPresenter.Companion.DeleteMode;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassManagerActivity;

import java.util.List;

public class ClassManageAdapter extends PagingBaiscAdapter<ClassListResponse.DataBean.PageInfoBean.ListBean> {
    public ClassManageAdapter(List<ClassListResponse.DataBean.PageInfoBean.ListBean> data, Context context) {
        super(R.layout.adapter_classmanage, data, context);

    }

    @Override
    protected void convert(BaseViewHolder holder, ClassListResponse.DataBean.PageInfoBean.ListBean listBean) {
        // A null entry binds no text and sets no click listener.
        if (listBean != null) {
            holder.setText(R.id.class_name_text, listBean.getClassName());
            holder.setText(R.id.manage_name, listBean.getAdminTeacher());

            holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The school id is read from AiHomePresenter's chosen school when the row is
                    // clicked, not when it is bound, so it follows a later school switch; the
                    // class id, that school id and DeleteMode.CAN_DELETE are passed on, and
                    // mContext must be an Activity for the cast.
                    AiaClassManagerActivity.startActivity((Activity) mContext,
                            listBean.getId(), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId(), DeleteMode.CAN_DELETE);

                }
            });
        }
    }
}
