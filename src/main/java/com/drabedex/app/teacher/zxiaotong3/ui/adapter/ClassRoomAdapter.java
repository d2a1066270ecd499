/*
 * Shows a single-choice list of classrooms in which the chosen room's name turns green and shows a
 * tick.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassRoomEntity;

import java.util.List;

public class ClassRoomAdapter extends PagingBaiscAdapter<ClassRoomEntity> {

    public ClassRoomAdapter(List<ClassRoomEntity> data, Context context) {
        super(R.layout.item_class_room, data, context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassRoomEntity roomEntity) {
        baseViewHolder.setText(R.id.school_name, roomEntity.getRoomName());
        baseViewHolder.setVisible(R.id.ok_img, roomEntity.isChoose());
        if (roomEntity.isChoose()) {
            baseViewHolder.setTextColor(R.id.school_name, Color.parseColor("#48A936"));

        } else {
            baseViewHolder.setTextColor(R.id.school_name, Color.parseColor("#333333"));
        }
        // Tapping a row clears the chosen flag on every room, sets it on this one and redraws all
        // rows; for example, with room A chosen and room C tapped, A reverts to grey without its
        // tick and C becomes the only highlighted room.
        baseViewHolder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ClassRoomEntity classRoomEntity : getData()) {
                    classRoomEntity.setChoose(false);
                }
                roomEntity.setChoose(true);
                ClassRoomAdapter.this.notifyDataSetChanged();

            }
        });
    }

}
