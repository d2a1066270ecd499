/*
 * Fills the album page footer from a list of strings. convert binds nothing, so each row shows its
 * inflated layout and the string values are never read; new rows are only scaled with AutoUtils.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VideoSpecialFootAdapter extends BaseQuickAdapter<String> {
    public VideoSpecialFootAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;

    }
}
