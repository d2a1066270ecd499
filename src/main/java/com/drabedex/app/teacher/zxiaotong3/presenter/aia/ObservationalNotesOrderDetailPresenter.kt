/*
 * Reads a bill data bean and a month mode from the intent into companion fields and hands the bean
 * to the view on request. initPresenter must run before getData, because getData force-unwraps
 * dataBean.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesOrderDetailActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesOrderDetailView

class ObservationalNotesOrderDetailPresenter(var v: ObservationalNotesOrderDetailView) :
    BaseIPresenter<ObservationalNotesOrderDetailView>(v) {

    override fun initPresenter() {
        dataBean =
            intent.getSerializableExtra(ObservationalNotesOrderDetailActivity.CURRENT_DATA) as GetBillResponse.DataBean
        mode =
            intent.getSerializableExtra(ObservationalNotesOrderDetailActivity.MODE) as Mode
    }

     fun getData(){
         // The !! throws if initPresenter has not stored a bean yet.
         v.getData(dataBean!!)

     }

    companion object {
        var dataBean: GetBillResponse.DataBean? = null

        /**
         * Stays MONTH_THREE until initPresenter replaces it with the intent value.
         */
        var mode: Mode = Mode.MONTH_THREE

        enum class Mode {
            MONTH_ONE, MONTH_THREE
        }
    }


}
