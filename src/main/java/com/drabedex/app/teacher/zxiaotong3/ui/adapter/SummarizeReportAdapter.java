/*
 * Shows daily, weekly and monthly summary reports in one list, using the layout registered for
 * each item's type in the constructor. On every bind, a listener on the detail view opens the
 * final report screen with the date type that matches the row, the report id and the report type,
 * and logs an analytics event. The same type then decides which fields fill the row. All three
 * layouts share the time, first, second and trend text views. The week and month layouts add a
 * star-person field whose value and label depend on whether the report type is 0.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingMutilBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.weiget.TextViewWithClickPopupWindow;

import java.util.List;

public class SummarizeReportAdapter extends PagingMutilBaiscAdapter<SummaryReportResponse.DataBean.ListBean> {

    /**
     * These values key the layouts added in the constructor, the branches in convert and the
     * sentence chosen in getStringYesday.
     */
    private final int REPORT_DAY = 0;
    private final int REPORT_WEEK = 1;
    private final int REPORT_MONTH = 2;

    public SummarizeReportAdapter(List<SummaryReportResponse.DataBean.ListBean> data, Context mContext) {
        super(data, mContext);
        addItemType(REPORT_DAY, R.layout.adapter_summarize_report_day);
        addItemType(REPORT_WEEK, R.layout.adapter_summarize_report_week);
        addItemType(REPORT_MONTH, R.layout.adapter_summarize_report_month);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SummaryReportResponse.DataBean.ListBean item) {
        // The listener reads the view type when the tap happens; a type other than the three
        // constants opens nothing and logs no event.
        baseViewHolder.getView(R.id.report_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (baseViewHolder.getItemViewType()) {
                    case REPORT_DAY:
                        FinalReportDetailsActivity.Companion.startACtivity(mContext, DateTimeFromatUtil.DateType.DAY,item.getReportId(),item.getReportType());
                        MobclickAgent.onEvent(mContext, "FIND_CLICK_10");
                        break;
                    case REPORT_WEEK:
                        FinalReportDetailsActivity.Companion.startACtivity(mContext, DateTimeFromatUtil.DateType.WEEK,item.getReportId(),item.getReportType());
                        MobclickAgent.onEvent(mContext, "FIND_CLICK_11");
                        break;
                    case REPORT_MONTH:
                        FinalReportDetailsActivity.Companion.startACtivity(mContext, DateTimeFromatUtil.DateType.MONTH,item.getReportId(),item.getReportType());
                        MobclickAgent.onEvent(mContext, "FIND_CLICK_12");
                        break;
                }
            }
        });

        switch (baseViewHolder.getItemViewType()) {
            case REPORT_DAY:
                // Day rows use getAttendanceNumber, while week and month rows use getAttendance.
                baseViewHolder.setText(R.id.time, DateTimeFromatUtil.toCustomTime(item.getCreateTime(), "yyyy-MM-dd"));
                baseViewHolder.setText(R.id.tv_one, String.valueOf(item.getAttendanceNumber()));
                baseViewHolder.setText(R.id.tv_two, String.valueOf(item.getAverageHappiness()));
                baseViewHolder.setText(R.id.tv_three, String.valueOf(item.getNumberBadEmotion()));
                baseViewHolder.setText(R.id.tv_more_yesday, getStringYesday(item.getDifferenceHappiness(), REPORT_DAY));
                break;
            case REPORT_WEEK:
                // The week range runs from the creation date to the update date, both formatted as
                // yyyy-MM-dd and joined by a wave dash.
                baseViewHolder.setText(R.id.time, DateTimeFromatUtil.toCustomTime(item.getCreateTime(), "yyyy-MM-dd")
                        + "～" + DateTimeFromatUtil.toCustomTime(item.getUpdateTime(), "yyyy-MM-dd"));
                baseViewHolder.setText(R.id.tv_one, String.valueOf(item.getAttendance()));
                baseViewHolder.setText(R.id.tv_two, String.valueOf(item.getAverageHappiness()));
                TextViewWithClickPopupWindow tv_three = baseViewHolder.getView(R.id.tv_three);
                // Report type 0 shows the star class name and any other type shows the first star
                // student; an empty value shows the placeholder text instead.
                tv_three.setTextElip(item.getReportType() == 0 ? (TextUtils.isEmpty(item.getStarClassName()) ? "暂无" : item.getStarClassName())
                        : TextUtils.isEmpty(item.getStarStudent1()) ? "暂无" : item.getStarStudent1());
                // The label follows the same report-type test as the value above, so the two stay
                // paired.
                baseViewHolder.setText(R.id.tv_three_tag, item.getReportType() == 0 ? "本周明星人物组" : "本周AI明星人物");
                baseViewHolder.setText(R.id.tv_more_preweek, getStringYesday(item.getDifferenceHappiness(), REPORT_WEEK));
                break;
            case REPORT_MONTH:
                // Month rows show only year and month of the creation time.
                baseViewHolder.setText(R.id.time, DateTimeFromatUtil.toCustomTime(item.getCreateTime(), "yyyy-MM"));
                baseViewHolder.setText(R.id.tv_one, String.valueOf(item.getAttendance()));
                baseViewHolder.setText(R.id.tv_two, String.valueOf(item.getAverageHappiness()));
                TextViewWithClickPopupWindow tscb = baseViewHolder.getView(R.id.tv_three);
                // An empty popular course name falls back to its own placeholder text.
                tscb.setTextElip(TextUtils.isEmpty(item.getPopCourseName()) ? "暂无课程" : item.getPopCourseName());
                TextViewWithClickPopupWindow tscb_four = baseViewHolder.getView(R.id.tv_four);
                // Same type-0 test as in the week branch, written to the fourth field here because
                // the third holds the course name.
                tscb_four.setTextElip(item.getReportType() == 0 ? (TextUtils.isEmpty(item.getStarClassName()) ? "暂无" : item.getStarClassName())
                        : TextUtils.isEmpty(item.getStarStudent1()) ? "暂无" : item.getStarStudent1());
                baseViewHolder.setText(R.id.tv_four_tag, item.getReportType() == 0 ? "月度明星人物组" : "月度AI明星人物");
                baseViewHolder.setText(R.id.tv_more_premonth, getStringYesday(item.getDifferenceHappiness(), REPORT_MONTH));
                break;
        }
    }

    /**
     * Picks a sentence from the sign of the happiness difference for the period: above zero means
     * a rise, exactly zero means level, below zero means a fall. For example, 0.5 gives the rise
     * text and 0 gives the level text, while NaN fails both tests and gets the fall text. Any type
     * other than day or week gets the month sentences.
     */
    private String getStringYesday(double difference, int type) {
        if (type == REPORT_DAY) {
            return difference > 0 ? "今日平均快乐指数比昨日有所上升" : (difference == 0 ? "今日平均快乐指数与昨日持平" : "今日平均快乐指数比昨日所有下降");
        } else if (type == REPORT_WEEK) {
            return difference > 0 ? "本周平均快乐指数比上周有所上升" : (difference == 0 ? "本周平均快乐指数与上周持平" : "本周平均快乐指数比上周所有下降");
        } else {
            return difference > 0 ? "本月平均快乐指数比上月有所上升" : (difference == 0 ? "本月平均快乐指数与上月持平" : "本月平均快乐指数比上月有所下降");
        }
    }
}
