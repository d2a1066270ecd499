/*
 * Renders option beans as flex-growing cells, each showing the value's name and, in a second text
 * view, its index. Under FlexboxLayoutManager every cell is given grow factor 1 and align-self
 * value 1; under any other layout manager the params stay as they are.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.bean.EnumandTagBean;

import java.util.List;

public class RecruitmentdayAdapter extends BaseQuickAdapter<EnumandTagBean.DataBean.ValueBean> {

    public RecruitmentdayAdapter(int layoutResId, @Nullable List<EnumandTagBean.DataBean.ValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnumandTagBean.DataBean.ValueBean item) {
        // The index is turned into text by concatenating it with an empty string, so index 3 is
        // shown as "3" and can be read back from that view as a string.
        helper.setText(R.id.item_recruit_downtextgone, item.getIndex()+"");
        helper.setText(R.id.item_recruit_downtext, item.getName());
        TextView item_recruit_downtext = helper.getView(R.id.item_recruit_downtext);
        ViewGroup.LayoutParams layoutParams = item_recruit_downtext.getLayoutParams();
        // Only flexbox params have grow and align-self settings, hence the type check before the
        // cast.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams p = (FlexboxLayoutManager.LayoutParams) layoutParams;
            p.setFlexGrow(1);
            //设置自己特有的LayoutParams
            p.setAlignSelf(1);
        }
    }
}
