/*
 * Lets the user pick a single class. Tapping a row's check mark clears the selection map, stores
 * that row's entity under its classId, and redraws everything, so at most one classId is held at a
 * time. Binding then derives the check mark and the green or gray text colors from whether the map
 * holds the row's classId.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.graphics.Color
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassReportEntity
import java.util.ArrayList
import java.util.HashMap

/**
 * 选择班级Adapter
 */
class ChooseReportAdapter(datas: ArrayList<ClassReportEntity>) : BaseQuickAdapter<ClassReportEntity>(R.layout.adapter_choose_class_item, datas) {
    /*记录选择那些班级*/
    var choose = HashMap<Int, ClassReportEntity>()
    override fun convert(baseViewHolder: BaseViewHolder, entity: ClassReportEntity?) {
        if (entity != null) {
            baseViewHolder.setText(R.id.anim_name_text, entity.className)
            // The listener reads adapterPosition at click time instead of capturing entity, so a
            // recycled holder acts on the row it currently shows.
            baseViewHolder.setOnClickListener(R.id.month_check_mark) {
                choose.clear()
                // The map is keyed by classId, so two entities sharing a classId would both show
                // as chosen.
                choose[data[baseViewHolder.adapterPosition].classId] = data[baseViewHolder.adapterPosition]
                notifyDataSetChanged()
            }
            // Visibility depends only on the map, so an empty map shows no check marks.
            baseViewHolder.setVisible(R.id.month_check_mark, choose.containsKey(entity.classId))
            baseViewHolder.setTextColor(R.id.anim_name_text, if (choose.containsKey(entity.classId)) {
                Color.parseColor("#FF48A936")
            } else {
                Color.parseColor("#FF333333")
            })
            baseViewHolder.setTextColor(R.id.find_class_text, if (choose.containsKey(entity.classId)) {
                Color.parseColor("#FF48A936")
            } else {
                Color.parseColor("#FF999999")
            })
        }
    }
}
