/*
 * Declares callbacks, on top of BaseNetIView, that deliver student data with a refresh flag, an
 * empty state with a nullable message and a finish signal.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse

interface LivingExperienceClassView : BaseNetIView {
    fun findStudentPushData(data: AiExperienceStudentListResponse.DataBean, refresh: Boolean)

    fun onEmpty(message: String?)

    fun onFinish()

}
