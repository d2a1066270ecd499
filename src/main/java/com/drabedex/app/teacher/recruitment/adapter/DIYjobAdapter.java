/*
 * Shows job-title beans as tags, one title text per row, through BaseQuickAdapter. Clicks on the
 * tag text are passed on to the adapter's item-child click listener, so the owner receives the
 * clicked position.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;

import java.util.List;

public class DIYjobAdapter extends BaseQuickAdapter<JobNameBean.DataBean> {


    public DIYjobAdapter(int layoutResId, @Nullable List<JobNameBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobNameBean.DataBean item) {
        // The listener passed in is BaseQuickAdapter's own forwarding class, so the owner must
        // register an item-child click listener to react to taps.
        helper.setText(R.id.tv_item_recruittag_text, item.getJopTitleName())
                .setOnClickListener(R.id.tv_item_recruittag_text, new OnItemChildClickListener());
    }
}
