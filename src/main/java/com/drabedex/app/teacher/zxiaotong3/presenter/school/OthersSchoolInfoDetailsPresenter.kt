/*
 * Shows another school's details and lets the user join it directly. initPresenter reads the
 * school id from the intent and loads the detail with the current userId. joinSchool is called
 * separately and reports success to the view. Both requests run on the IO scheduler, deliver on
 * the main thread and toast the server message on any code other than 200.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinSchoolResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.OthersSchoolInfoDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.school.OthersSchoolInfoDetailsView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OthersSchoolInfoDetailsPresenter(var v:OthersSchoolInfoDetailsView):BaseIPresenter<OthersSchoolInfoDetailsView>(v){

    override fun initPresenter() {
        super.initPresenter()
        getData()
    }

    /**
     * 获取传递过来的参数并调用方法
     */
    fun getData(){
        // The id is read as a Long, so a missing extra becomes the string "-1" and is still
        // requested.
        getSchoolDetail(intent.getLongExtra(OthersSchoolInfoDetailsActivity.SCHOOL_ID,-1L).toString())
    }
    /**
     * 获取学校详细信息
     */
    fun getSchoolDetail(schoolId:String){
        NetHelper.instance()
                .knowledgeWebApi
                .schoolDetail(schoolId,userId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseNetCallBack<SchoolDetailResponse>(){
                    override fun onNext(e: SchoolDetailResponse) {
                        if(e.code == 200){
                            // Only the data part of the reply goes to the view.
                            v.getDetailData(e.data)
                        }else{
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }

    /**
     * 直接加入
     */
    fun joinSchool(mySchoolId: String,tag:Int){
        // The third and fourth arguments are fixed literals, "1" and an empty string, so nothing
        // typed by the user is sent.
        NetHelper.instance()
                .knowledgeWebApi
                .joinSchool(mySchoolId,userId.toString(),"1","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<JoinSchoolResponse>() {
                    override fun onNext(e: JoinSchoolResponse) {
                        if (e.code==200){
                            v.appendSchoolSuccess()
                        }else{
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
