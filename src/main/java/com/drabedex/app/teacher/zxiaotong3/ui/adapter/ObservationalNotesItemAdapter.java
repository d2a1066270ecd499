/*
 * Shows up to nine pictures in the same square grid as the edit adapter. Only when the data holds
 * more than nine does the ninth cell get the alternate image load and the "查看全部(n)" overlay with
 * the full total.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DpAndPxUtil;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.List;

public class ObservationalNotesItemAdapter extends BaseQuickAdapter<PushEntity> {

    private final Context context;
    private final int VISIBLECOUNT = 9;

    public ObservationalNotesItemAdapter(List<PushEntity> item, Context context) {
        super(R.layout.item_observational_notes_item_report, item);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PushEntity item) {



        // New RelativeLayout params replace the XML ones on every bind, dropping any rules the
        // layout set. For example, 4 items give 2 columns, so (310 − 5) / 2 dp, truncated to whole
        // pixels, per side.
        helper.getView(R.id.image).setLayoutParams(new RelativeLayout.LayoutParams((DpAndPxUtil.dp2px(context, 310) - (getClownNumb(getItemCount()) - 1) * DpAndPxUtil.dp2px(context, 5)) / getClownNumb(getItemCount()), (DpAndPxUtil.dp2px(context, 310) - (getClownNumb(getItemCount()) - 1) * DpAndPxUtil.dp2px(context, 5)) / getClownNumb(getItemCount())));
        // With nine or fewer items this is false for every cell, so all of them use the 5.0F load.
        if (isLastVisible(helper.getAdapterPosition())) {
            FaceImageUtils.INSTANCE.loadImage((ImageView) helper.getView(R.id.image), 20, 5.0F, item);
        }else{
            FaceImageUtils.INSTANCE.loadImage((ImageView) helper.getView(R.id.image), 5.0F, item);
        }

        helper.setOnClickListener(R.id.image, new OnItemChildClickListener());


        helper.setVisible(R.id.open_vip_text, isLastVisible(helper.getAdapterPosition()));
        // The count comes from getData, not getItemCount. For example, with 15 items nine cells
        // show and position 8 reads "查看全部(15)".
        helper.setText(R.id.open_vip_text, "查看全部(" + getData().size() + ")");


    }

    /**
     * Needs both more than nine data items and the last visible position.
     */
    boolean isLastVisible(int position) {
        return getData().size() > VISIBLECOUNT && isLastPic(position);
    }

    public boolean isLastPic(int position) {
        return position >= getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        if (getData().size() > VISIBLECOUNT) {
            return VISIBLECOUNT;
        } else {
            return super.getItemCount();
        }
    }


    private int getClownNumb(int size) {
        if (size == 1 || size == 0) {
            return 1;
        } else if (size == 2 || size == 4) {
            return 2;
        } else {
            return 3;
        }
    }
}
