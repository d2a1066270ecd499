/*
 * Shows report pictures loaded with Glide and can cut the list down to its first two pictures
 * through the expand flag, which getItemCount reads. Picture taps go to the adapter's item child
 * click listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse;

import java.util.List;

public class SummarizeReportAllPicsItemAdapter extends BaseQuickAdapter<SummarizeReportAllPicsReponse.Item.Pic> {

    private final Context context;
    /**
     * Boxed and unset until setExpand is called; getItemCount unboxes it, so it needs a value
     * before the list asks for its size.
     */
    private Boolean expand;

    public SummarizeReportAllPicsItemAdapter(List<SummarizeReportAllPicsReponse.Item.Pic> data, Context context) {
        super(R.layout.item_all_pics_item_report, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SummarizeReportAllPicsReponse.Item.Pic item) {
        Glide.with(context).load(item.getImg()).into((ImageView) baseViewHolder.getView(R.id.image));
        // Routes image taps through BaseQuickAdapter's child click dispatch, so the owner's child
        // click listener receives them.
        baseViewHolder.setOnClickListener(R.id.image, new OnItemChildClickListener());
    }

    public Boolean getExpand() {
        return expand;
    }

    public void setExpand(Boolean expand) {
        this.expand = expand;
    }

    /**
     * For five pictures, collapsed gives 2 and expanded gives 5; one picture gives 1 either way.
     * After changing expand, the adapter must be notified before the new count takes effect.
     */
    @Override
    public int getItemCount() {
        if (!expand) {
            // collapsed: show at most two pictures
            return Math.min(2, super.getItemCount());
        }
        return super.getItemCount();
    }
}
