/*
 * Shows a list of plain strings, one per row, in the tv_nature view of a caller-supplied layout.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<String> {
    public QuestionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout passed to the constructor must contain tv_nature.
        helper.setText(R.id.tv_nature, item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Each new row view is scaled once by AutoUtils when created.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
