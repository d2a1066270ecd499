/*
 * Lists one day's timeline entries, each showing its start–end time as HH:mm and its process name.
 * Edit taps always go to the child-click listener. The delete icon is shown only when ifDelete is
 * 1. The context is passed on to PagingBaiscAdapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiOnedayProcessByClassIdResponse;

import java.util.List;

public class OneDayTimeLineAdapter extends PagingBaiscAdapter<SelectAiOnedayProcessByClassIdResponse.DataBean> {

    public OneDayTimeLineAdapter(List<SelectAiOnedayProcessByClassIdResponse.DataBean> item, Context context) {
        super(R.layout.adapter_oneday_timeline, item, context);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SelectAiOnedayProcessByClassIdResponse.DataBean item) {
        // For example, a start and end time format as "08:30～09:00".
        helper.setText(R.id.tv_time,  DateTimeFromatUtil.toCustomTime(item.getStartTime(),"HH:mm") + "～" + DateTimeFromatUtil.toCustomTime(item.getEndTime(),"HH:mm"));
        helper.setText(R.id.tv_content,item.getProcessName());

        // Any value other than 1 hides the icon. Its listener is still attached below, but a
        // hidden view gets no taps.
        helper.setVisible(R.id.iv_delete,item.getIfDelete() == 1);
        helper.setOnClickListener(R.id.iv_edit,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_delete,new OnItemChildClickListener());
    }
}
