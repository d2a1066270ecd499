/*
 * Lists points history entries in a paging adapter, showing a source label, the time and a signed
 * point amount.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.IntegralHistoryBean;

import java.util.List;

public class IntegalRecordAdapter extends PagingBaiscAdapter<IntegralHistoryBean> {
    public IntegalRecordAdapter(List<IntegralHistoryBean> data, Context context) {
        super(R.layout.item_integal_record, data, context);


    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralHistoryBean item) {
        helper.setText(R.id.school_name_text, getSchool(item.getTurnoverEvent()));
        helper.setText(R.id.month, item.getTime());
        // Status 1 is shown as a gain and any other status as a loss: 20 points give "+20" or
        // "-20".
        helper.setText(R.id.integal_num_text, item.getStatus() == 1 ? "+" + item.getIntegral() : "-" + item.getIntegral());


    }

    /**
     * Maps event types 1 to 3 to fixed labels; any other value shows "未知".
     */
    private String getSchool(int enventType) {
        switch (enventType) {
            case 1:
                return "园长之家";
            case 2:
                return "减积分";
            case 3:
                return "慧拍";
            default:
                return "未知";
        }

    }
}
