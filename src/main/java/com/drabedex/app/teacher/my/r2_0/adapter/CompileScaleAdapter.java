/*
 * Adapts SchoolScaleBean.DataBean items to rows of the given layout, writing each item's unit size
 * into the same tv_nature id that CompileNatureAdapter uses.
 */
package com.drabedex.app.teacher.my.r2_0.adapter;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CompileScaleAdapter extends BaseQuickAdapter<SchoolScaleBean.DataBean> {


    public CompileScaleAdapter(int layoutResId, List<SchoolScaleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolScaleBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_nature, dataBean.getUnitsize());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rescaling runs once per created holder, before binding, so recycled rows are not
        // rescaled again.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
