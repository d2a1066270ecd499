/*
 * Shows a paged list of fear-emotion records for one student. initPresenter copies the class id,
 * face id and student name from the intent into companion fields, which all instances share.
 * getData then requests the given page with 50 records per page. It replaces a null data object or
 * list with empty ones, tells the view whether the page is empty, computes the total page count,
 * and then passes the data on. Finishing is forwarded to the view in every case that reaches
 * onFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAllFearEmoticonResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.SafeWarningAllActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.SafeWarningAllView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SafeWarningAllPresenter(var v: SafeWarningAllView) : BaseIPresenter< SafeWarningAllView>(v) {

    companion object {
        var classId: Int = 0
        var faceId: String = ""
        var studentName:String = ""
    }

    override fun initPresenter() {
        super.initPresenter()
        classId = intent.getIntExtra(SafeWarningAllActivity.CLASSID, 0)
        // The face id and student name extras are required, because `!!` throws when either is
        // missing. A missing class id becomes 0.
        faceId = intent.getStringExtra(SafeWarningAllActivity.FACEID)!!
        studentName = intent.getStringExtra(SafeWarningAllActivity.STUDENTNAME)!!
    }

    fun getData(page:Int){
        // The view passed in must be an Activity, because it is cast for the callback. The page
        // size 50 here must match the 50 used in the totalPage calculation.
        NetHelper.instance().aiApi.getAllFearEmoticon( classId,faceId,page,50).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseNetCycleCallBack< GetAllFearEmoticonResponse>(v as Activity) {
            override fun onNext(  queryScreenPhoto: GetAllFearEmoticonResponse
            ) {
                if (queryScreenPhoto.code == 200) {
                    // Both defaults ensure the view's getData never receives a null data object or
                    // a null list.
                    if (queryScreenPhoto.data == null) {
                        queryScreenPhoto.data =  GetAllFearEmoticonResponse.DataBean()
                    }
                    if (queryScreenPhoto.data.list == null) {
                        queryScreenPhoto.data.list =  ArrayList()
                    }
                    if (queryScreenPhoto.data.list.isEmpty()) {
                        (iView as  SafeWarningAllView).onNetEmpty("暂无数据")
                    } else {
                        (iView as   SafeWarningAllView).onNetSuccess("成功")
                    }

                    // This is a ceiling division by the page size. A count of 120 gives 2 full
                    // pages plus a remainder, so 3 pages, and a count of 100 gives exactly 2.
                    queryScreenPhoto.data.totalPage =  if(queryScreenPhoto.data.count%50==0){queryScreenPhoto.data.count/50}else{queryScreenPhoto.data.count/50+1}
                    (iView as   SafeWarningAllView).getData(queryScreenPhoto.data)
                } else {
                    showToast(queryScreenPhoto.msg)
                }
            }

            override fun onFinish() {
                super.onFinish()
                (iView as   SafeWarningAllView).onFinish()
            }

            override fun onError(e: Throwable) {
                super.onError(e)

            }

        })
    }

}
