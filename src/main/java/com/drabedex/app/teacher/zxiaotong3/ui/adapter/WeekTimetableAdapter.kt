/*
 * Binds each course of a week timetable to a row showing its start and end times, formatted by
 * toHH_MM, and its content text.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity

class WeekTimetableAdapter(var data: ArrayList<CourseEntity>) :
  BaseQuickAdapter<CourseEntity>(R.layout.item_week_timetable, data) {

  /**
   * item is nullable, so every field is read with a safe call, and a null item passes null to
   * toHH_MM and to setText.
   */
  override fun convert(baseViewHolder: BaseViewHolder, item: CourseEntity?) {
    baseViewHolder.setText(R.id.start_time_text, DateTimeFromatUtil.toHH_MM(item?.courseStartTime))
    baseViewHolder.setText(R.id.end_time_text, DateTimeFromatUtil.toHH_MM(item?.courseEndTime))
    baseViewHolder.setText(R.id.course_content_text, item?.courseContent)
  }
}
