/*
 * Declares callbacks that deliver grouped courses, a Boolean setting flag for today and a class
 * name string.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity

import java.util.ArrayList

interface AiaCurriculumSettingView : BaseIView {
    /**
     * A nested list: the outer ArrayList holds inner List<CourseEntity> groups.
     */
    fun getCurriculum(cus: ArrayList<List<CourseEntity>>)
    fun findTodaySetting(isSetting: Boolean)
    fun classNames(name: String)
}
