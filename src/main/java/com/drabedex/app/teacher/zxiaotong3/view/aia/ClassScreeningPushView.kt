/*
 * Declares one callback that delivers an ArrayList of StudentListBean values.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean

import java.util.ArrayList

interface ClassScreeningPushView : BaseIView {

    fun findStudentPushData(data: ArrayList<StudentListBean>)

}
