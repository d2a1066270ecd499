/*
 * Shows preview strings as labels, setting each row's text and giving it the shape_label
 * background.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public class RecruitpreviewRecycleAdapter extends BaseQuickAdapter<String> {


    public RecruitpreviewRecycleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_recruittag_text,item);
        // The background is set on every bind, so recycled rows always look like labels.
        helper.setBackgroundRes(R.id.tv_item_recruittag_text,R.drawable.shape_label);


    }
}
