/*
 * Builds the "activity expert level" sentence from the grade passed in the launching intent and
 * hands both the sentence and the grade to the view on start.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActivePeopleDetailView

class ActivePeopleDetailPresenter(v: ActivePeopleDetailView) :
    BaseIPresenter<ActivePeopleDetailView>(v) {
    var v: ActivePeopleDetailView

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
        // If the SCHOOLGRADE extra is absent, getStringExtra yields null and the grade becomes
        // "null级".
        val grade = intent.getStringExtra(ActivePeopleDetailView.SCHOOLGRADE) + "级"
        val activeText = "您现在的活动达人等级为$grade"
        v.getData(activeText, grade)
    }
}
