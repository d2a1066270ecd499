/*
 * Asks the server to write off the account for the phone number saved in preferences. The call
 * runs on the IO scheduler and its result comes back on the main thread. A "200" in msg calls the
 * view's onEvent, and any other result shows the success field as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WriteOffResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.CancleAccountView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CancleAccountPresenter(var v:CancleAccountView):BaseIPresenter<CancleAccountView>(v){
    override fun initPresenter() {
    }

    fun getScrrenView() {
        NetHelper.instance().appApi.writeOff(MySPreferences.getStringData("phone")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<WriteOffResponse>(v as Activity){
                    override fun onResponse(response: WriteOffResponse) {
                        if ("200".equals(response!!.msg)){
                            v.onEvent()
                        }else {
                            showToast(response!!.success)
                        }
                    }
                })

    }

    companion object
}
