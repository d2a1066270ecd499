/*
 * Reads the payment outcome from the launching intent into a process-wide mode field, and gives
 * the view a fixed list of five report picture items.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PayMyBillResultActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PayMyBillResultView

class PayMyBillResultPresenter(v: PayMyBillResultView) : BaseIPresenter<PayMyBillResultView>(v) {

    companion object {
        //查看模式
        var mode = Mode.PAY_ERROR
        enum class Mode {
            PAY_SUCCESS, PAY_ERROR//支付成功//支付失败
        }
    }

    var v = v

    override fun initPresenter() {
        // The extra under PayMyBillResultActivity.MODE must hold a Mode value, or this cast
        // throws. Until this runs, mode keeps its default of PAY_ERROR, or whatever an earlier
        // instance last set.
        mode = getIntent().getSerializableExtra(PayMyBillResultActivity.MODE) as Companion.Mode
    }

    fun getData(){
        var data = arrayListOf<SummarizeReportAllPicsReponse.Item>(
            SummarizeReportAllPicsReponse.Item(1),
            SummarizeReportAllPicsReponse.Item(2),
            SummarizeReportAllPicsReponse.Item(3),
            SummarizeReportAllPicsReponse.Item(7),
            SummarizeReportAllPicsReponse.Item(5))
        v.getData(data)
    }
}
