/*
 * Renders a paged table of promotion-effect rows, each showing name, level, count and phone on
 * alternating row backgrounds. activityTag is fixed at construction and picks the colour of the
 * count text. Taps on the phone and count cells are forwarded as item-child clicks, so the host
 * screen decides what happens.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryEffectResponse;
import com.drabedex.app.teacher.zxiaotong3.weiget.PopularizationEffectAdapterItem;

import java.util.List;

public class PopularizationEffectAdapter extends PagingBaiscAdapter<QueryEffectResponse.DataBean.ListBean> {
    private final int activityTag;

    public PopularizationEffectAdapter(List<QueryEffectResponse.DataBean.ListBean> mData, Context mContext,int activityTag) {
        super(R.layout.adapter_popularization_effect_detail, mData, mContext);
        this.activityTag=activityTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QueryEffectResponse.DataBean.ListBean item) {
        // Skips binding for null items and for positions past the end of the data.
        if (item == null || helper.getLayoutPosition() >= getData().size()) {
            return;
        }
        ((PopularizationEffectAdapterItem) helper.getView(R.id.layout_item))
                .setBackgroundColor(helper.getAdapterPosition() % 2 == 0 ? "#ffffff" : "#f8f8f8");
        ((PopularizationEffectAdapterItem) helper.getView(R.id.layout_item))
                .setTextCountColor(activityTag==2?"#999999":"#67C256");
        // The name falls back from name to userName; if both are empty, the next check replaces it
        // with the placeholder.
        helper.setText(R.id.tv_text_name, TextUtils.isEmpty(item.getName()) ? item.getUserName() : item.getName());
        if (TextUtils.isEmpty(item.getUserName())&&TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_text_name, "空");
        }
        helper.setText(R.id.tv_text_level, getLevel(item.getLeavlNumber()));
        // Concatenating with "" passes a String, so setText does not treat the int as a resource
        // id.
        helper.setText(R.id.tv_text_count,item.getCountNumber()+"");
        helper.setText(R.id.tv_text_phone,TextUtils.isEmpty(item.getMobile())?"- -":item.getMobile());
        ((PopularizationEffectAdapterItem) helper.getView(R.id.layout_item))
                .setTextPhoneColor("#67C256");
        helper.setOnClickListener(R.id.tv_text_phone,new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.tv_text_count,new BaseQuickAdapter.OnItemChildClickListener());
    }
    /**
     * Zero and negative levels return the fixed text without calling the formatter. A positive
     * level has NumberToChanaCharUtil.formatInteger's output wrapped between 第 and 层.
     */
    private String getLevel(int level) {
        if (level <= 0) {
            return "第零层";
        }
        return "第" + NumberToChanaCharUtil.formatInteger(level) + "层";
    }
}
