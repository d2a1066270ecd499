/*
 * Renders a mixed schedule list whose rows carry one of three view types, each bound to its own
 * layout in init. Today rows and daily course rows both format the course's start and end times as
 * HH:mm and print them before the course content. Course rows also show the class name and forward
 * delete and edit taps, while the add row only forwards its append button. All clicks go through
 * the base adapter's child-click listener, so the owner of the list reacts to them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiaSyllabusFragment
import java.util.ArrayList

class AiaSyllabusAdapter(var dataList: ArrayList<AiaSyllabusFragment.MultiCourseItemBean>) : BaseMultiItemQuickAdapter<AiaSyllabusFragment.MultiCourseItemBean>(dataList) {

    /**
     * These values must match the item type each MultiCourseItemBean reports, because the base
     * adapter picks the layout by that type.
     */
    companion object {
        const val TODAY = 0
        const val SYLLABUS = 1
        const val ADD_COURSE = 2
    }

    init {
        addItemType(TODAY, R.layout.adapter_aia_today_syllabus)
        addItemType(SYLLABUS, R.layout.adapter_aia_syllabus)
        addItemType(ADD_COURSE, R.layout.adapter_aia_add_course)
    }

    override fun convert(base: BaseViewHolder, entity: AiaSyllabusFragment.MultiCourseItemBean) {
        when (base.itemViewType) {
            // courseEntity is force-unwrapped, so TODAY and SYLLABUS rows must carry a non-null
            // course or binding throws.
            TODAY -> {
                base.setText(R.id.type_title, "一日流程")
                val start = DateTimeFromatUtil.toCustomTime(entity.courseEntity!!.courseStartTime, "HH:mm")
                val end = DateTimeFromatUtil.toCustomTime(entity.courseEntity!!.courseEndTime, "HH:mm")
                // A course running 08:00 to 09:30 with content "Reading" renders as "08:00-09:30
                // Reading".
                base.setText(R.id.course_time_text, "$start-$end    ${entity.courseEntity!!.courseContent}")
            }
            SYLLABUS -> {
                base.setText(R.id.type_title, "日常课程")
                base.setText(R.id.class_name_text, entity.courseEntity!!.className)
                base.setOnClickListener(R.id.del_btn, OnItemChildClickListener())
                base.setOnClickListener(R.id.edit_btn, OnItemChildClickListener())
                val start = DateTimeFromatUtil.toCustomTime(entity.courseEntity!!.courseStartTime, "HH:mm")
                val end = DateTimeFromatUtil.toCustomTime(entity.courseEntity!!.courseEndTime, "HH:mm")
                base.setText(R.id.course_time_text, "$start-$end    ${entity.courseEntity!!.courseContent}")
            }
            // This row type reads no course data, so its bean may leave courseEntity null.
            ADD_COURSE -> {
                base.setOnClickListener(R.id.append_btn, OnItemChildClickListener())
            }
        }
    }
}
