/*
 * Declares a view contract that adds one no-argument deleteComplete callback.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface AiaSyllabusView : BaseIView {
    fun deleteComplete()
}
