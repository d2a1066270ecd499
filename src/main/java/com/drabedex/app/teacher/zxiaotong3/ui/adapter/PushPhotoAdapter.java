/*
 * Binds a grid of photos that can each be ticked, and keeps the choice on each PushEntity's choose
 * flag, so the counting and select-all methods work from the data rather than from the views. A
 * tap on the tick flips the flag, redraws the tick and its overlay, and calls the optional
 * OnItemCheck. A tap on the photo opens the picture viewer at that photo's position in the loaded
 * list. Whether ticks show at all is read from isChooseVisibli when each row is bound.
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
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity;

import java.util.List;

public class PushPhotoAdapter extends PagingBaiscAdapter<PushEntity> {
    protected String studentName = "";
    public PushPhotoAdapter(List<PushEntity> mList, Context mContext,String studentName) {
        super(R.layout.item_push_photo, mList, mContext);
        this.studentName = studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    private OnItemCheck onItemCheck;

    public void setOnItemCheck(OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    public interface OnItemCheck {
        void onCheck(PushEntity item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushEntity hasBeenSentEntity) {
        ImageView check_btn = baseViewHolder.getView(R.id.check_btn);
        check_btn.setSelected(hasBeenSentEntity.isChoose());
        baseViewHolder.setVisible(R.id.more_bg_btn, hasBeenSentEntity.isChoose());
        check_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of what the tick shows. The tick was set from the
                // flag during binding, so the two stay in step.
                hasBeenSentEntity.setChoose(!check_btn.isSelected());
                check_btn.setSelected(hasBeenSentEntity.isChoose());
                baseViewHolder.setVisible(R.id.more_bg_btn, hasBeenSentEntity.isChoose());
                if (onItemCheck != null) {
                    onItemCheck.onCheck(hasBeenSentEntity);
                }
            }
        });
        //设置图片
        FaceImageUtils.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iamg_view), 5, hasBeenSentEntity);
        baseViewHolder.setOnClickListener(R.id.iamg_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiaPictureLookActivity.startActivity(mContext, getData(), baseViewHolder.getPosition(), isChooseVisibli,studentName);
            }
        });
        // These settings override the earlier overlay setting: when isChooseVisibli is false, both
        // the tick and the overlay are hidden, even for chosen items.
        baseViewHolder.setVisible(R.id.more_bg_btn, isChooseVisibli && hasBeenSentEntity.isChoose());
        baseViewHolder.setVisible(R.id.check_btn, isChooseVisibli);
    }

    protected boolean isChooseVisibli = true;

    /**
     * Only rows bound after this call use the new value; rows already on screen change only when
     * they are bound again.
     */
    public void setChooseVisibli(boolean chooseVisibli) {
        isChooseVisibli = chooseVisibli;
    }

    /**
     * Counts the chosen items across all loaded data. For example, 3 ticked out of 5 returns 3,
     * and an empty list returns 0.
     */
    public int getSelectCount() {
        int count = 0;
        for (PushEntity datum : getData()) {
            if (datum.isChoose()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sets every item's flag first and then redraws every row, so ticks and overlays match the
     * data.
     */
    public void selectAll(boolean isAll) {
        for (PushEntity datum : getData()) {
            datum.setChoose(isAll);
        }
        notifyDataSetChanged();
    }
}
