/*
 * Offers the view two payment-arrangement choices and sends the chosen one to the server for the
 * school named in the launching intent. getData builds the choice list locally. setPayType sends
 * the numeric tag as a string, shows a loading dialog while the call runs, and reports the outcome
 * to the view as a boolean.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PayTypeSettingEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteAiOnedayProcessResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PayTypeSettingActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PayTypeSettingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayTypeSettingPresenter(iView: PayTypeSettingView) : BaseIPresenter<PayTypeSettingView>(iView) {


    fun getData() {
        var data: ArrayList<PayTypeSettingEntity> = ArrayList()
        // The int paired with each label is the tag that setPayType later sends, so labels and
        // tags must stay matched as documented there.
        data.add(PayTypeSettingEntity("机构代付", 1))
        data.add(PayTypeSettingEntity("家长支付，机构分成", 2))
        iView.onAuto(data)
    }

    /**
     * 1 机构代付
     * 2 家长支付，机构分成
     */
    fun setPayType(tag: Int) {
        NetHelper.instance().aiApi.updatePayType(getIntent().getStringExtra(PayTypeSettingActivity.SCHOOLID), tag.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<DeleteAiOnedayProcessResponse>(iView as Activity) {
                    override fun onNext(response: DeleteAiOnedayProcessResponse) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and reports false.
                        if (response.code == 200) {
                            (iView as PayTypeSettingView).onSetSuccess(true)
                        } else {
                            showToast(response.msg)
                            (iView as PayTypeSettingView).onSetSuccess(false)
                        }
                    }

                    // Network failures also report false, after the base callback has run its own
                    // error handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (iView as PayTypeSettingView).onSetSuccess(false)
                    }
                }.openLoadingDialog(getActivity()))
    }
}
