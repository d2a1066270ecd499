/*
 * Drives the home screen: each method starts one RxJava network request on the io scheduler,
 * switches back to the main thread, and hands the parsed result (or empty lists on failure) to the
 * bound HomeView. The school list and the chosen school id sit in the companion object, so they
 * persist across presenter instances and are read by static callers through chooseSchoolEntity and
 * findSchool. refreshHome refreshes that list and picks the chosen school, while queryAllMember
 * and getAvailableQuota load data for one school id. Two of the requests keep their Disposable so
 * a repeat call or free() can cancel the one still in flight.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.home

import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity
import com.drabedex.app.teacher.campaign.bean.response.FindByYearResponse
import com.drabedex.app.teacher.campaign.net.LocalDataStore
import com.drabedex.app.teacher.data.entity.response.AvailableQuotaResponse
import com.drabedex.app.teacher.utilitys.DeviceIdUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAppBannerResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchByUserSchoolResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SwitchSchoolResponse
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.AdDialog
import com.drabedex.app.teacher.zxiaotong3.view.home.HomeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmStatic

/**
 * Presenter for HomeView; it keeps its own typed reference v next to the base class's iView, and
 * both are used to push results.
 */
class HomePresenter : BaseIPresenter<HomeView> {

    /**
     * Handle of the pending getAvailableQuota request; it is set in onSubscribe and reset to null
     * once a response or an error arrives.
     */
    private var availableQuotaDisposable: Disposable? = null

    /**
     * Handle of the latest queryAllMember request; queryAllMember disposes it before starting a
     * new one, and free() disposes it as well.
     */
    private var membersDisposable: Disposable? = null

    var v: HomeView

    /**
     * Id of the first entry of activityVoList1 from the last successful queryAllMember, or -1 when
     * that list was empty.
     */
    var activityId: Int = -1

    /**
     * Sum of the sizes of both activity lists from the last successful queryAllMember, e.g. 2 in
     * activityVoList1 plus 3 in activityVoList gives 5.
     */
    var actionSize = 0

    constructor(v: HomeView) : super(v) {
        this.v = v
    }

    companion object {

        /**
         * Cache for chooseSchoolEntity; it is valid only while its mySchoolId still equals
         * chooseSchoolId, and refreshHome nulls it whenever the list is replaced.
         */
        var chooseHomeSchoolEntity: HomeSchoolEntity? = null

        //最终选择的学校id  学校ID
        var chooseSchoolId = -1

        //最终认证状态的学校id
        var certificationState = 1

        //学校和状态
        var homeSchoolsEntity = ArrayList<HomeSchoolEntity>()

        /**
         * Returns the cached entity if it still matches chooseSchoolId; otherwise it scans
         * homeSchoolsEntity, caches the first match and returns it, or returns null when no school
         * has that id (including the -1 "none chosen" value).
         */
        val chooseSchoolEntity: HomeSchoolEntity?
            get() {
                if (chooseHomeSchoolEntity != null && chooseHomeSchoolEntity!!.mySchoolId == chooseSchoolId) {
                    return chooseHomeSchoolEntity
                }

                for (entity in homeSchoolsEntity) {
                    if (entity.mySchoolId == chooseSchoolId) {
                        chooseHomeSchoolEntity = entity
                        return entity
                    }
                }
                return null
            }

        /**
         * Linear scan returning the first school whose mySchoolId equals schoolId, or null; unlike
         * chooseSchoolEntity it neither reads nor fills the cache.
         */
        @JvmStatic
        fun findSchool(schoolId: Int): HomeSchoolEntity? {
            for (entity in homeSchoolsEntity) {
                if (schoolId == entity.mySchoolId) {
                    return entity
                }
            }
            return null
        }
    }


    override fun initPresenter() {
        // The ad dialog appears only for a logged-in user, but the banner request below runs in
        // every case.
        if (isLogin) {
            AdDialog(activity, 1).show()
        }
        findAppBanner()
    }

    fun refreshHome() {

        // When not logged in, no request is made and the view just gets the list already held in
        // the companion object.
        if (isLogin()) {
            findActionCalendar()

            NetHelper.instance()
                .knowledgeWebApi
                .searchByUserSchool(userId, DeviceIdUtil.getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SearchByUserSchoolResponse>() {
                    override fun onNext(e: SearchByUserSchoolResponse) {
                        if (e.code == 200) {
                            // Keeps the previous choice only if it still appears among the fetched
                            // schools; otherwise this yields -1 and the branch below falls back to
                            // the first school.
                            chooseSchoolId = checkSchoolExistence(e.data.reCruitmes as ArrayList<HomeSchoolEntity>, chooseSchoolId)
                            if (chooseSchoolId == -1) {
                                // An empty school list leaves chooseSchoolId at -1, so nothing is
                                // marked as chosen.
                                if (e.data.reCruitmes.size > 0) {
                                    e.data.reCruitmes[0].isChoose = true
                                    chooseSchoolId = e.data.reCruitmes[0].id
                                    certificationState = e.data.reCruitmes[0].id
                                }
                            } else {
                                // Clears isChoose on every other school so that at most the
                                // matching entries carry the flag.
                                for (entity in e.data.reCruitmes) {
                                    entity.isChoose = (entity.id == chooseSchoolId)
                                    if (entity.id == chooseSchoolId) {
                                        certificationState = entity.id
                                    }
                                }
                            }
                            homeSchoolsEntity = e.data.reCruitmes as ArrayList<HomeSchoolEntity>
                            // The list was just replaced, so the cached entity could point at an
                            // object from the old list; nulling it makes the next
                            // chooseSchoolEntity read rescan.
                            chooseHomeSchoolEntity = null
                            v.onEventHomeMessageRedBot(e.data.isRedBot())

                            // Only the first two trainings and meetings reach the home tiles; see
                            // actionSizeLimit.
                            v.onEventTrain(actionSizeLimit(e.data.conferenceList as ArrayList<HomeActionEntity>, 2))

                            v.onEventMeeting(actionSizeLimit(e.data.meetingList as ArrayList<HomeActionEntity>, 2))

                            v.onEventHomeBannerEntity(e.data.bannerList)

                            v.onEventHomeSchools(homeSchoolsEntity)
                            // Copies the schools into SchoolEntity form and stores them under
                            // "MY_SCHOOL" in LocalDataStore.
                            var list = ArrayList<SchoolEntity>()
                            homeSchoolsEntity?.let {
                                for (entity in it) {
                                    list.add(SchoolEntity(entity))
                                }
                            }

                            LocalDataStore.instance().setData("MY_SCHOOL", list)
                        }
                        // Called for every response, so the view gets the code and message even
                        // when the code is not 200 and none of the updates above ran.
                        v.onNetState(e.code, e.msg)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // -1 is the code passed to the view for a failed request, as opposed to a
                        // server code.
                        v.onNetState(-1, "网络状态不佳,请刷新重试!")
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // The view is told the school load is finished here and also in the
                        // not-logged-in branch, so both paths end with onEventHomeSchoolsFinish.
                        v.onEventHomeSchoolsFinish()
                    }
                })
        } else {
            v.onEventHomeSchools(homeSchoolsEntity)
            v.onEventHomeSchoolsFinish()
        }


    }

    /**
     * @param homeSchools 所有学校
     */
    private fun checkSchoolExistence(
        homeSchools: ArrayList<HomeSchoolEntity>,
        schoolId: Int
    ): Int {
        // Returns schoolId unchanged when some school's mySchoolId equals it, else -1; e.g.
        // schoolId 7 against mySchoolIds [3, 7] gives 7, and against [3, 5] gives -1.
        var chooseId = -1
        homeSchools.forEach {
            if (schoolId == it.mySchoolId) {
                chooseId = it.mySchoolId
            }
        }
        return chooseId
    }


    /**
     * 处理列表list,保留必要数量
     * @param list 列表
     * @param limitSize 需要保留的个数
     * @return list 列表
     */
    private fun <T> actionSizeLimit(list: ArrayList<T>, limitSize: Int): ArrayList<T> {
        // A list at or above the limit is copied into a new list of its first limitSize items (5
        // items, limit 2 gives 2); a shorter list is returned as the same instance, not a copy.
        if (list.size >= limitSize) {
            val newList = ArrayList<T>()
            for (i in 0 until limitSize) {
                newList.add(list[i])
            }
            return newList
        }
        return list
    }


    fun queryAllMember(schoolId: Int) {
        // Cancels a member request still in flight (two refreshes at once, as the institution form's save posts), so
        // only the latest call's members are added to the tiles chooseSchool left, once.
        membersDisposable?.dispose()
        NetHelper.instance()
            .knowledgeWebApi
            .switchSchool(schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SwitchSchoolResponse>() {
                // Stores the handle as soon as the request starts, so a later queryAllMember or
                // free() can cancel it.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    membersDisposable = d
                }

                override fun onNext(e: SwitchSchoolResponse) {
                    if (e.code == 200) {
                        v.onEventHomeMembers(e.data.userInvite1s as ArrayList<HomeMemberEntity>)
                        // Only activityVoList1's first entry sets activityId; with nothing in it
                        // the id goes back to -1 instead of keeping the previous school's value.
                        if (e.data.activityVoList1.size > 0) {
                            activityId = e.data.activityVoList1[0].id
                        } else {
                            activityId = -1
                        }
                        actionSize = e.data.activityVoList1.size + e.data.activityVoList.size
                        // The view shows activityVoList when it has entries and falls back to
                        // activityVoList1 otherwise, which can itself be empty.
                        if (e.data.activityVoList.size > 0) {
                            v.onEventActions(e.data.activityVoList as ArrayList<CampaignOngingEntity>)
                        } else {
                            v.onEventActions(e.data.activityVoList1 as ArrayList<CampaignOngingEntity>)
                        }

                        v.onEventSchoolMessage(e.data.messageSchoolList as ArrayList<HomeMessageFormEntity>)
                        v.onEventRecommendedImages(e.data.recommendedImageList)
                    } else {
                        // On a non-200 code only a toast is shown; the member, action and message
                        // views keep whatever they showed before.
                        showToast(e.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure three views are cleared with empty lists, while the recommended
                    // images are left untouched.
                    v.onEventHomeMembers(ArrayList())
                    v.onEventActions(ArrayList())
                    v.onEventSchoolMessage(ArrayList())
                }
            })

    }

    fun findActionCalendar() {

        NetHelper.instance()
            .actionApi
            .findByYear().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : BaseNetCallBack<FindByYearResponse>() {
                override fun onNext(e: FindByYearResponse) {
                    if (e.code == 200) {
                        // Date.month counts from 0, so adding 1 gives 1 to 12; e.g. March yields 2
                        // + 1 = 3 and selects list3.
                        val date = Date().month + 1
                        when (date) {
                            1 -> {
                                calendarEvent(e.data.list1)
                            }
                            2 -> {
                                calendarEvent(e.data.list2)
                            }
                            3 -> {
                                calendarEvent(e.data.list3)
                            }
                            4 -> {
                                calendarEvent(e.data.list4)
                            }
                            5 -> {
                                calendarEvent(e.data.list5)
                            }
                            6 -> {
                                calendarEvent(e.data.list6)
                            }
                            7 -> {
                                calendarEvent(e.data.list7)
                            }
                            8 -> {
                                calendarEvent(e.data.list8)
                            }
                            9 -> {
                                calendarEvent(e.data.list9)
                            }
                            10 -> {
                                calendarEvent(e.data.list10)
                            }
                            11 -> {
                                calendarEvent(e.data.list11)
                            }
                            12 -> {
                                calendarEvent(e.data.list12)
                            }
                            else -> {
                            }
                        }


                    } else {
                        // A non-200 response clears the calendar, just like a network error does.
                        v.onEventCalendar(ArrayList())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.onEventCalendar(ArrayList())
                }

            })

    }

    /**
     * Sends url for the currently chosen school through the exitSchool endpoint; success is silent
     * and only a non-200 code shows its message.
     */
    fun updateSchoolHead(url: String) {
        NetHelper.instance()
            .knowledgeWebApi
            .exitSchool(chooseSchoolId, url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<BaseResponse>() {

                override fun onNext(e: BaseResponse) {
                    if (e.code != 200) {
                        showToast(e.msg)
                    }
                }

            })
    }

    fun findAppBanner() {
        NetHelper.instance().aiApi.findAppBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<FindAppBannerResponse>() {

                override fun onNext(e: FindAppBannerResponse) {
                    // A non-200 code is ignored without telling the user, so no advertisement is
                    // shown.
                    if (e.code == 200) {
                        (iView as HomeView).findAdvertisement(e.data)
                    }
                }

            })
    }


    /**
     * A null list becomes an empty one, and any other list is cast to ArrayList and cut to its
     * first three entries before the calendar view receives it.
     */
    private fun calendarEvent(fb: List<FindByYearEntity>?) {
        var fbb: ArrayList<FindByYearEntity>? = null
        if (fb == null) {
            fbb = ArrayList<FindByYearEntity>()

        } else {
            fbb = fb as ArrayList<FindByYearEntity>

        }
        v.onEventCalendar(
            actionSizeLimit(
                fbb,
                3
            )
        )

    }

    fun getAvailableQuota(mySchoolId: Int) {
        // Cancels a quota request still running, so a response for an earlier school id cannot
        // overwrite the later one.
        if (availableQuotaDisposable != null && !availableQuotaDisposable!!.isDisposed) {
            availableQuotaDisposable?.dispose()
        }
        NetHelper.instance().aiApi.getAvailableQuota(mySchoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<AvailableQuotaResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    availableQuotaDisposable = d
                }

                override fun onNext(e: AvailableQuotaResponse) {
                    // Clearing the handle marks that nothing is in flight, so the next call or
                    // free() has nothing to dispose.
                    availableQuotaDisposable = null
                    if (e.code == 200) {
                        (iView as HomeView).showAvailableQuota(e.data?.availableQuota)
                    } else {
                        // The failure toast appends the server's message, whereas the
                        // network-error toast below has no detail.
                        ToastUtile.showText(
                            MyApplication.getAppContext(), "可用额度获取失败，" + e.msg
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    availableQuotaDisposable = null
                    super.onError(e)
                    ToastUtile.showText(
                        MyApplication.getAppContext(), "可用额度获取失败"
                    )
                }
            })
    }

    override fun free() {
        // Cancels any pending quota and member requests before the base class releases the presenter.
        if (availableQuotaDisposable != null && !availableQuotaDisposable!!.isDisposed) {
            availableQuotaDisposable?.dispose()
        }
        membersDisposable?.dispose()
        super.free()
    }
}
