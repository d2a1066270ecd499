/*
 * Extends BaseIView with one two-string callback and exposes SCHOOLGRADE, a mutable companion
 * string.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface ActivePeopleDetailView : BaseIView {
    companion object {
        var SCHOOLGRADE: String = "SCHOOLGRADE"
    }

    fun getData(data: String, level: String)
}
