/*
 * Fetches one page of photos for an id, class and report type, wraps each item in a
 * PushChildrenEntity and passes the list to the view. It also passes a flag saying whether more
 * pages exist and the overall totalNumber. initPresenter does nothing, so the caller drives paging
 * by choosing currentPage. No loading dialog is opened for this request.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AllPhotosResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.TodayPushPhotoView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TodayPushPhotoPresenter(var v: TodayPushPhotoView) : BaseIPresenter<TodayPushPhotoView>(v) {
    override fun initPresenter() {
    }

    fun initallPhotos(id:Int,classId:Int,currentPage:Int,reportType:Int){
        // The page size is fixed at 20 items per request.
        NetHelper.instance().aiApi.allPhotos(id,classId,currentPage,20,reportType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
            BaseNetCallBack<AllPhotosResponse>() {
            override fun onNext(response: AllPhotosResponse) {
                if(response.code == 200){
                    val arry = ArrayList<PushChildrenEntity>()
                    for (any in response.data.aiImageMessageMoodPage.content){
                        arry.add(PushChildrenEntity(any))
                    }
                    // more pages remain while the current page is below the total
                    if(currentPage<response.data.aiImageMessageMoodPage.totalPage){
                        // For example, currentPage 2 with totalPage 3 passes true, while
                        // currentPage 3 with totalPage 3 passes false.
                        iView.dataFind(arry,true,response.data.totalNumber)
                    }else{
                        iView.dataFind(arry,false,response.data.totalNumber)
                    }
                }else{
                    showToast(response.msg)
                }
            }
        })
    }
}
