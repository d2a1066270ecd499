package com.drabedex.app.teacher.zxiaotong3.view.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StudentManagementListResponse

interface LivingExperienceStudentDetailsView : BaseIView {
    /**
     * The class's students as the server sent them.
     */
    fun onEvent(aiClassBean: StudentManagementListResponse.DataBean)

    //关闭
    fun onFinish()
}
