/*
 * Extends BaseIView with one callback taking a data string and a level string.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface ActiveSearchView : BaseIView {
    fun getData(data: String, level: String)
}
