/*
 * Shows followed live entries, one item_rv_my_attention row each with anchor, title and cover
 * taken from the entry's getVidCast() object, which must be non-null.
 */
package com.drabedex.app.teacher.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.read.bean.MyLiveAttention;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<MyLiveAttention> {
    public MyAttentionAdapter(List<MyLiveAttention> data) {
        super(R.layout.item_rv_my_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveAttention item) {
        helper.setText(R.id.tv_item_rv_my_attention_anchor, item.getVidCast().getTeacher());
        helper.setText(R.id.tv_item_rv_my_attention_title, item.getVidCast().getVidName());
        // Glide loads the cover into the row's image view.
        Glide.with(mContext).load(item.getVidCast().getImage()).into((ImageView) helper.getView(R.id.iv_item_rv_my_attention));
    }

    /**
     * Each newly created row view is passed to AutoUtils.autoSize once, before any bind, so the
     * scaling is not repeated when the holder is reused.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
