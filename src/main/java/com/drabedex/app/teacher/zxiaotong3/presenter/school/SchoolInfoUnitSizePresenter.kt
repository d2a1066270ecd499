/*
 * Fetches the list of school unit-size options through OkGo and passes it to the view once the
 * server replies with code 200. initPresenter starts the request as soon as the presenter is set
 * up. On any other code, or on a failed request, the view receives nothing and the outcome is only
 * written to the log.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import android.util.Log

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.drabedex.app.teacher.http.Urls2_0
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolInfoUnitSizeView

class SchoolInfoUnitSizePresenter(v: SchoolInfoUnitSizeView) : BaseIPresenter<SchoolInfoUnitSizeView>(v){
    var v: SchoolInfoUnitSizeView = v

    override fun initPresenter() {
        getUnitSize()
    }

    fun getUnitSize() {
        OkGo.post<String>(Urls2_0.SCHOOL_SCALE).execute(object : AbsCallback<String>() {
            override fun onSuccess(response: Response<String>) {
                Log.e(TAG, "onSuccess: " + response.body())
                if (response.body() != null) {
                    val bean = Gson().fromJson(response.body(), SchoolScaleBean::class.java)
                    if (200 == bean.code) {
                        // Unlike the details presenter, the list goes straight to the view instead
                        // of a shared companion field.
                        v.getSchoolSize(bean.data as ArrayList<SchoolScaleBean.DataBean>)
                    }
                }
            }

            @Throws(Throwable::class)
            override fun convertResponse(response: okhttp3.Response): String {
                // The body is read once into the String that onSuccess receives.
                return response.body()!!.string()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                Log.e(TAG, "onError: ")
            }
        })
    }
}
