/*
 * Binds a paged grid of photo entries whose selection lives in each entity's choose flag, not in
 * the adapter. Each row shows the image, a check button mirroring that flag and an overlay shown
 * while chosen. Tapping the check hands the decision to the registered OnItemCheck and then
 * redraws from the flag. The owner can hide the selection controls, count chosen entries or set
 * every entry at once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.List;

public  class PickPhotoAdapter extends PagingBaiscAdapter<PushEntity> {
    /**
     * Read only in convert, so after setChooseVisibli the caller must refresh the list before rows
     * that are already bound change.
     */
    protected boolean isChooseVisibli=true;
    private int limitNum=0;
    protected String studentName;
    public PickPhotoAdapter(List<PushEntity> mData, Context mContext, String studentName) {
        super(R.layout.item_pick_photo, mData, mContext);
        this.studentName = studentName;
    }


    /**
     * Must be set before any check button is tapped, because the click handler calls it directly.
     */
    private OnItemCheck onItemCheck;
    public void setOnItemCheck(OnItemCheck onItemCheck){
        this.onItemCheck=onItemCheck;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushEntity hasBeenSentEntity) {
        ImageView reSelect=(ImageView)baseViewHolder.getView(R.id.check_btn);
        reSelect.setSelected(hasBeenSentEntity.isChoose());
        baseViewHolder.setVisible(R.id.more_bg_btn,hasBeenSentEntity.isChoose());
        reSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not flip the flag itself; the next two lines show whatever
                // state the callback leaves on the entity.
                onItemCheck.onCheck(hasBeenSentEntity);
                reSelect.setSelected(hasBeenSentEntity.isChoose());
                baseViewHolder.setVisible(R.id.more_bg_btn,hasBeenSentEntity.isChoose());
            }
        });
        ImageView view = baseViewHolder.getView(R.id.iamg_view);
        FaceImageUtils.INSTANCE.loadImage(view,5.0f,hasBeenSentEntity);
        baseViewHolder.setOnClickListener(R.id.iamg_view,new BaseQuickAdapter.OnItemChildClickListener());
        // When hidden, both controls go away whatever the flag says; otherwise the check button is
        // shown again, because a recycled row may have been hidden earlier.
        if (!isChooseVisibli){
            baseViewHolder.setVisible(R.id.more_bg_btn,isChooseVisibli);
            baseViewHolder.setVisible(R.id.check_btn,isChooseVisibli);
        } else {
            baseViewHolder.setVisible(R.id.check_btn,true);
        }
    }
    public void setLimitNum(int num){
        this.limitNum=num;
    }

    public void setChooseVisibli(boolean b) {
        this.isChooseVisibli =b;
    }

    public interface OnItemCheck{
        /**
         * 选择照片
         * @return 是否可以选择
         */
        boolean onCheck(PushEntity entity);
    }

    /**
     * Walks the whole data list on each call, so three chosen out of ten returns 3.
     */
    public int getSelectCount() {
        int count = 0;
        for (PushEntity entity : getData()) {
            if (entity.isChoose()) {
                count++;
            }
        }
        return count;
    }

    public void selectAll(boolean b) {
        for (PushEntity entity : getData()) {
            entity.setChoose(b);
        }
        // Rebinds every row so that the checks and overlays follow the new flags.
        notifyDataSetChanged();
    }
}
