/*
 * Shows hot search strings as text chips. When the rows are laid out by a FlexboxLayoutManager,
 * each chip is also allowed to grow into its line's spare space.
 */
package com.drabedex.app.teacher.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<String> {

    public SearchHotAdapter(List<String> data) {
        super(R.layout.item_rv_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_item_search_hot, item);
        TextView textView = holder.getView(R.id.tv_item_search_hot);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        // The flex settings are applied only when the params are FlexboxLayoutManager params;
        // otherwise the text is set and the params are left as they are.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
            Log.e("flex", "convert: flex");
            // Every chip gets the same grow factor of 1, so a line's leftover width is split
            // evenly: 30 spare pixels across three chips adds 10 to each.
            flexboxLp.setFlexGrow(1.0f);
            flexboxLp.setAlignSelf(1);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //适配
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
