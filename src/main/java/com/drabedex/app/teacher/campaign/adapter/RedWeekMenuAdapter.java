/*
 * Binds each history entry into a title made from its number, as returned by
 * ChineseNumberText.toChinese, and its range time. Selected entries show the red mark and a red
 * title, and the rest a grey title.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.FindBangHistoryByIdEntity;
import com.drabedex.app.teacher.campaign.widget.ChineseNumberText;

import java.util.List;

public class RedWeekMenuAdapter extends BaseQuickAdapter<FindBangHistoryByIdEntity> {

    public RedWeekMenuAdapter(List<FindBangHistoryByIdEntity> data) {
        super(R.layout.item_red_week_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FindBangHistoryByIdEntity value) {
        holder.setText(R.id.gt_title, "第" +
                ChineseNumberText.toChinese(String.valueOf(value.getNumber())) + "期  " + value.getRangeTime());

        // Visibility and colour are both set on every bind. A recycled row therefore drops the
        // selection styling of the entry it showed before.
        holder.setVisible(R.id.ic_red_mark, value.isSelect());

        holder.setTextColor(R.id.gt_title, Color.parseColor(value.isSelect() ? "#FF0033" : "#333333"));
    }
}
