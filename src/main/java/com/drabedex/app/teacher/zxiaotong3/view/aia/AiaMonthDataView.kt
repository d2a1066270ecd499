/*
 * Declares callbacks that deliver month counts, a list of ClockingInEntity values and a
 * no-argument start signal.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity

import java.util.ArrayList

interface AiaMonthDataView : BaseIView {
    /**
     * onEvent is overloaded: this version takes two Int counts, and the other takes a list.
     */
    fun onEvent(peopleNumber: Int, clockingIn: Int)

    fun onEvent(data: ArrayList<ClockingInEntity>)

    fun netStart()

}
