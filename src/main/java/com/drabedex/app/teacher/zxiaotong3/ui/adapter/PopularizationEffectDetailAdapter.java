/*
 * Renders a paged detail table of people reached by a promotion, showing name, level and a phone
 * cell that can be dialled, while the count column stays hidden. Unlike
 * PopularizationEffectAdapter, it handles the phone click itself and opens the dialer.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetEffectResponse;
import com.drabedex.app.teacher.zxiaotong3.weiget.PopularizationEffectAdapterItem;

import java.util.List;

public class PopularizationEffectDetailAdapter extends PagingBaiscAdapter<GetEffectResponse.DataBean.ListBean> {

    public PopularizationEffectDetailAdapter(List<GetEffectResponse.DataBean.ListBean> mData, Context mContext) {
        super(R.layout.adapter_popularization_effect_detail_count, mData, mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetEffectResponse.DataBean.ListBean item) {
        // Skips binding for null items and for positions past the end of the data.
        if (item == null || helper.getLayoutPosition() >= getData().size()) {
            return;
        }
        ((PopularizationEffectAdapterItem) helper.getView(R.id.layout_item))
                .setBackgroundColor(helper.getAdapterPosition() % 2 == 0 ? "#ffffff" : "#f8f8f8");

        // Prefers userName and falls back to name, the reverse of PopularizationEffectAdapter;
        // there is no placeholder when both are empty.
        helper.setText(R.id.tv_text_name, TextUtils.isEmpty(item.getUserName())?item.getName():item.getUserName());
        helper.setText(R.id.tv_text_level, getLevel(item.getLeavlNumber()));
        if (!TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.tv_text_phone, item.getMobile());
        } else {
            helper.setText(R.id.tv_text_phone, "——");
        }

        helper.setTextColor(R.id.tv_text_phone, Color.parseColor("#67c256"));

        helper.setOnClickListener(R.id.tv_text_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mobile is checked again at click time, so tapping a row that shows the dash
                // placeholder does nothing.
                if (!TextUtils.isEmpty(item.getMobile())) {
                    // ACTION_DIAL only fills the number into the dialer; the user still has to
                    // place the call.
                    Intent intentTwo = new Intent(Intent.ACTION_DIAL);
                    intentTwo.setData(Uri.parse("tel:" + item.getMobile()));
                    mContext.startActivity(intentTwo);
                }
            }
        });

        // Both visibilities are set on every bind, so a recycled row always shows the phone and
        // never the count.
        helper.setVisible(R.id.tv_text_phone, true);
        helper.setVisible(R.id.tv_text_count, false);
    }

    /**
     * Zero and negative levels give the fixed text; positive levels wrap the formatter's output
     * between 第 and 层.
     */
    private String getLevel(int level) {
        if (level <= 0) {
            return "第零层";
        }
        return "第" + NumberToChanaCharUtil.formatInteger(level) + "层";
    }

}
