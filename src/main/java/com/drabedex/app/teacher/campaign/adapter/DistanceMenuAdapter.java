/*
 * Lists menu strings and colours the selected entry, using one of two colour schemes chosen by
 * mode. selectClick stores the tapped position and rebinds every row so the highlight moves.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

/**
 * 距离菜单
 */

public class DistanceMenuAdapter extends BaseQuickAdapter<String> {

    /**
     * Static, so it is shared by every instance of this adapter and outlives any single one.
     * Selecting in one menu moves the highlight in all of them.
     */
    public static int selectIndex = 0;
    private int mode = 0;//0黑色  1白色

    public DistanceMenuAdapter(List<String> data, int mode) {
        super(R.layout.item_distance_menu, data);
        this.mode = mode;
    }

    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text, item);
        helper.setOnClickListener(R.id.item_text, new OnItemChildClickListener());
        // A mode other than 0 or 1 leaves the text colour untouched.
        if (mode == 0) {
            if (selectIndex == helper.getPosition()) {
                helper.setTextColor(R.id.item_text, Color.parseColor("#48A936"));
            } else {
                helper.setTextColor(R.id.item_text, Color.parseColor("#999999"));

            }
        }
        if (mode == 1) {
            if (selectIndex == helper.getPosition()) {
                helper.setTextColor(R.id.item_text, Color.parseColor("#29FF01"));
            } else {
                helper.setTextColor(R.id.item_text, Color.parseColor("#FFFFFFFF"));

            }
        }
    }

    /**
     * 点击项目
     */
    public void selectClick(int position) {
        selectIndex = position;
        notifyDataSetChanged();
    }
}
