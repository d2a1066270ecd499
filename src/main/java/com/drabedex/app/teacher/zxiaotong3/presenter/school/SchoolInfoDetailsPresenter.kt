/*
 * Loads one school's details for the view and lets the user edit its intro, phone and unit size,
 * join it, or change its head image. Each of these goes through an RxJava request that runs on the
 * io scheduler and delivers its result on the main thread. initPresenter reads the school id from
 * the intent and stores it in the view's shared schoolId. It then starts the detail request and
 * the unit-size request together, so their results can arrive in either order. Each Rx callback
 * treats code 200 as success and otherwise toasts the server's msg. Unit-size options are kept in
 * the companion's schoolScaleData, which all instances share.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import android.util.Log

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.drabedex.app.teacher.http.Urls2_0
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinSchoolResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailInfoUpdataResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolInfoDetailsView

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchoolInfoDetailsPresenter(v: SchoolInfoDetailsView) : BaseIPresenter<SchoolInfoDetailsView>(v){
    var v: SchoolInfoDetailsView = v

    override fun initPresenter() {
        var schoolId = intent.getStringExtra(SCHOOLID)

        // The !! throws if the intent carries no string under the SCHOOLID key, so this screen
        // must be started with it. Storing the id on SchoolInfoDetailsView makes it readable from
        // there after this call.
        SchoolInfoDetailsView.schoolId = schoolId!!

        getSchoolDetail(SchoolInfoDetailsView.schoolId)
        getUnitSize()
    }

    fun getSchoolDetail(schoolId : String){
        NetHelper.instance().knowledgeWebApi
                .schoolDetail(schoolId, userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SchoolDetailResponse>() {
                    override fun onNext(e: SchoolDetailResponse) {
                        // Only code 200 hands data to the view. Any other code shows msg and
                        // leaves the view unchanged.
                        if (e.code == 200) {
                            v.getDetailData(e.data)
                        } else {
                            showToast(e.msg)
                        }
                    }
                })
    }

    /**
     * The three editable values are sent as given, nulls included. On success the same values are
     * passed to updateIntro, so the view reflects what was sent rather than a fresh fetch.
     */
    fun setSchoolDetail(schoolId : String, mySchoolContent : String?, mySchoolPhone : String?, mySchoolUnitSize: String?){
        NetHelper.instance().knowledgeWebApi
                .updateSchoolIntro(schoolId, mySchoolContent, mySchoolPhone, mySchoolUnitSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SchoolDetailInfoUpdataResponse>() {
                    override fun onNext(e: SchoolDetailInfoUpdataResponse) {
                        if (e.code == 200) {
                            ToastUtile.showText(activity, "更新成功")
                            v.updateIntro(mySchoolContent, mySchoolPhone, mySchoolUnitSize)
                        } else {
                            showToast(e.msg)
                        }
                    }
                })
    }

    @Deprecated("自己的机构无需加入")
    fun joinSchool(mySchoolId : String, tag : Int){
        // Sends the current userId with a fixed "1" and an empty string. On success it reports
        // mySchoolId back to the view.
        NetHelper.instance().knowledgeWebApi
                .joinSchool(mySchoolId, userId.toString(), "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<JoinSchoolResponse>() {
                    override fun onNext(e: JoinSchoolResponse) {
                        if (e.code == 200) {
                            ToastUtile.showText(activity, "成功加入机构")
                            v.joinSchoolSuccess(mySchoolId)
                        } else {
                            showToast(e.msg)
                        }
                    }
                })
    }

    fun updateSchoolHead(schoolId: Int, url : String){
        NetHelper.instance().knowledgeWebApi
                .exitSchool(schoolId, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<BaseResponse>() {
                    override fun onNext(e: BaseResponse) {
                        // On success the view is not called. Instead a HomeEvent is posted on the
                        // default EventBus to any registered subscriber.
                        if (e.code == 200) {
                            EventBus.getDefault().post(HomeEvent())
                        } else {
                            showToast(e.msg)
                        }
                    }
                })
    }

    fun getUnitSize() {
        // Uses OkGo instead of the Rx API, so the body arrives as a raw String and is parsed here
        // with Gson. schoolScaleData stays null until a reply with code 200 arrives, and each such
        // reply replaces it.
        OkGo.post<String>(Urls2_0.SCHOOL_SCALE).execute(object : AbsCallback<String>() {
            override fun onSuccess(response: Response<String>) {
                Log.e(TAG, "onSuccess: " + response.body())
                if (response.body() != null) {
                    val bean = Gson().fromJson(response.body(), SchoolScaleBean::class.java)
                    if (200 == bean.code) {
                        schoolScaleData = bean.data as ArrayList<SchoolScaleBean.DataBean>?
                    }
                }
            }

            @Throws(Throwable::class)
            override fun convertResponse(response: okhttp3.Response): String {
                return response.body()!!.string()
            }

            // Failures are only logged, and schoolScaleData keeps whatever value it had before.
            override fun onError(response: Response<String>) {
                super.onError(response)
                Log.e(TAG, "onError: ")
            }
        })
    }

    companion object{
        /** 学校规模*/
        var schoolScaleData: ArrayList<SchoolScaleBean.DataBean>? = null
        var SCHOOLID = "SCHOOLID"
    }
}
