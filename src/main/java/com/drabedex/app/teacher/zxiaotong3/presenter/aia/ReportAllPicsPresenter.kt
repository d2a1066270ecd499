/*
 * Loads the class list as soon as the presenter is initialised. It uses the report id and report
 * type from the intent, and a missing extra is sent as 0. On code 200 the classes are passed to
 * the view's findClassAll, and any other code shows the server's message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassesBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAllClassResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ReportAllPicsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ReportAllPicsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportAllPicsPresenter(var v: ReportAllPicsView) : BaseIPresenter<ReportAllPicsView>(v) {

    override fun initPresenter() {
        initfindAllClass()
    }


    /**
     * initPresenter calls this method. Because it is public, the screen can also call it again to
     * reload the list.
     */
    fun initfindAllClass() {
        NetHelper.instance().aiApi.findAllClass(intent.getIntExtra(ReportAllPicsActivity.REPORTY_ID, 0), intent.getIntExtra(ReportAllPicsActivity.REPORT_TYPE, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<FindAllClassResponse>() {
                override fun onNext(findAllClassResponse: FindAllClassResponse) {
                    // The view is reached through iView cast to ReportAllPicsView, not through the
                    // constructor property v.
                    if (findAllClassResponse.code == 200) {
                        (iView as ReportAllPicsView).findClassAll(findAllClassResponse.data.classList as ArrayList<ClassesBeanEntity>)
                    } else {
                        showToast(findAllClassResponse.msg)
                    }
                }

            })
    }

}
