/*
 * Lists ticket-check history entries by activity name and formatted start date. Tapping an entry
 * opens the history details screen with the whole data list, the tapped position and a fixed tag
 * string.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.HistoricalRecordsDetailsActivity;
import com.drabedex.app.teacher.campaign.bean.response.HistoryCheckResponse;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryCheckResponse.DataBean.AListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public HistoryAdapter(int layoutResId, List<HistoryCheckResponse.DataBean.AListBean> data) {
        super(layoutResId, data);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCheckResponse.DataBean.AListBean item) {
        helper.setText(R.id.item_history_acty, item.getActivityName());
        helper.setText(R.id.item_history_data, SimpleDateFormatUtil.formatYYYYMMDD(item.getStartTime()));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The full list and the index are passed, not only the tapped entry.
        HistoricalRecordsDetailsActivity.startActivity(mContext, getData(), position, "活动_验票历史记录");
    }
}
