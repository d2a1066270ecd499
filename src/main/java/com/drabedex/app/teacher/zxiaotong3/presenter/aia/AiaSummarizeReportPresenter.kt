/*
 * Fetches one page of a school's summary report and hands it to AiaSummarizeReportView. Companion
 * fields shared by all instances hold the school, role, date and period type. initPresenter resets
 * the type and reads the school and role ids from the intent, and getScrrenView turns the type and
 * date into a stage number and a start time. Each new request first cancels the previous one
 * through cancelAllRequest, and free does the same when the presenter is released. In a successful
 * response, null data and null lists become empty, and totalPage is filled in before the view sees
 * it.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import android.content.Context
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaSummarizeReportView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class AiaSummarizeReportPresenter(var v:AiaSummarizeReportView) :BaseIPresenter<AiaSummarizeReportView>(v){
    /**
     * These values outlive any one presenter. Any type value other than the three tested in
     * getScrrenView leaves stage at 0 and time empty.
     */
    companion object {
        var classId :Int = 0
        var role :Int = 0
        var schoolId :Int = 0
        var date :Date = Date()
        //DAY MOUTH WEEK
        var type :String = "type_day"
    }
   /**
    * Holds only the most recent request's Disposable, which is set in onSubscribe.
    */
   var disp: Disposable?=null
    protected var disposables: CompositeDisposable = CompositeDisposable()
    var init = true
    /**
     * CompositeDisposable.remove also disposes the item, so the last request's callbacks stop.
     * Because getScrrenView calls this first, only the newest report request stays live.
     */
    fun cancelAllRequest(){
        disp?.let { disposables.remove(it) }
    }

    override fun free() {
        cancelAllRequest()
    }

    override fun initPresenter() {
        // The type is reset on every init, because the companion would otherwise carry the last
        // screen's choice.
        type="type_day"
        schoolId = intent.getIntExtra(ManageCenterActivity.SCHOOL_ID,0)
        role = intent.getIntExtra(ManageCenterActivity.ROLE_ID,0)
    }

    /**
     * The classId parameter shadows the companion field. When isInit is true or classId is "-1",
     * the report-type and class filters are sent as empty strings.
     */
    public  fun getScrrenView(page:Int, pageSize:Int,isInit:Boolean,reportType:String,classId:String){
        System.out.println("初始化调用${page}")
        cancelAllRequest()
        var stage=0
        var time = ""
        when(type){
            "type_day"->{
                // Day mode asks for midnight of the chosen date with stage 0.
                time = DateTimeFromatUtil.toCustomTime(date,"yyyy-MM-dd")+" 00:00:00"
                stage = 0
            }
            "type_month"->{
                // "type_month" sends the first day of the date's year with stage 2.
                time = DateTimeFromatUtil.toCustomTime(date,"yyyy")+"-01-01 00:00:00"
                stage = 2
            }
            "type_week"->{
                // "type_week" sends the first day of the date's month with stage 1.
                time = DateTimeFromatUtil.toCustomTime(date,"yyyy-MM")+"-01 00:00:00"
                stage = 1
            }
        }
        NetHelper.instance().aiApi.aisummaryReport(
                schoolId.toString(),
                stage,
                time,
                page,pageSize,
                if(isInit||classId=="-1"){
                    ""
                }else{
                    reportType
                },
                if(isInit||classId=="-1"){
                    ""
                }else{
                    classId
                },
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object  : BaseNetCycleCallBack<SummaryReportResponse>(v as Activity?){
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Stored so that the next cancelAllRequest or free can dispose this
                        // request.
                        disp =d
                        disposables.add(d)
                    }
                    override fun openLoadingDialog(context: Context?): BaseNetCallBack<SummaryReportResponse> {
                        val openLoadingDialog = super.openLoadingDialog(context)
                        // A dim amount of 0 keeps the screen behind the loading dialog from being
                        // darkened.
                        netloadingDialog!!.setDimAmount(0.0f)
                        return openLoadingDialog
                    }
                    override fun onNext(queryScreenPhoto: SummaryReportResponse) {
                        if(queryScreenPhoto.code==200){
                            if(queryScreenPhoto.data==null)queryScreenPhoto.data = SummaryReportResponse.DataBean()
                            // The page count comes from the total count, for example count 25 with
                            // pageSize 10 gives 3.
                            queryScreenPhoto.data.totalPage = getTotalPage(queryScreenPhoto.data.count,pageSize)
                            if(queryScreenPhoto.data.classList==null) queryScreenPhoto.data.classList = ArrayList<SummaryReportResponse.DataBean.ClassListBean>()
                            if(queryScreenPhoto.data.list==null) queryScreenPhoto.data.list = ArrayList<SummaryReportResponse.DataBean.ListBean>()

                            // Only list decides between the empty and success states; classList is
                            // not checked.
                            if(queryScreenPhoto.data.list.isEmpty()){
                                v.onNetEmpty("暂无数据")
                            }else{
                                v.onNetSuccess("成功")
                            }
                            v.onEvent(queryScreenPhoto.data)
                        }else{
                            showToast(queryScreenPhoto.msg)
                            // On a non-200 code the view gets a toast and the error state, but
                            // onEvent is not called.
                            v.onNetError("失败")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        v.onFinish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }.openLoadingDialog(v as Activity))
    }

    /**
     * Rounds count/pageSize up: 20/10 gives 2 and 25/10 gives 2+1=3, while a count of 0 returns 0
     * before any division.
     */
    fun getTotalPage(count:Int,pageSize:Int):Int{
        if (count == 0){
            return 0
        }else if ((count %pageSize) == 0){
            return  count/pageSize
        }else {
            return (count/pageSize)+1
        }
    }

}
