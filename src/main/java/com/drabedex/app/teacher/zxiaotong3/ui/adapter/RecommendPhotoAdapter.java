/*
 * A photo grid for one course row that behaves like PushPhotoAdapter, except that a photo tap
 * opens the viewer over the whole dataAll list at this grid's offset plus the row position.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendPhotoAdapter extends PushPhotoAdapter {

    private List<PushEntity> dataAll = new ArrayList<>();
    private int frontSize = 0;

    public RecommendPhotoAdapter(List<PushEntity>mList, Context mContext, String studentName) {
        super(mList, mContext, studentName);
    }

    /**
     * Replaces the shown items and stores the full list and the offset that photo taps use. Until
     * this is called, dataAll is empty and frontSize is 0.
     */
    public void setNewData(List<PushEntity> mList, List<PushEntity> dataAll, int frontSize) {
        super.setNewData(mList);
        this.dataAll = dataAll;
        this.frontSize = frontSize;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PushEntity hasBeenSentBean) {
        super.convert(baseViewHolder, hasBeenSentBean);
        // Replaces the image listener set by super.convert. For example, with a frontSize of 6, a
        // tap at position 1 opens dataAll at index 7.
        baseViewHolder.setOnClickListener(R.id.iamg_view,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiaPictureLookActivity.startActivity(mContext, dataAll, frontSize+baseViewHolder.getPosition(), isChooseVisibli,studentName);
            }
        });
    }

    public int getFrontSize() {
        return frontSize;
    }
}
