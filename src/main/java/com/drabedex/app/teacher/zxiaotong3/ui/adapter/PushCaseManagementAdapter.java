/*
 * Binds each class row of the push-case list: it stripes the row background, fills in the class
 * name, the unpushed count, the VIP count and the admin teacher, and wires the row layout into the
 * adapter's child-click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushViewResponse;

import java.util.List;

public class PushCaseManagementAdapter extends PagingBaiscAdapter<PushViewResponse.DataBean.ListBean> {

    public PushCaseManagementAdapter(List<PushViewResponse.DataBean.ListBean> mList, Context mContext) {
        super(R.layout.adapter_pushcasemanagement, mList, mContext);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushViewResponse.DataBean.ListBean mInfo) {
        // A null item sets nothing, so a recycled row keeps the colour and texts it last showed.
        if (null != mInfo) {
            // Rows alternate by adapter position: position 0 is white, 1 is light grey, 2 is white
            // again.
            if (baseViewHolder.getPosition() % 2 == 1) {
                baseViewHolder.setBackgroundColor(R.id.layout_one, Color.parseColor("#F8F8F8"));
            } else {
                baseViewHolder.setBackgroundColor(R.id.layout_one, Color.WHITE);
            }
            baseViewHolder.setText(R.id.notpush, mInfo.getUnPushCount()+"");
            baseViewHolder.setText(R.id.class_name, mInfo.getClassName());
            baseViewHolder.setText(R.id.vip_name,mInfo.getVipCount()+"");
            baseViewHolder.setText(R.id.class_manager,mInfo.getAdminTeacher());
            // Set on the whole row layout, so a tap anywhere on the row is reported as a child
            // click on layout_one.
            baseViewHolder.setOnClickListener(R.id.layout_one,new BaseQuickAdapter.OnItemChildClickListener());
        }
    }
}
