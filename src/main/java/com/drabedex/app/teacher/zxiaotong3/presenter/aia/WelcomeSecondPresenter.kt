/*
 * A presenter for WelcomeSecondView whose initPresenter override is empty and skips the base
 * implementation, so initialization does nothing here.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.WelcomeSecondView

class WelcomeSecondPresenter(var v: WelcomeSecondView) : BaseIPresenter<WelcomeSecondView>(v) {
    override fun initPresenter() {
    }
}
