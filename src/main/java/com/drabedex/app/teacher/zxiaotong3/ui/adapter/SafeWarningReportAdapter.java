/*
 * Previews the pictures of a safety report in a paged list. Each bind loads the picture again,
 * because no URL tag is checked here as it is in the other picture lists. Each bind also hides the
 * selection icon and passes taps on the picture to the item-child click listener of the adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushReportExChildrenEntity;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @effect 安全简报的图片预览
 */

public class SafeWarningReportAdapter extends PagingBaiscAdapter<PushReportExChildrenEntity> {

    private final Context context;

    public SafeWarningReportAdapter(List<PushReportExChildrenEntity> data, Context context) {
        super(R.layout.item_report_all_pics, data, context);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushReportExChildrenEntity item) {
        FaceImageUtils.INSTANCE.loadImage(baseViewHolder.getView(R.id.iv_item_pic), 5f, item);
        // Hidden on every bind, so this list offers no selection and shows only the picture.
        baseViewHolder.setVisible(R.id.iv_select, false);
        baseViewHolder.setOnClickListener(R.id.iv_item_pic, new BaseQuickAdapter.OnItemChildClickListener());
    }

}
