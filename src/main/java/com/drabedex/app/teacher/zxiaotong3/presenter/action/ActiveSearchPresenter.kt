/*
 * Hands the view a fixed level sentence and grade on start, without reading the intent or the
 * network.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActiveSearchView

class ActiveSearchPresenter(v: ActiveSearchView) :
    BaseIPresenter<ActiveSearchView>(v) {
    var v: ActiveSearchView

    init {
        this.v = v
    }

    override fun initPresenter() {
        getAdapterData()
    }

    /**
     * 获取适配器的数据
     */
    private fun getAdapterData() {
        // The sentence and the grade repeat the same level, 18, so they must be changed together.
        v.getData("您现在的活动达人等级为18级","18级")
    }
}
