/*
 * Declares callbacks that deliver a MoodDisordersResponse.DataBean and a no-argument finish
 * signal.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoodDisordersResponse

interface ClokingInMoodView : BaseIView {
    fun getData(dataBean: MoodDisordersResponse.DataBean)

    fun onFinish()

}
