/*
 * Binds small-change transaction records to rows showing the action, the resulting balance, a
 * signed amount and the trade date. It extends PagingBaiscAdapter, which receives the layout, the
 * data and an Activity.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.safety.safetybean.SmChangeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SmallChangeAdapter extends PagingBaiscAdapter<SmChangeBean.DataBean.PageBean.ListBean> {

    public SmallChangeAdapter(List<SmChangeBean.DataBean.PageBean.ListBean> data, Activity activity) {
        super(R.layout.item_small_change, data, activity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmChangeBean.DataBean.PageBean.ListBean listBean) {
        baseViewHolder.setText(R.id.ldetail_name, listBean.getTradeAction());
        // The balance becomes text through concatenation with an empty string.
        baseViewHolder.setText(R.id.ldetail_money, listBean.getAccountBalance() + "");
        String symbol = "";
        // Only status 1 counts as income. Every other status, including 0, gets the "- " sign, so
        // status 2 with money 30 reads "- 30".
        if (listBean.getTradeStatus() == 1) {
            symbol = "+ ";
        } else {
            symbol = "- ";
        }
        baseViewHolder.setText(R.id.ldetail_chaneg_m, symbol + listBean.getTradeMoney());
        // Only the part before the first space is shown, so the time portion of "<day> <time>" is
        // dropped.
        String[] time = listBean.getTradeTime().split(" ");
        baseViewHolder.setText(R.id.ldetail_time, time[0]);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
