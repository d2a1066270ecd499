/*
 * Fetches pages of students for the class passed to the activity as a serialized list item, 20
 * students per page. On code 200 it replaces a missing list with an empty one before handing the
 * data to the view. The view's onFinish runs when the request ends, whatever the result.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StudentManagementListResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.LivingExperienceStudentDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.ai.LivingExperienceStudentDetailsView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 学生信息
 */
class LivingExperienceStudentDetailsPresenter (var v: LivingExperienceStudentDetailsView) : BaseIPresenter<LivingExperienceStudentDetailsView>(v) {

    /**
     * 获取列表的数据
     */
    fun getStudents(pageIndex:Int){
        // The cast fails with an exception if the extra is missing or has a different type,
        // because a null or foreign object cannot be cast to ListBean.
        var beanx= intent.getSerializableExtra(LivingExperienceStudentDetailsActivity.CLASSMANAGERSHOU_INTENT) as ClassManagerShouResponse.DataBean.ListBean
        // The page size of 20 is fixed here, so the view can compare the returned size with 20 to
        // tell whether more pages exist.
        NetHelper.instance().aiApi.studentManagementList(beanx.id,pageIndex,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<StudentManagementListResponse>(){
                    override fun onNext(response: StudentManagementListResponse) {
                        if (response.code!=200){
                            showToast(response.msg)
                            return
                        }
                        // The view can then iterate the list without a null check, even on an
                        // empty page.
                        if (response.data.list==null){
                            response.data.list= arrayListOf()
                        }
                        v.onEvent(response.data)

                    }

                    // The base onFinish runs first, then the view is told to stop its refresh or
                    // load-more state. This also happens after a non-200 code returns early from
                    // onNext.
                    override fun onFinish() {
                        super.onFinish()
                        v.onFinish()
                    }
                }.openLoadingDialog(activity))

    }
}
