package com.drabedex.app.teacher.ui.curator.iview

import com.drabedex.app.teacher.ui.base.BaseIView

/**
 * 新建/更新管理员的IView
 */
interface AddOrUpdateCuratorIView : BaseIView {

    /**
     * 新建/更新管理员成功
     */
    fun onLoadSaveOrUpdateCuratorSuccess()
}
