/*
 * Passes the list of PushEntity objects that arrived in the intent as a serializable extra
 * straight to the view. There is no network call.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ReportLookAllPicsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ReportLookAllPicsView

class ReportLookAllPicsPresenter(var v: ReportLookAllPicsView) : BaseIPresenter<ReportLookAllPicsView>(v) {

    /**
     * initPresenter is not overridden here, so the screen must call this method itself.
     */
    fun getData() {
        // A missing extra makes this non-null cast throw.
        val entitys = intent.getSerializableExtra(ReportLookAllPicsActivity.ENTITYS) as ArrayList<PushEntity>
        println("传递过来的图片场地" + entitys.size)
        v.getData(entitys)
    }

}
