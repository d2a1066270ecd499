/*
 * Numbers grid cells from 1, marks the last two cells as new, and shows a play-state icon in place
 * of the number on cells whose flag in isPalys is true. The flags are indexed by layout position,
 * so the array needs at least as many entries as the data list.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.List;

public class RecyclerGridAdapter extends BaseQuickAdapter<String> {
    /**
     * The caller's array is kept by reference, so flipping a flag and refreshing moves the play
     * icon.
     */
    private final boolean[] isPalys;

    public RecyclerGridAdapter(int layoutResId, List<String> data, boolean[] isPalys) {
        super(layoutResId, data);
        this.isPalys = isPalys;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_number, (helper.getLayoutPosition() + 1) + "");
        FrameLayout isNew = helper.getView(R.id.item_is_new);
        TextView number = helper.getView(R.id.item_number);
        ImageView playState = helper.getView(R.id.item_img_paly_state);
        // With 5 items, positions 3 and 4 satisfy position >= 5 - 2 and show the new marker.
        if (helper.getLayoutPosition() >= mData.size() - 2) {
            isNew.setVisibility(View.VISIBLE);
        } else {
            isNew.setVisibility(View.GONE);
        }
        if (isPalys[helper.getLayoutPosition()]) {
            number.setVisibility(View.INVISIBLE);
            playState.setVisibility(View.VISIBLE);
        } else if (playState.getVisibility() == View.VISIBLE) {
            number.setVisibility(View.VISIBLE);
            playState.setVisibility(View.INVISIBLE);
        }
    }
}
