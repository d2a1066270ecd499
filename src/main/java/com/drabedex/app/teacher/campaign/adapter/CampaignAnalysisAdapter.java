/*
 * Lists activities that can be analysed, each with its name, start date and a red marker. Tapping
 * a row opens AnalysisDetailsActivity with the activity's id and name. A tap on a marked row also
 * clears its marker in the local data.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.AnalysisDetailsActivity;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignAnalysisEntity;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;

import java.util.List;

/**
 * 活动_分析
 */
public class CampaignAnalysisAdapter extends PagingBaiscAdapter<CampaignAnalysisEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public CampaignAnalysisAdapter(List<CampaignAnalysisEntity> data, Context mContext) {
        super(R.layout.item_campaign_analysis, data, mContext);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampaignAnalysisEntity item) {
        helper.setText(R.id.name_text, item.getActivityName());
        helper.setText(R.id.tv_date_time, SimpleDateFormatUtil.formatYYYYMMDD(item.getActivityStartTime()));
        // The red marker shows whatever getAnalysisRedHot() holds at bind time.
        helper.setVisible(R.id.analysis_red_tag, item.getAnalysisRedHot());
    }

    @Override
    public void onItemClick(View view, int position) {
        AnalysisDetailsActivity.startActivity(mContext, getData().get(position).getId(),
                getData().get(position).getActivityName(), "活动_分析详情");
        // After the screen is started, a marked entry has its flag set with 0 and the whole list
        // is redrawn so its marker disappears. Entries that are already unmarked skip the redraw.
        if(getData().get(position).getAnalysisRedHot()){
            getData().get(position).setAnalysisRedHot(0);
            notifyDataSetChanged();
        }
    }
}
