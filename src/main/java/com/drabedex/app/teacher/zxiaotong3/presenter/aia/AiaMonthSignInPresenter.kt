/*
 * Loads the classes for a school and wraps each one for the view. findSchoolClass queries the API
 * on an IO thread with the inherited userId and the school id. On a 200 code it converts each
 * returned item into a SafeClassEntity in order and passes the list to the view. Any other code
 * shows the server message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassIdClassNameResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthSignInView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiaMonthSignInPresenter(var v: AiaMonthSignInView) : BaseIPresenter<AiaMonthSignInView>(v) {

    fun findSchoolClass(schoolId: Int) {
        NetHelper.instance().aiApi.getClassIdClassName(userId, schoolId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : BaseNetCycleCallBack<ClassIdClassNameResponse>(v as Activity?) {
                    override fun onResponse(response: ClassIdClassNameResponse) {
                        if (response.code == 200) {
                            val classEntities = ArrayList<SafeClassEntity>()
                            // A null data field is replaced in the response itself by an empty
                            // list, so the view still receives a list, empty in that case.
                            if (response.data == null) {
                                response.data = ArrayList()
                            }
                            for (data in response.data!!) {
                                classEntities.add(SafeClassEntity(data))
                            }
                            v.findClass(classEntities)
                        } else {
                            showToast(response.msg)
                        }
                    }
                }
            )
    }
}
