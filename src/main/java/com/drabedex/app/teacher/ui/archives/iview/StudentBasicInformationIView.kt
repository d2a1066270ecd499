/*
 * View callback that receives a student's basic information and curator data, which may be null.
 */
package com.drabedex.app.teacher.ui.archives.iview

import com.drabedex.app.teacher.data.entity.response.StudentBaseInfoAndCuratorResponse
import com.drabedex.app.teacher.ui.base.BaseIView

interface StudentBasicInformationIView: BaseIView {

    fun onGetBasicInfoSuccess(data: StudentBaseInfoAndCuratorResponse.Data?)
}
