/*
 * Adapts BillBean items to rows inflated from the layout given at construction, with each new row
 * view passed to AutoUtils.autoSize.
 */
package com.drabedex.app.teacher.my.r2_0.adapter;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.drabedex.app.teacher.my.r2_0.bean.BillBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyAccountAdapter extends BaseQuickAdapter<BillBean> {
    public MyAccountAdapter(int layoutResId, List<BillBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillBean billBean) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizing happens once when a holder is created; rebinding a recycled holder does not
        // repeat it.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
