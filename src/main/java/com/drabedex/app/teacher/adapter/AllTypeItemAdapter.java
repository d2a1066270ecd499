/*
 * Shows each AllIconChildBean's name as a label. When the RecyclerView uses FlexboxLayoutManager,
 * each label may grow to fill spare space on its line.
 */
package com.drabedex.app.teacher.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.AllIconChildBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AllTypeItemAdapter extends BaseQuickAdapter<AllIconChildBean> {


    public AllTypeItemAdapter(List<AllIconChildBean> data) {
        super(R.layout.item_rv_item_video_all_type_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllIconChildBean item) {
        helper.setText(R.id.tv_item_video_all_type_rv, item.getName());
        ViewGroup.LayoutParams layoutParams = helper.<TextView>getView(R.id.tv_item_video_all_type_rv).getLayoutParams();
        // The params are Flexbox params only under FlexboxLayoutManager, and under any other
        // manager the label keeps its own params.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Log.e("flex", "convert: flex");
            FlexboxLayoutManager.LayoutParams layoutParams1 = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // A grow factor of 1.0 on every label shares leftover line width equally among the
            // labels on that line.
            layoutParams1.setFlexGrow(1.0f);
            layoutParams1.setAlignSelf(1);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Each new holder's view is scaled once by AutoUtils when it is created.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
