/*
 * Shows a grid of picture items, loading each image with Glide and marking its select icon from
 * whether the item is in the chooses list. Tapping the select icon adds the item to chooses, up to
 * six, or removes it, then redraws that row so convert reads the list again. Taps on the image go
 * to the adapter's child-click listener. Callers read or replace the selection through getChooses
 * and setChooses.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportSmartSelectPicsReponse;

import java.util.ArrayList;
import java.util.List;

public class NoteChoosePicsAdapter extends BaseQuickAdapter<SummarizeReportSmartSelectPicsReponse.Item> {

    /**
     * contains and remove rely on Item's equals. getChooses hands out this same list, so changes
     * made outside appear the next time a row is bound.
     */
    public ArrayList<SummarizeReportSmartSelectPicsReponse.Item> chooses = new ArrayList<>();
    private final Context context;

    public NoteChoosePicsAdapter(List<SummarizeReportSmartSelectPicsReponse.Item> item, Context context) {
        super(R.layout.item_note_choose_pics, item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummarizeReportSmartSelectPicsReponse.Item item) {
        Glide.with(context).load(item.getImg()).into((ImageView) helper.getView(R.id.image));

        helper.getView(R.id.iv_select).setSelected(chooses.contains(item));

        helper.setOnClickListener(R.id.image,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the icon's current selected state, which convert set from
                // chooses, not the item's own select flag.
                if(!v.isSelected()){
                    // When six items are already chosen, a seventh tap only shows a toast. The row
                    // is still redrawn afterwards.
                    if(chooses.size()<6){
                        chooses.add(item);
                        // The flag is set from contains right after add, so here it becomes true.
                        item.setSelect(chooses.contains(item));
                    }else{
                        ToastUtile.showText(context, "最多选择6张");
                    }
                }else{
                    chooses.remove(item);
                    item.setSelect(chooses.contains(item));
                }
                // Only this row is rebound, and convert recomputes its icon state from chooses.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

    }

    public ArrayList<SummarizeReportSmartSelectPicsReponse.Item> getChooses() {
        return chooses;
    }

    /**
     * Replaces the list reference. Rows already on screen change only when they are rebound.
     */
    public void setChooses(ArrayList<SummarizeReportSmartSelectPicsReponse.Item> chooses) {
        this.chooses = chooses;
    }
}
