/*
 * Has one callback that delivers the template data bean selected by time interval to the
 * implementer.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse

interface TemplateCustomView : BaseIView {

    fun getData(data: SelectTheTemplateByTimeIntervalResponse.DataBean)
}
