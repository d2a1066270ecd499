/*
 * Requests one student's yearly image data, using the student id and year taken from the launching
 * intent, and passes the result to the view. All reply handling happens in onNetSuccessComplete,
 * and onResponse does nothing.
 */
package com.dalbenor.app.presenter.home

import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.dalbenor.app.base.BaseIPresenter
import com.dalbenor.app.integration.net.BaseNetCallBack
import com.dalbenor.app.integration.net.NetCoustomInterconnection
import com.dalbenor.app.integration.net.NetInterconnection
import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse
import com.dalbenor.app.ui.activity.home.YearMoonActivity
import com.dalbenor.app.view.home.YearMoonView

class YearMoonPresenter(var v: YearMoonView):BaseIPresenter<YearMoonView>(v) {
    override fun initPresenter() {
        updataInfo()
    }

    fun updataInfo() {
        // A year extra Y is sent as the timestamp "Y-01-01 01:00:00".
        netControl(NetHelper.instance().aiApi.selectImgYearhByTime(intent.getStringExtra(YearMoonActivity.STUDENT_ID),
                intent.getStringExtra(YearMoonActivity.YEAR)+"-01-01 01:00:00"),object : BaseNetCallBack<SelectImgYearhByTimeResponse>(){
            // On code 200 the data goes to the view and the method returns false. Otherwise it
            // returns true only after passing the message to a NetCoustomInterconnection, and
            // false in every other case.
            override fun onNetSuccessComplete(response: SelectImgYearhByTimeResponse?, netInterconnection: NetInterconnection?): Boolean {
                if (response?.code == 200) {
                    v.onEvent(response.data)
                    return false
                }else if (netInterconnection is NetCoustomInterconnection) {
                    netInterconnection.onNetCustom(response?.msg)
                    return true
                }
                return false
            }

            override fun onResponse(response: SelectImgYearhByTimeResponse?) {

            }
        }, v)
    }

}
