/*
 * Shows instruction entries as numbered rows, with a title and a description, in a layout chosen
 * by the caller.
 */
package com.drabedex.app.teacher.safety.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.safety.safetybean.InstructionBean;

import java.util.List;

public class InstructionAdapter extends BaseQuickAdapter<InstructionBean.DataBean.ListBean> {
    public InstructionAdapter(int layoutResId, List<InstructionBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InstructionBean.DataBean.ListBean listBean) {
        // The number counts from one: the row at position 0 shows "1" and position 4 shows "5".
        baseViewHolder.setText(R.id.item_number, String.valueOf(baseViewHolder.getPosition() + 1));
        baseViewHolder.setText(R.id.item_title, listBean.getDescriptionName());
        baseViewHolder.setText(R.id.item_content, listBean.getDescription());
    }
}
