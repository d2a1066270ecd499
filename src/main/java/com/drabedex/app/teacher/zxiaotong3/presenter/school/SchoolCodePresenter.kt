/*
 * Reads the school code string from the intent and hands it to the view at construction.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolCodeView

class SchoolCodePresenter(var v: SchoolCodeView):BaseIPresenter<SchoolCodeView>(v){
    /**
     * Runs during construction, so intent must already be usable then.
     */
    init {
        getSchoolCode()
    }
    fun getSchoolCode(){
        var schoolName= intent.getStringExtra(SchoolCodeView.SCHOOLCODE)
        v.getSchoolCode(schoolName)
    }
}
