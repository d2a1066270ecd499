/*
 * Shows pushed child photos in a pageable list where each item can be ticked. The tick state lives
 * on each PushChildrenEntity through setChoose, so binding reads it back and clicks write it. A
 * listener set with setOnItemCheck hears each single tap. Tapping a photo opens
 * AiaPictureChildLookActivity with the whole data list and the tapped position. selectAll and
 * setChooseVisibli act on every item at once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureChildLookActivity;

import java.util.List;

public class TodayPushPhotoAdapter extends PagingBaiscAdapter<PushChildrenEntity> {

    protected String  studentName;
    private OnItemCheck onItemCheck;
    /**
     * When false, binding hides the checkbox and its overlay. A change only takes effect on the
     * next bind, because the setter does not refresh the list.
     */
    protected boolean isChooseVisibli = true;

    public TodayPushPhotoAdapter(List<PushChildrenEntity> data, Context context,String name) {
        super(R.layout.item_today_push_photo, data, context);
        this.studentName =  name;
    }

    public void setOnItemCheck(OnItemCheck onItemCheck){
        this.onItemCheck = onItemCheck;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushChildrenEntity hasBeenSentEntity) {

        CheckBox check_btn  = baseViewHolder.getView(R.id.check_btn);
        check_btn.setChecked(hasBeenSentEntity.isChoose());

        baseViewHolder.setVisible(R.id.more_bg_btn,hasBeenSentEntity.isChoose());

        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        // By the time this click handler runs, the box has already toggled, so isChecked holds the
        // new state. That state is copied into the entity before the overlay and the callback see
        // it.
        check_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasBeenSentEntity.setChoose(check_btn.isChecked());
                baseViewHolder.setVisible(R.id.more_bg_btn,hasBeenSentEntity.isChoose());
                if(onItemCheck!=null){
                    onItemCheck.onCheck(hasBeenSentEntity);
                }
            }
        });

        FaceImageUtils.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iamg_view),
                (float) 10,
                hasBeenSentEntity);

        baseViewHolder.setOnClickListener(R.id.iamg_view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current choose-visibility so the viewer can match this list's
                // selection mode.
                AiaPictureChildLookActivity.startActivity((Activity) mContext,getData(),baseViewHolder.getPosition(),isChooseVisibli);
            }
        });

        if(!isChooseVisibli){
            baseViewHolder.setVisible(R.id.more_bg_btn,isChooseVisibli);
            baseViewHolder.setVisible(R.id.check_btn,isChooseVisibli);
        }
    }

    public void setChooseVisibli(boolean chooseVisibli) {
        isChooseVisibli = chooseVisibli;
    }

    public interface OnItemCheck{
        void onCheck(PushChildrenEntity entity);
    }

    /**
     * Marks every loaded item, then rebinds them all; onItemCheck is not called for these changes.
     */
    public void selectAll(boolean select) {
        for (PushChildrenEntity entity : getData()) {
            entity.setChoose(select);
        }
        notifyDataSetChanged();
    }
}
