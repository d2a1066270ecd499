/*
 * Lists report pictures with a selection toggle on each one. Tapping the select icon flips the
 * item's choose flag and rebinds that row, which updates the icon's selected state. getchooses
 * then collects the chosen items.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;

import java.util.ArrayList;
import java.util.List;

public class ReportSmartSelectPicsAdapter extends BaseQuickAdapter<PushChildrenEntity> {

    private final Context context;

    public ReportSmartSelectPicsAdapter(List<PushChildrenEntity> data, Context context) {
        super(R.layout.item_smart_select_pics_report, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PushChildrenEntity draftsEntity) {
        // The URL tag stops a reload when the holder already shows this picture, so the rebind
        // after a toggle only changes the select icon.
        String s = (String) baseViewHolder.getView(R.id.item_pic_body).getTag();
        if (!draftsEntity.getImgUrl().equals(s)) {
            FaceImageUtils.INSTANCE.loadImage(baseViewHolder.getView(R.id.iv_item_pic), 5f, draftsEntity);
            baseViewHolder.getView(R.id.item_pic_body).setTag(draftsEntity.getImgUrl());
        }
        baseViewHolder.getView(R.id.iv_select).setSelected(draftsEntity.isChoose());
        baseViewHolder.setOnClickListener(R.id.iv_item_pic, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draftsEntity.setChoose(!draftsEntity.isChoose());
                // The position is read at tap time, so the rebind targets the row where the item
                // now sits.
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * Builds a new list of the chosen items in data order on each call; an empty result means
     * nothing is selected.
     */
    public ArrayList<PushChildrenEntity> getchooses() {
        List<PushChildrenEntity> data = getData();
        ArrayList<PushChildrenEntity> pushChildrenEntities = new ArrayList<>();
        for (PushChildrenEntity datum : data) {
            if (datum.isChoose()) {
                pushChildrenEntities.add(datum);
            }
        }
        return pushChildrenEntities;
    }
}
