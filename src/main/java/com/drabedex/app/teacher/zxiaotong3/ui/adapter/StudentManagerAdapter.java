/*
 * Lists classes by name and routes taps on a row's add button or its body according to the pan
 * mode fixed at construction. Mode 1 shows one icon and opens the class student details screen
 * with the whole list entry. Mode 2 shows another icon and opens the course table for the class id
 * and name. Any other mode shows the second icon and ignores taps.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassStudentDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CourseOneTableActivity;

import java.util.List;

public class StudentManagerAdapter extends PagingBaiscAdapter<ClassManagerShouResponse.DataBean.ListBean> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * Set once per adapter; it picks both the icon drawn in convert and the screen opened in
     * onItemChildClick.
     */
    private final int pan;

    public StudentManagerAdapter(List<ClassManagerShouResponse.DataBean.ListBean> data, Context context,int pan) {
        super(R.layout.adapter_studentmanager, data, context);
        this.pan=pan;
        setOnRecyclerViewItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassManagerShouResponse.DataBean.ListBean dataBean) {

        if (dataBean != null) {
            holder.setText(R.id.className, dataBean.getClassName());
            // BaseQuickAdapter's OnItemChildClickListener forwards these child taps to the
            // listener registered in the constructor, which is this adapter, so both views land in
            // onItemChildClick.
            holder.setOnClickListener(R.id.addManage , new BaseQuickAdapter.OnItemChildClickListener());
            holder.setOnClickListener(R.id.body_item,new BaseQuickAdapter.OnItemChildClickListener());
            if(pan==1){
                holder.setImageResource(R.id.serviceopen_icon,R.drawable.houseicon);
            }else{
                holder.setImageResource(R.id.serviceopen_icon,R.drawable.ic_calander_im);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The add button and the row body share one branch, so either view opens the same screen.
        switch (view.getId()) {
            case R.id.addManage:
            case R.id.body_item:
                if(pan==1){
                    // The cast needs an Activity context, and i is the adapter position used to
                    // index getData().
                    AiaClassStudentDetailsActivity.startActivity((Activity)mContext,getData().get(i));
                }else if(pan==2){
                    CourseOneTableActivity.startActivity((Activity) mContext, getData().get(i).getId(),getData().get(i).getClassName());
                }
                break;
            default:
                break;
        }
    }
}
