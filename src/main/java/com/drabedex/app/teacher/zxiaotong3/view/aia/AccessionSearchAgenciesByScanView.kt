/*
 * Declares a view contract that adds only a no-argument netError callback to BaseIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface AccessionSearchAgenciesByScanView : BaseIView {
    fun netError()
}
