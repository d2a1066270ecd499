/*
 * Presenter for the sign-in details edit view that adds no behaviour beyond its base class.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthSignInDetailsEditView

class AiaMonthSignInDetailsEditPresenter(var v: AiaMonthSignInDetailsEditView) : BaseIPresenter<AiaMonthSignInDetailsEditView>(v)
