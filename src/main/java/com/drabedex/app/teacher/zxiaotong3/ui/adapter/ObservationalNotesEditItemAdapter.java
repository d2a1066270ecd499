/*
 * Lays out at most nine pictures as square cells in a 310dp-wide grid, with the column count taken
 * from the visible item count. The last visible cell is loaded through a different FaceImageUtils
 * overload and always shows the "挑选更多 >" label.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DpAndPxUtil;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.List;

public class ObservationalNotesEditItemAdapter extends BaseQuickAdapter<PushEntity> {

    private final Context context;
    /**
     * The largest number of cells shown, enforced by getItemCount.
     */
    private final int VISIBLECOUNT = 9;

    public ObservationalNotesEditItemAdapter(List<PushEntity> item, Context context) {
        super(R.layout.item_observational_notes_edit_item_report, item);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PushEntity item) {

        // Side = (310dp − (columns − 1) × 5dp) / columns, using integer division in pixels. For
        // example, 5 items give 3 columns, so (310 − 10) / 3 = 100dp. The height line uses the
        // same formula, which keeps the cells square.
        helper.getView(R.id.image).getLayoutParams().width = (DpAndPxUtil.dp2px(context, 310) - (getClownNumb(getItemCount()) - 1) * DpAndPxUtil.dp2px(context, 5)) / getClownNumb(getItemCount());
        helper.getView(R.id.image).getLayoutParams().height = (DpAndPxUtil.dp2px(context, 310) - (getClownNumb(getItemCount()) - 1) * DpAndPxUtil.dp2px(context, 5)) / getClownNumb(getItemCount());
        // The last visible position gets the four-argument load. For example, with 12 items the
        // count is 9, so position 8 counts as last.
        if (isLastPic(helper.getAdapterPosition())) {
            FaceImageUtils.INSTANCE.loadImage((ImageView) helper.getView(R.id.image), 10, 0.0F, item);
        } else {
            FaceImageUtils.INSTANCE.loadImage((ImageView) helper.getView(R.id.image), 5.0F, item);
        }


        helper.setOnClickListener(R.id.image, new OnItemChildClickListener());
        // The label is shown on the last cell even when there are fewer than nine items.
        helper.setVisible(R.id.open_vip_text, isLastPic(helper.getAdapterPosition()));
        helper.setText(R.id.open_vip_text, "挑选更多 >");

    }

    public boolean isLastPic(int position) {
        return position >= getItemCount() - 1;
    }


    @Override
    public int getItemCount() {
        // Items beyond the ninth are never bound, though they stay in getData.
        if (getData().size() > VISIBLECOUNT) {
            return VISIBLECOUNT;
        } else {
            return super.getItemCount();
        }
    }


    /**
     * 0 or 1 item gives 1 column, 2 or 4 give 2 columns (a 1×2 or 2×2 grid), and any other count
     * gives 3. For example, 3 items fill one row and 9 fill a 3×3 grid.
     */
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
