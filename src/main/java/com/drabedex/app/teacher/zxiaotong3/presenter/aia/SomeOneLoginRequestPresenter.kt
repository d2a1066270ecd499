/*
 * Presenter for SomeOneLoginRequestView whose only working action, getScrrenView, passes straight
 * through to the view's onEvent callback.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.SomeOneLoginRequestView

class SomeOneLoginRequestPresenter(var v:SomeOneLoginRequestView) :BaseIPresenter<SomeOneLoginRequestView>(v) {
    override fun initPresenter() {

    }

    companion object

    fun saveInfo() {
    }

    fun getScrrenView() {
        iView.onEvent()
    }
}
