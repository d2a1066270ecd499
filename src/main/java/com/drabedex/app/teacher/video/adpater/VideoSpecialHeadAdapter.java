/*
 * Numbers the episode cells in the album header: each row shows its position plus one. Only the
 * row at index newNumber - 1 gets the "new" tag. Rows before newNumber use the darker
 * color_ff333333 text and the rest use the content color.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *
 * 功能描述：专辑页面头部适配
 */
public class VideoSpecialHeadAdapter extends BaseQuickAdapter<String> {

    /**
     * Count of leading rows shown as current; with 0 no row is tagged and every number uses the
     * content color.
     */
    private final int newNumber;

    public VideoSpecialHeadAdapter(int layoutResId, List<String> data, int newNumber) {
        super(layoutResId, data);
        this.newNumber = newNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView item_number = (TextView) helper.getView(R.id.item_number);
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.item_number,(layoutPosition+1)+"");
        // Example with newNumber 5: positions 0–4 show "1"–"5" in the dark color, only "5" shows
        // item_is_new, and "6" onward use the content color.
        if (layoutPosition == newNumber -1){
            helper.setVisible(R.id.item_is_new,true);
        }else {
            helper.setVisible(R.id.item_is_new,false);
        }

        if (layoutPosition < newNumber){
            item_number.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));
        }else {
            item_number.setTextColor(mContext.getResources().getColor(R.color.content));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;

    }
}
