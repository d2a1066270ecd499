/*
 * Binds paged course categories and shows each one's name. Chosen categories get a check image and
 * green text, while the others stay dark gray. Taps on the check-mark view go to the base
 * adapter's child-click listener, and toggling isChoose and refreshing are left to that listener's
 * owner.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity

class ClassTypeAdapter(data: List<ClassTypeEntity>, context: Context) : PagingBaiscAdapter<ClassTypeEntity>(R.layout.item_class_room, data, context) {
    override fun convert(baseViewHolder: BaseViewHolder, c: ClassTypeEntity) {
        baseViewHolder.setText(R.id.class_name_text, c.courseFatherName)
        // isChoose on the entity is the only selection state, and this adapter never changes it.
        baseViewHolder.setVisible(R.id.ok_img, c.isChoose)
        if (c.isChoose) {
            baseViewHolder.setTextColor(R.id.class_name_text, Color.parseColor("#48A936"))
        } else {
            baseViewHolder.setTextColor(R.id.class_name_text, Color.parseColor("#333333"))
        }
        baseViewHolder.setOnClickListener(R.id.month_check_mark, OnItemChildClickListener())
    }
}
