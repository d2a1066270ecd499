/*
 * Has one callback that returns a success flag together with the resulting remark string.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface RemarkEditView : BaseIView {
    fun editResult(success: Boolean, result: String)
}
