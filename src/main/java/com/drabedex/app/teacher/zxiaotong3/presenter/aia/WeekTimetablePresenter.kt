/*
 * Declares a presenter for WeekTimetableView that adds nothing, so all of its behaviour comes from
 * BaseIPresenter.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.WeekTimetableView

class WeekTimetablePresenter(var v: WeekTimetableView) : BaseIPresenter<WeekTimetableView>(v)
