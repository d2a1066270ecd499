/*
 * Adapts SchoolNatureBean.DataBean items to rows of the layout given at construction, writing each
 * item's unit name into tv_nature.
 */
package com.drabedex.app.teacher.my.r2_0.adapter;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolNatureBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CompileNatureAdapter extends BaseQuickAdapter<SchoolNatureBean.DataBean> {

    public CompileNatureAdapter(int layoutResId, List<SchoolNatureBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolNatureBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_nature, dataBean.getUnit_name());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each newly created row view is passed to AutoUtils.autoSize, so its layout sizes are
        // rescaled before any item is bound to it.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
