/*
 * Shows photo entities as a grid with an optional selection mode. Each cell's check button flips
 * the entity's choose flag and reports the entity through OnItemCheck. Tapping the image opens a
 * full-screen viewer with the whole data list and the tapped position. Selection mode is one
 * adapter-wide flag set by setChooseVisibli. Because selectAll and getSelectCount work on the
 * entities' own flags, a choice survives rebinding and scrolling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaSafePictureLookActivity;

import java.util.List;

public class AbnormalPhotoAdapter extends PagingBaiscAdapter<PushEntity> {
    /**
     * Adapter-wide mode flag: while false, convert hides both the check button and the more_bg_btn
     * overlay whatever the entity's own flag is.
     */
    private boolean isChooseVisibli = false;

    private OnItemCheck onItemCheck;

    private String studentName;

    private String className;

    public AbnormalPhotoAdapter(List<PushEntity> pushEntityList, Context context, String studentName, String className) {
        super(R.layout.item_push_photo, pushEntityList, context);
        this.studentName = studentName;
        this.className = className;
    }

    public void setOnItemCheck(OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushEntity pushEntity) {
        final ImageView check_btn = baseViewHolder.getView(R.id.check_btn);
        check_btn.setSelected(pushEntity.isChoose());
        check_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the button's current selected state to decide the new value, then sets the
                // button again from the entity so the view and the data stay in step.
                pushEntity.setChoose(!check_btn.isSelected());
                check_btn.setSelected(pushEntity.isChoose());
                baseViewHolder.setVisible(R.id.more_bg_btn, pushEntity.isChoose());
                if (onItemCheck != null) {
                    onItemCheck.onCheck(pushEntity);
                }
            }
        });
        FaceImageUtils.INSTANCE.loadImage(((ImageView) baseViewHolder.getView(R.id.iamg_view)),5f, pushEntity);
        baseViewHolder.setOnClickListener(R.id.iamg_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, not at bind time, and the
                // current mode flag goes along so the viewer opens in the same mode.
                AiaSafePictureLookActivity.startActivity(mContext, getData(), baseViewHolder.getPosition(), isChooseVisibli, studentName, className);
            }
        });
        if (!isChooseVisibli) {
            baseViewHolder.setVisible(R.id.more_bg_btn, isChooseVisibli);
            baseViewHolder.setVisible(R.id.check_btn, isChooseVisibli);
        } else {
            baseViewHolder.setVisible(R.id.check_btn, isChooseVisibli);
            // In selection mode the overlay follows the entity's flag, so a recycled cell shows
            // its own item's state rather than the last item's.
            baseViewHolder.setVisible(R.id.more_bg_btn, pushEntity.isChoose());
        }

    }

    public void setChooseVisibli(boolean chooseVisibli) {
        isChooseVisibli = chooseVisibli;
        notifyDataSetChanged();
    }

    /**
     * Walks the full data list, not only the visible cells; with 3 of 10 entities chosen it
     * returns 3.
     */
    public int getSelectCount() {
        int count = 0;
        for (PushEntity pushEntity : getData()) {
            if (pushEntity.isChoose()) count++;
        }
        return count;
    }

    public void selectAll(boolean isSelect) {
        for (PushEntity pushEntity : getData()) {
            pushEntity.setChoose(isSelect);
        }
        notifyDataSetChanged();
    }

    public interface OnItemCheck {
        void onCheck(PushEntity hasBeenSentEntity);
    }

}
