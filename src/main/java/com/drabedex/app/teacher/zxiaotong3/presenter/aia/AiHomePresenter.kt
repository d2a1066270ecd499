/*
 * Drives the AI home screen: it loads the user's AI schools, the paged class list of one school
 * and one class's details, and opens a trial for a school, handing each result to AiHomeView on
 * the main thread. The selected school lives in the companion's chooseAiSchool, which is shared by
 * every instance and falls back to HomePresenter's selection. Loading the first page of classes
 * also requests details for its first class, and a successful trial reloads the school list. Each
 * callback casts the view to AiHomeFragment.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeAiClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIiHomeClassResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiHomeClassDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiHomeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OpenExperienceResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiHomeFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiHomeView
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import de.greenrobot.event.EventBus

import kotlin.math.ceil

class AiHomePresenter(v: AiHomeView) : BaseIPresenter<AiHomeView>(v) {
    /**
     * Typed view used by the callbacks; every request casts it to AiHomeFragment, so a view of any
     * other type throws ClassCastException when a request starts.
     */
    var v: AiHomeView = v

    override fun initPresenter() {
        findAiHome()
    }

    fun findAiHome() {
        // Without a login no request is made, but the view still gets findSchoolFinish, the same
        // call it gets after a request ends.
        if (!isLogin()) {
            v.findSchoolFinish()
            return
        }
        // The response is held back three seconds before delivery and is observed on the main
        // thread, where the callbacks update the view.
        NetHelper.instance().aiApi.aiHome(userId)
            .delay(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((object : BaseNetCycleCallBack<AiHomeResponse>(v as AiHomeFragment) {
                override fun onResponse(response: AiHomeResponse) {
                    if (response.code == 200) {
                        // -1 means HomePresenter has no chosen school; otherwise the last entity
                        // whose mySchoolId matches becomes the selection, and with no match the
                        // earlier selection stays.
                        if (HomePresenter.chooseSchoolId != -1) {
                            for (entity in response.data) {
                                if (entity.mySchoolId == HomePresenter.chooseSchoolId) {
                                    chooseAiSchool = entity
                                }
                            }
                        }

                        // With no selection the first school is picked, and an empty list leaves
                        // it null; with a selection, isChoose is reset on every entity so only
                        // those with the selected mySchoolId stay marked.
                        if (chooseAiSchool == null) {
                            if (response.data.size > 0) {
                                response.data[0].isChoose = true
                                chooseAiSchool = response.data[0]
                            }
                        } else {
                            response.data.forEach {
                                it.isChoose = chooseAiSchool!!.mySchoolId == it.mySchoolId
                            }
                        }

                        chooseAiSchool?.isChoose = true
                        v.schools(response.data as ArrayList<AiSchoolEntity>)
                    } else v.schools(ArrayList())
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.findSchoolError(e)
                }

                override fun onFinish() {
                    super.onFinish()
                    v.findSchoolFinish()
                }
            }).apply {
                // Runs as the callback is built: a loading dialog that cannot be cancelled opens
                // unless the pull-to-refresh header is already showing progress.
                if (!v.isHeaderRefreshing()) openLoadingDialog().netloadingDialog?.setCancellable(false)
            })
    }

    /**
     * 获取AI班级
     */

    fun findHomeClass(schoolId: Int, current: Int) {

        val rowNum = 10

        NetHelper.instance().aiApi.aiHomeClass(userId,schoolId, current, rowNum)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((object : BaseNetCycleCallBack<AIiHomeClassResponse>(v as AiHomeFragment) {
                override fun onResponse(response: AIiHomeClassResponse) {
                    if (response.code == 200) {
                        // Pages hold 10 rows, so 23 classes gives ceil(2.3) = 3 pages; current 3
                        // or an empty page tells the view that no more data follows.
                        val pageCount = ceil((response.data.classListCount.toDouble() / rowNum)).toInt()
                        // Only the first page triggers a details request, for its first class at
                        // index 0.
                        if (current == 1) if (response.data.classList.size > 0) aiHomeClassDetails(response.data.classList[0].classId, 0)
                        (iView as AiHomeView).findClassBean((response.data.classList as ArrayList<HomeAiClassEntity>), current >= pageCount || response.data.classList.size == 0)
                    } else if (response.code == 319 || response.code == 307) (iView as AiHomeView).findClassBean(ArrayList(), true)
                    else showToast(response.msg)
                }
            }))
    }

    /**
     * Subscription of the latest details request, stored in onSubscribe.
     */
    var aiHomeClassDetialsDisposable: Disposable? = null

    /**
     * 查询AI班级详情
     */
    fun aiHomeClassDetails(classId: Int, index: Int) {
        // Cancels a request still in flight, so an older class's details cannot arrive after a
        // newer one's.
        if (aiHomeClassDetialsDisposable != null) if (!aiHomeClassDetialsDisposable!!.isDisposed) aiHomeClassDetialsDisposable!!.dispose()

        NetHelper.instance().aiApi.aiHomeClassDetails(userId, classId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((object : BaseNetCycleCallBack<AiHomeClassDetailsResponse>(v as AiHomeFragment) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        aiHomeClassDetialsDisposable = d
                    }

                    override fun onResponse(response: AiHomeClassDetailsResponse) {
                        if (response.code == 200) {
                            // Image URLs are rewritten before the view gets the data; null data is
                            // passed on as null.
                            response.data?.fixImageUrls()
                            (iView as AiHomeView).findAiDetials(response.data, index)
                        } else showToast(response.msg)
                    }
                }))
    }

    /**
     * 开通体验  弹窗点击立即开通接口
     */
    fun openExperience(schoolId: Int) {
        NetHelper.instance().aiApi.openExperience(schoolId, userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((object : BaseNetCycleCallBack<OpenExperienceResponse>(v as AiHomeFragment) {
                override fun onResponse(response: OpenExperienceResponse) {
                    if (response.code == 200) {
                        // On success, other listeners get a HomeEvent and the school list is
                        // reloaded; the server message is toasted whatever the code.
                        EventBus.getDefault().post(HomeEvent())
                        findAiHome()
                    }
                    showToast(response.msg)
                }
            }).openLoadingDialog())
    }

    companion object {

        private var chooseAiSchoolEntity: AiSchoolEntity? = null

        /**
         * When nothing is stored, a read returns a new AiSchoolEntity built from
         * HomePresenter.chooseSchoolEntity; that copy is not kept, so each such read builds
         * another.
         */
        var chooseAiSchool: AiSchoolEntity?
            get() {
                return if (chooseAiSchoolEntity == null && HomePresenter.chooseSchoolEntity != null) AiSchoolEntity(HomePresenter.chooseSchoolEntity!!)
                else chooseAiSchoolEntity
            }
            set(value) {
                chooseAiSchoolEntity = value
            }
    }
}
