/*
 * Lists classes with their total, ordinary-user and VIP student counts. Tapping a row's details
 * button opens the service detail screen with that class's id and name.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaServiceOpenDetailsActivity;

import java.util.List;

public class ServiceOpenAdapter extends PagingBaiscAdapter<ClassVipEntity> {


    public ServiceOpenAdapter(List<ClassVipEntity> data, Context context) {
        super(R.layout.adapter_serviceopen, data, context);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ClassVipEntity classVipEntity) {
        holder.setText(R.id.classname, classVipEntity.getClassName());
        // Each count is joined onto an empty string so setText gets text, e.g. a count of 12
        // becomes "12".
        holder.setText(R.id.student_num, "" + classVipEntity.getStudentNum());
        holder.setText(R.id.domestic, "" + classVipEntity.getOrdinaryNum());
        holder.setText(R.id.vip_user, "" + classVipEntity.getVipNum());
        holder.setOnClickListener(R.id.see_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final entity captured here is the one bound at this bind, and rebinding the
                // row replaces the listener with one for the new item.
                AiaServiceOpenDetailsActivity.startActivity(mContext,classVipEntity.getId(),classVipEntity.getClassName());
            }
        });
    }
}
