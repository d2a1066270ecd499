/*
 * Shows a year calendar as one row per month, each row holding that month's activities. Tapping a
 * row opens CalendarDetailedActivity with that month's whole list. The month label comes from the
 * row's layout position, not from the data, so row 0 is always labelled as the first month. Each
 * row shows at most the first two activity names.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.CalendarDetailedActivity;
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity;

import java.util.List;

/**
 * 活动_年历
 */
public class CalendarAdapter extends BaseQuickAdapter<List<FindByYearEntity>> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public CalendarAdapter(List<List<FindByYearEntity>> data) {
        super(R.layout.item_calendar, data);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<FindByYearEntity> item) {
        helper.setText(R.id.month_text, ZHtext(helper.getLayoutPosition()));
        // Slots with no activity are set to the empty string, so a recycled row does not keep the
        // names from another month.
        if (item.size() >= 1) {
            helper.setText(R.id.ac_one, item.get(0).getActivityName());
        } else {
            helper.setText(R.id.ac_one, "");
        }
        if (item.size() >= 2) {
            helper.setText(R.id.ac_tow, item.get(1).getActivityName());
        } else {
            helper.setText(R.id.ac_tow, "");
        }
    }

    /**
     * Builds the label from a Chinese numeral followed by the month string resource; for example,
     * position 4 gives 五 followed by that string. Positions outside 0 to 11 give an empty string.
     */
    public String ZHtext(int position) {
        String monthText = mContext.getResources().getString(R.string.month);
        switch (position) {
            case 0:
                return "一" + monthText;
            case 1:
                return "二" + monthText;
            case 2:
                return "三" + monthText;
            case 3:
                return "四" + monthText;
            case 4:
                return "五" + monthText;
            case 5:
                return "六" + monthText;
            case 6:
                return "七" + monthText;
            case 7:
                return "八" + monthText;
            case 8:
                return "九" + monthText;
            case 9:
                return "十" + monthText;
            case 10:
                return "十一" + monthText;
            case 11:
                return "十二" + monthText;
            default:
                return "";
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the tapped month's whole activity list and a fixed title string to the detail
        // screen.
        CalendarDetailedActivity.startActivity(mContext, getData().get(position), "活动_年历详情");
    }
}
