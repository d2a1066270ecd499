/*
 * Binds the detail rows shown inside an expanded AnalysisFormOneAdapter row. It sets the same five
 * texts as the outer row: time range, scan count, scan people, join count and share count. The
 * counts are turned to text with String.valueOf before they are shown. The adapter has no click
 * handling of its own.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.QueryAnalysisByTimeResponse;

import java.util.List;

/**
 * 分析_列表_第一列展开_详细
 */
public class AnalysisFormTowAdapter extends PagingBaiscAdapter<QueryAnalysisByTimeResponse.DataBean> {


    public AnalysisFormTowAdapter(List<QueryAnalysisByTimeResponse.DataBean> data, Context mContext) {
        super(R.layout.item_analysis_form_tow, data, mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAnalysisByTimeResponse.DataBean item) {
        helper.setText(R.id.date_time, item.getTimeRand());
        helper.setText(R.id.scan_num, String.valueOf(item.getScanNum()));
        helper.setText(R.id.scan_people, String.valueOf(item.getScanPeople()));
        helper.setText(R.id.join_num, String.valueOf(item.getJoinNum()));
        helper.setText(R.id.share_num, String.valueOf(item.getShareNum()));
    }

}
