/*
 * Binds a SendToParentResultView to the base presenter and adds no behaviour of its own.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.SendToParentResultView

class SendToParentResultPresenter(iView: SendToParentResultView) :BaseIPresenter<SendToParentResultView>(iView){

}
