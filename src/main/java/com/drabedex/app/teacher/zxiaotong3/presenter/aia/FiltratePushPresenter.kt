/*
 * Binds a FiltratePushView to the base presenter and adds no behavior of its own.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.FiltratePushView

class FiltratePushPresenter(var v: FiltratePushView) : BaseIPresenter<FiltratePushView>(v)
