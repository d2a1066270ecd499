/*
 * Receives all class entities found, as an ArrayList, through its single callback.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassesBeanEntity

import java.util.ArrayList

interface ReportAllPicsView : BaseIView {

    fun findClassAll(cs: ArrayList<ClassesBeanEntity>)
}
