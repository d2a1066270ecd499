/*
 * Shows recommendation categories in one row layout, each row with a name and an image loaded
 * through Glide, and passes each new row view through AutoUtils.autoSize when its holder is
 * created.
 */
package com.drabedex.app.teacher.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.RecommendTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RecommendTypeAdapter extends BaseQuickAdapter<RecommendTypeBean> {

    public RecommendTypeAdapter(List<RecommendTypeBean> data) {
        super(R.layout.item_rv_recommend_head, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendTypeBean item) {
        holder.setText(R.id.tv_item_recommend_rv_head, item.getRecommendName());
        // No placeholder, error drawable or transition is set, so Glide's defaults apply to this
        // load.
        Glide.with(mContext).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_item_recommend_rv_head));
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        //适配
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
