/*
 * Declares one callback that delivers an ArrayList of SafeClassEntity values.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity

import java.util.ArrayList

interface AiaMonthSignInView : BaseIView {
    fun findClass(classss: ArrayList<SafeClassEntity>)

}
