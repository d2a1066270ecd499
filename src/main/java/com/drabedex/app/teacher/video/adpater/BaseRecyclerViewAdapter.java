/*
 * Gives a string list adapter whose row views are scaled by AutoUtils when each holder is created;
 * convert binds nothing, so rows show only what the layout itself holds.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BaseRecyclerViewAdapter extends BaseQuickAdapter<String> {
    public BaseRecyclerViewAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Scaling runs once per created holder, not on each bind, so a recycled row is not scaled
        // again.
        AutoUtils.autoSize(viewHolder.getConvertView());
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
