/*
 * Fills the upgrade screen with the stored user name and phone and the school name from the
 * intent. On confirmation it requests that the current user's school be upgraded, running the call
 * on the IO scheduler and handling the result on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.util.Log

import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpgradedToFormalResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AIUpdataActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiUpdataView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AIUpdataPresenter(iView: AiUpdataView) : BaseIPresenter<AiUpdataView>(iView) {

    override fun initPresenter() {
        super.initPresenter()
        getData()
    }

    private fun getData() {
        Log.e(TAG, "initData: "+MySPreferences.getStringData("phone") )
        Log.e(TAG, "initData: "+MySPreferences.getStringData("userName") )
        // Arguments go in the order user name, phone, school name, taken from preferences and the
        // SCHOOLNAME extra.
        iView!!.onAuto(MySPreferences.getStringData("userName"), MySPreferences.getStringData("phone"), intent.getStringExtra(AIUpdataActivity.SCHOOLNAME));

    }

    fun ensure() {
        // A missing SCHOOLID extra is sent as 0.
        NetHelper.instance().aiApi.upgradedToFormal(userId,intent.getIntExtra(AIUpdataActivity.SCHOOLID, 0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<UpgradedToFormalResponse>() {
                    public override fun onNext(e: UpgradedToFormalResponse) {
                        // Both branches show the server message, but only code 200 also tells the
                        // view of success, through a cast to AiUpdataView.
                        if (e.code == 200) {
                            showToast(e.msg)
                            (iView as AiUpdataView).onSendSuccess()
                        } else {
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))

    }

}
