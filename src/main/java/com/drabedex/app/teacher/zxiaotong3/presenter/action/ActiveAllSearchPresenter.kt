/*
 * Runs an activity search by name on request and feeds the matching list to the view. The network
 * call runs on an IO thread and returns on the main thread with a loading dialog open, and every
 * outcome ends in either onNetSuccess or onNetError on the view. The companion holds a search mode
 * enum and a key string for other classes to use.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchActivityResponse
import com.drabedex.app.teacher.zxiaotong3.view.action.ActiveAllSearchView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActiveAllSearchPresenter(v: ActiveAllSearchView) :
    BaseIPresenter<ActiveAllSearchView>(v) {
    var v: ActiveAllSearchView

    init {
        this.v = v
    }

    /**
     * Does nothing on start, so no search runs until getAdapterData is called.
     */
    override fun initPresenter() {

    }

    /**
     * 获取适配器的数据
     */
    fun getAdapterData(activityName: String) {
        NetHelper.instance().knowledgeWebApi.searchActivity(activityName).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SearchActivityResponse>() {
                override fun onNext(e: SearchActivityResponse) {
                    if (e.code == 200) {
                        // A null list is replaced with an empty one, so the view always gets a
                        // list and can clear its adapter when nothing matches.
                        if (e.data == null) {
                            e.data = java.util.ArrayList()
                        }
                        v.getAdapterData(e.data as ArrayList<HomeActionEntity>)
                        v.onNetSuccess("fff")
                    } else {
                        // The server message is shown as a toast and also passed to the view.
                        showToast(e.msg)
                        v.onNetError(e.msg)
                    }
                }

                // The base handler runs first, then the view is told the request failed so it can
                // leave its loading state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.onNetError("fff")
                }
            }.openLoadingDialog(activity))
    }

    /**
     * The SEARCHMODE value is mutable because it is a var, not a const.
     */
    companion object {
        enum class SearchMode {
            MODE_INDUSTRYMEETTING,
            MODE_ACTIVE,
            MODE_TRAIN
        }

        var SEARCHMODE = "SEARCHMODE"
    }
}
