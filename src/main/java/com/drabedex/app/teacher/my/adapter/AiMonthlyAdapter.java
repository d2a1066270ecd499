/*
 * Shows each GetYearResponse.DataBean as one row of the activity_item_receive layout, with service
 * time and three counts written as text with unit suffixes.
 */
package com.drabedex.app.teacher.my.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.GetYearResponse;

import java.util.List;

public class AiMonthlyAdapter extends BaseQuickAdapter<GetYearResponse.DataBean> {
    public AiMonthlyAdapter(List<GetYearResponse.DataBean> data) {
        super(R.layout.activity_item_receive, data);
    }

    /**
     * Each value is concatenated with a unit: service time 12 becomes "12小时" and a room count of 3
     * becomes "3个".
     */
    @Override
    protected void convert(BaseViewHolder helper, GetYearResponse.DataBean item) {
        helper.setText(R.id.service_time,item.getServiceTime()+"小时");
        helper.setText(R.id.room_num,item.getClassRoomNum()+"个");
        helper.setText(R.id.low_waning,item.getLowWarning()+"个");
        helper.setText(R.id.height_waning,item.getHightWarning()+"个");


    }
}
