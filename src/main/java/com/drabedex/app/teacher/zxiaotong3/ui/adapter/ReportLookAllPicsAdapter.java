/*
 * Shows report pictures, loading each through FaceImageUtils with the value 5f and passing taps on
 * the picture to the item-child click listener of the adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.List;

public class ReportLookAllPicsAdapter extends BaseQuickAdapter<PushEntity> {

    private final Context context;

    public ReportLookAllPicsAdapter(List<PushEntity> data, Context context) {
        super(R.layout.item_look_all_pics_report, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushEntity item) {
        // The body view's tag holds the URL last loaded into this holder, so the image is reloaded
        // only when the item's URL differs. On a fresh holder the tag is null, and the load runs.
        String s = (String) baseViewHolder.getView(R.id.item_pic_body).getTag();
        if (!item.getImgUrl().equals(s)) {
            FaceImageUtils.INSTANCE.loadImage(baseViewHolder.getView(R.id.iv_item_pic), 5f, item);
            baseViewHolder.getView(R.id.item_pic_body).setTag(item.getImgUrl());
        }
        baseViewHolder.setOnClickListener(R.id.iv_item_pic, new OnItemChildClickListener());
    }

}
