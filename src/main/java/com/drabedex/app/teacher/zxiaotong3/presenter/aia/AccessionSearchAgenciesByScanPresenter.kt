package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesByScanView

/**
 * 扫码加入机构. The screen decodes the code and opens the result screen itself, so this presenter
 * carries no requests of its own.
 */
class AccessionSearchAgenciesByScanPresenter(var v: AccessionSearchAgenciesByScanView) :
    BaseIPresenter<AccessionSearchAgenciesByScanView>(v)
