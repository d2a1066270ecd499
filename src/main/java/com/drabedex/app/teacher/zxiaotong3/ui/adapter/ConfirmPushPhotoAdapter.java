/*
 * Shows a grid of pushed photos, each with a checkbox that marks the entry chosen and reveals an
 * overlay button. Selection lives in each PushEntity's chosen flag: row clicks change it one entry
 * at a time and report the change through OnItemCheck, while selectAll changes every entry and
 * getSelectCount counts them. setChooseVisibli hides the checkbox and overlay on rows bound
 * afterwards, and the same flag is passed on to the preview screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity;

import java.util.List;

public class ConfirmPushPhotoAdapter extends PagingBaiscAdapter<PushEntity> {
    /**
     * Read during binding, so a change only reaches rows that are bound again.
     */
    private boolean isChooseVisibli = true;
    private OnItemCheck onItemCheck;
    private String studentName;//学生姓名

    public ConfirmPushPhotoAdapter(List<PushEntity> data, Context context, String studentName) {
        super(R.layout.item_confirm_push_photo, data, context);
        this.studentName = studentName;
    }

    public void setOnItemCheck(OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushEntity hasBeenSentEntity) {
        CheckBox check_btn = (CheckBox) baseViewHolder.getView(R.id.check_btn);
        // The checkbox state and overlay visibility are restored from the entity on every bind,
        // because rows are recycled.
        check_btn.setChecked(hasBeenSentEntity.isChoose());
        baseViewHolder.setVisible(R.id.more_bg_btn, hasBeenSentEntity.isChoose());
        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // The entity is updated from the click, not from the checked-change listener, so the
        // setChecked call above during binding reports no selection change.
        check_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBeenSentEntity.setChoose(check_btn.isChecked());
                baseViewHolder.setVisible(R.id.more_bg_btn, hasBeenSentEntity.isChoose());
                if (onItemCheck != null) {
                    onItemCheck.onCheck(hasBeenSentEntity);
                }
            }
        });
        FaceImageUtils.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iamg_view), 5, hasBeenSentEntity);
        baseViewHolder.setOnClickListener(R.id.iamg_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the preview on the full data list at this row's position.
                AiaPictureLookActivity.startActivity(mContext, getData(), baseViewHolder.getPosition(), isChooseVisibli, studentName);
            }
        });
        baseViewHolder.setOnClickListener(R.id.more_bg_btn, new OnItemChildClickListener());
        if (!isChooseVisibli) {
            baseViewHolder.setVisible(R.id.more_bg_btn, isChooseVisibli);
            baseViewHolder.setVisible(R.id.check_btn, isChooseVisibli);
        }
    }

    public void setChooseVisibli(boolean isChooseVisibli) {
        this.isChooseVisibli = isChooseVisibli;
    }

    /**
     * Counts the chosen entries on each call; e.g. five entries with two chosen return 2.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (PushEntity entity : getData()) {
            if (entity.isChoose()) {
                selectCount++;
            }
        }
        return selectCount;
    }

    public void selectAll(boolean select) {
        for (PushEntity entity : getData()) {
            entity.setChoose(select);
        }
        notifyDataSetChanged();
    }


    /**
     * Callback for a single row's selection change, called after the entity has been updated.
     */
    public interface OnItemCheck {


        void onCheck(PushEntity pushEntity);
    }
}
