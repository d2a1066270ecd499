/*
 * Shows child push entries as images, each loaded through FaceImageUtils with the argument 5.0f.
 * Taps on an image are passed on as item-child clicks for the owning screen to handle.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;

import java.util.List;

public class PicsSummarizeReportAdapter extends BaseQuickAdapter<PushChildrenEntity> {
    private final Context context;

    public PicsSummarizeReportAdapter(List<PushChildrenEntity> data, Context context) {
        super(R.layout.item_pics_report, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushChildrenEntity item) {
        // The view id comes from the com.baoyz.widget R class, so item_pics_report must contain a
        // view with that id.
        ImageView view = helper.getView(com.baoyz.widget.R.id.image);
        FaceImageUtils.INSTANCE.loadImage(view, 5.0f, item);
        helper.setOnClickListener(com.baoyz.widget.R.id.image, new BaseQuickAdapter.OnItemChildClickListener());
    }
}
