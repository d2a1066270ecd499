/*
 * Binds a list of strings to the adapterchild_positive_two layout; convert changes nothing, so
 * each row shows only the layout's own static content.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;

import java.util.List;

public class MonthLyTwoDetailAdapter extends PagingBaiscAdapter<String> {

    public MonthLyTwoDetailAdapter(List<String> list, Context mContext) {
        super(R.layout.adapterchild_positive_two, list, mContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }

}
