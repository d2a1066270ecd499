/*
 * Shows one adapter_monthlyreport row per string and makes each row's details view open the
 * MonthlyReportDetails screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.MonthlyReportDetails;

import java.util.List;

/**
 * 月度综合报告跳转到详情Adapter
 */
public class MonthlyReportAdapter extends PagingBaiscAdapter<String> {


    public MonthlyReportAdapter(List<String> list, Context mContext) {
        super(R.layout.adapter_monthlyreport, list, mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setOnClickListener(R.id.details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras and uses nothing from the bound string, so every
                // row opens the same details screen.
                Intent intent = new Intent(mContext, MonthlyReportDetails.class);
                mContext.startActivity(intent);
            }
        });
    }

}
