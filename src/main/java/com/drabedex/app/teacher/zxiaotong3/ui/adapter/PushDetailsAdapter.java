/*
 * Shows one row per student for a push date: the name, a 1-based row number, the push status, the
 * push time and a link cell, on alternating backgrounds. The adapter registers itself as its own
 * item and child-click listener, and only taps on the link cell do anything. A tap on a pushed
 * student opens one of two screens, depending on how the content was pushed. The notes screen also
 * receives the students still waiting for that kind of push and the date string from the
 * constructor.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesPresenter.Companion.Mode;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaHasBeenSentActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesActivity;

import java.util.ArrayList;
import java.util.List;

public class PushDetailsAdapter extends PagingBaiscAdapter<PushDetailResponse.DataBean.PageInfoBean.ListBean> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * The date string from the constructor, passed unchanged to the notes screen.
     */
    private final String dateTime;

    public PushDetailsAdapter(List<PushDetailResponse.DataBean.PageInfoBean.ListBean> mList, String dateTime, Context mContext) {
        super(R.layout.adapter_pushdetails, mList, mContext);
        this.dateTime = dateTime;
        // Because the adapter registers itself, the child clicks wired in convert arrive at
        // onItemChildClick below.
        this.setOnRecyclerViewItemChildClickListener(this);
        this.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushDetailResponse.DataBean.PageInfoBean.ListBean mInfo) {
        if (null != mInfo) {
            baseViewHolder.setText(R.id.name_text, mInfo.getChildName());
            // The layout position plus one, so the first row reads 1.
            baseViewHolder.setText(R.id.number_text, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
            //推送状态（1.未推送 2.已推送）
            if (mInfo.getPushStatus() == 1) {
                baseViewHolder.setText(R.id.push_statu, "未推送");
                baseViewHolder.setText(R.id.push_time, "——");
                baseViewHolder.setText(R.id.ygotu, "——");
            } else if (mInfo.getPushStatus() == 2) {
                baseViewHolder.setText(R.id.push_statu, "已推送");
                baseViewHolder.setText(R.id.push_time, DateTimeFromatUtil.toCustomTime(mInfo.getPushTime(), "yyyy-MM-dd HH:mm"));
                baseViewHolder.setText(R.id.ygotu, "查看内容");
            } else if (mInfo.getPushStatus() == 3) {
                baseViewHolder.setText(R.id.push_statu, "未推送");
                baseViewHolder.setText(R.id.push_time, "——");
                baseViewHolder.setText(R.id.ygotu, "——");
            }
            if (baseViewHolder.getPosition() % 2 == 0) {
                baseViewHolder.setBackgroundColor(R.id.layout_one, Color.WHITE);
            } else {
                baseViewHolder.setBackgroundColor(R.id.layout_one, Color.parseColor("#F8F8F8"));
            }
            // A tap reports a child click with the id ygotu, which onItemChildClick checks before
            // doing anything.
            baseViewHolder.setOnClickListener(R.id.ygotu,new BaseQuickAdapter.OnItemChildClickListener());
        }
    }

    @Override

    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ygotu) {
            // Statuses 1 and 3 have no content to show, so taps on their dash placeholder are
            // ignored.
            if (getData().get(position).getPushStatus() == 1) {//未推送就不跳转了
                return;
            } else if (getData().get(position).getPushStatus() == 3) {//未推送就不跳转了
                return;
            }
            // Push way 2 opens the sent-content screen for this item alone. Any other way opens
            // the notes screen in preview-send mode.
            if (getData().get(position).getPushWay() == 2) {
                AiaHasBeenSentActivity.startActivity(mContext, getData().get(position));
            } else {
                ArrayList<StudentListBean> listData = new ArrayList<>();
                // Keeps each loaded row that is not pushed (status other than 2) and has push way
                // 1. For example, rows with (status, way) of (1,1), (2,1) and (3,1) yield the
                // first and the third.
                for (PushDetailResponse.DataBean.PageInfoBean.ListBean bean : getData()) {
                    if (bean.getPushStatus() != 2 && bean.getPushWay() == 1) {
                        listData.add(new StudentListBean(bean));
                    }
                }
                ObservationalNotesActivity.Companion.startACtivity(mContext,
                        listData,
                        dateTime,
                        getData().get(position).getChildName(),
                        getData().get(position).getId(),
                        getData().get(position).getClassId(),
                        getType(getData().get(position).getPushStatus()),
                        Mode.PREVIEW_SEND);
            }
        }
    }

    /**
     * Maps 1 to -1, 2 to 1, 3 to 2 and anything else to -1. Statuses 1 and 3 return earlier, so
     * the call above passes 1 for a pushed row and -1 for any unknown status.
     */
    private int getType(int pushStatus) {
        return pushStatus == 1 ? -1 : pushStatus == 2 ? 1 : pushStatus == 3 ? 2 : -1;
    }
}
