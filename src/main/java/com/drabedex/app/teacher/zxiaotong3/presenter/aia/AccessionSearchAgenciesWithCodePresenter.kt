/*
 * Opens the search result screen in BYCODE mode with the entered code and leaves the other three
 * text arguments empty, so the result presenter there takes its by-code branch.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionSearchAgenciesResultActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesResultView
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesWithCodeView

class AccessionSearchAgenciesWithCodePresenter(var v: AccessionSearchAgenciesWithCodeView) :
    BaseIPresenter<AccessionSearchAgenciesWithCodeView>(v) {

    fun searchAgencies(code: String) {
        AccessionSearchAgenciesResultActivity.startActivity(
            getActivity(),
            "",
            "",
            "",
            code,
            AccessionSearchAgenciesResultView.Companion.SearchMode.BYCODE
        )
    }
}
