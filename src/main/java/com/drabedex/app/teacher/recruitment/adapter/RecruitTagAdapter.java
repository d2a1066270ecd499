/*
 * Renders option beans as tags showing each value's name, all with the unchosen background. Under
 * FlexboxLayoutManager each tag is made to grow and gets align-self value 1. No selection state is
 * kept here, so each bind resets the tag to unchosen.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.bean.EnumandTagBean;

import java.util.List;

public class RecruitTagAdapter extends BaseQuickAdapter<EnumandTagBean.DataBean.ValueBean> {

    public RecruitTagAdapter(int layoutResId, @Nullable List<EnumandTagBean.DataBean.ValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnumandTagBean.DataBean.ValueBean item) {

        helper.setText(R.id.tv_item_recruittag_text, item.getName());
        TextView tv_item_recruittag_text = helper.getView(R.id.tv_item_recruittag_text);
        // The unchosen background is set on every bind, so a recycled cell that was highlighted
        // elsewhere comes back looking unchosen.
        tv_item_recruittag_text.setBackgroundResource(R.drawable.tagunchoosetag_bg);
        ViewGroup.LayoutParams layoutParams = tv_item_recruittag_text.getLayoutParams();
        // The instanceof check keeps the flex settings from being applied when the list uses
        // another layout manager.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Log.e("flex", "convert: flex" );
            FlexboxLayoutManager.LayoutParams p = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // With equal grow factors of 1, the tags on one line widen by equal shares of the free
            // space.
            p.setFlexGrow(1);
            p.setAlignSelf(1);
        }
    }


}
