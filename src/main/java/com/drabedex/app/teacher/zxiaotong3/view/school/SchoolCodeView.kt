/*
 * Callback interface that delivers a school code that may be null; its companion holds three
 * string keys declared as mutable vars.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface SchoolCodeView : BaseIView {

    fun getSchoolCode(schoolCode: String?)

    companion object {

        var SCHOOLCODE = "SCHOOLCODE"
        var SCHOOLID = "SCHOOLID"
        var SCHOOL_NAME = "SCHOOL_NAME"
    }
}
