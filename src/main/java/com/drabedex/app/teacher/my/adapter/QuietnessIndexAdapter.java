/*
 * Paged list of strings whose rows are shown exactly as inflated. Tapping any row opens
 * BeQuietChartActivity.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.my.ai.BeQuietChartActivity;

import java.util.List;

public class QuietnessIndexAdapter extends PagingBaiscAdapter<String> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public QuietnessIndexAdapter(List<String> data, Context context) {
        super(R.layout.item_quietness_index, data, context);
        // The adapter registers itself as the row click listener, so onItemClick below handles
        // every tap.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    @Override
    public void onItemClick(View view, int i) {
        // Every position opens the same chart screen, and no extras are passed.
        mContext.startActivity(new Intent(mContext, BeQuietChartActivity.class));
    }
}
