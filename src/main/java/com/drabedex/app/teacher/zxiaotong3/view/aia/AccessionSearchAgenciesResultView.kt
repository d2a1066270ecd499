/*
 * Declares callbacks for a school search result screen. It receives the results as a list, an
 * error as a message string, and the school id once joining succeeds.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolDataBeanEntity

import java.util.ArrayList

interface AccessionSearchAgenciesResultView : BaseIView {
    companion object {
        /**
         * The companion also hosts the mode enum, so it is referenced through the interface's
         * companion.
         */
        enum class SearchMode {
            BYNAME, BYCODE, BYSCAN
        }

        /**
         * Mutable strings whose values equal their own names; since they are vars, reassigning one
         * changes it for all code that reads it.
         */
        var SEARCHMODE = "SEARCHMODE"
        var CODE = "CODE"
        var NAME = "NAME"
        var CITY = "CITY"
        var SCHOOLID = "SCHOOLID"
    }

    fun getAdapterData(data: ArrayList<SchoolDataBeanEntity>)
    fun netError(string: String)

    /**
     * The school id arrives as a String, not a number.
     */
    fun joinSchoolSuccess(mySchoolId: String)
}
