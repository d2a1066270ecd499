/*
 * Lists the students of one class, numbering each row with at least two digits and marking unread
 * students. Clicking a student stamps the class id and view date from pushData onto that student's
 * bean, then opens AbnormalChildrenActivity with the bean and the class name. setPushData must
 * therefore be called before any row can be clicked, as BehavioraAbnormalityAdapter does right
 * after filling the data.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AbnormalChildrenActivity;

import java.util.List;

public class BehavioraDetailsAdapter extends PagingBaiscAdapter<StudentListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * This is passed unchanged to the detail screen. It defaults to empty when setClassName is
     * never called.
     */
    private String className = "";
    private PushDetailResponse.DataBean.PageInfoBean.ListBean pushData;

    public BehavioraDetailsAdapter(List<StudentListBean> mDatas, Context mContext) {
        super(R.layout.item_behaviora_details, mDatas, mContext);
        setOnRecyclerViewItemClickListener(this);
    }

    public void setPushData(PushDetailResponse.DataBean.PageInfoBean.ListBean pushData) {
        this.pushData = pushData;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentListBean item) {
        holder.setText(R.id.vip_type, item.getStudentName());
        // Numbers are one-based and padded below 10. Position 0 shows "01", position 8 shows "09",
        // and position 9 shows "10".
        if (holder.getPosition() + 1 > 9) {
            holder.setText(R.id.unclassified_num, String.valueOf(holder.getPosition() + 1));
        } else {
            holder.setText(R.id.unclassified_num, "0" + (holder.getPosition() + 1));
        }
        holder.setText(R.id.vip_type, item.getStudentName());
        holder.setVisible(R.id.tagger_img, !item.isRead());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The shared bean in the list is changed in place, so the activity receives it already
        // carrying the class and date.
        getData().get(position).setClassId(pushData.getClassId());
        getData().get(position).setViewDate(pushData.getViewDate());
        // mContext is cast to Activity, so this adapter must be built with an Activity context.
        AbnormalChildrenActivity.startActivity((Activity) mContext, getData().get(position), className);
    }
}
