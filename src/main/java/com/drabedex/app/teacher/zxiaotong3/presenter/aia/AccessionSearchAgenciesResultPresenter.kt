/*
 * Loads school search results for the result screen and lets the user join a school. initPresenter
 * copies the search parameters from the launching intent into companion fields. It then calls
 * searchAgencies, which picks one of three endpoints by searchMode; each request runs on the io
 * scheduler and reports on the main thread. Every successful search hands the view an ArrayList
 * through getAdapterData, even when the server returns a single school or nothing. Non-200 codes
 * become a toast, and transport errors go to netError. joinSchool is a separate request that
 * reports through joinSchoolSuccess.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolDataBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinSchoolResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolCodeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolDimensionalCodeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchSchoolByNameAddressResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesResultView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccessionSearchAgenciesResultPresenter(var v: AccessionSearchAgenciesResultView) :
    BaseIPresenter<AccessionSearchAgenciesResultView>(v) {
    /**
     * These values live in the companion, so every instance shares them and they stay set after
     * the screen closes; each initPresenter call overwrites them.
     */
    companion object {
        var searchMode: AccessionSearchAgenciesResultView.Companion.SearchMode? = null
        var code = ""
        var name: String = ""//学校名称
        var city: String = ""//城市id
        var schoolId = ""
    }

    override fun initPresenter() {
        // If the extra is absent, searchMode is null, and searchAgencies then sends no request.
        searchMode =
            intent.getSerializableExtra(AccessionSearchAgenciesResultView.SEARCHMODE) as AccessionSearchAgenciesResultView.Companion.SearchMode?

        code = intent.getStringExtra(AccessionSearchAgenciesResultView.CODE)!!
        // All four string extras must be present, even as empty strings: the !! operator throws a
        // NullPointerException when getStringExtra returns null.
        name = intent.getStringExtra(AccessionSearchAgenciesResultView.NAME)!!
        city = intent.getStringExtra(AccessionSearchAgenciesResultView.CITY)!!
        schoolId = intent.getStringExtra(AccessionSearchAgenciesResultView.SCHOOLID)!!

        // The search must run after the fields above are filled, because searchAgencies reads
        // them.
        searchAgencies()
    }

    fun searchAgencies() {
        // The three checks are independent, and at most one matches; any other value, including
        // null, leaves the screen without a request. BYNAME passes the stored city as the address
        // argument.
        if (searchMode == AccessionSearchAgenciesResultView.Companion.SearchMode.BYNAME) {
            searchAgenciesByName(name, city)
        }

        if (searchMode == AccessionSearchAgenciesResultView.Companion.SearchMode.BYCODE) {
            searchAgenciesByCode(code)
        }

        if (searchMode == AccessionSearchAgenciesResultView.Companion.SearchMode.BYSCAN) {
            searchAgenciesByScan(schoolId)
        }
    }

    fun searchAgenciesByName(name: String, address: String) {
        NetHelper.instance().knowledgeWebApi.searchSchoolByNameAddress(name, address, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SearchSchoolByNameAddressResponse>() {
                override fun onNext(e: SearchSchoolByNameAddressResponse) {
                    if (e.code == 200) {
                        // A null list is replaced with an empty one, so with zero schools the view
                        // still receives an empty ArrayList.
                        if (e.data == null) {
                            e.data = ArrayList()
                        }
                        v.getAdapterData(e.data as ArrayList<SchoolDataBeanEntity>)
                    } else {
                        showToast(e.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.netError("网络错误")
                }
            }.openLoadingDialog(getActivity()))
    }

    fun searchAgenciesByScan(mySchoolId: String) {
        NetHelper.instance().knowledgeWebApi.searchNearbySchoolDimensionalCode(mySchoolId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SearchNearBySchoolDimensionalCodeResponse>() {
                override fun onNext(e: SearchNearBySchoolDimensionalCodeResponse) {
                    if (e.code == 200) {
                        if (e.data == null) {
                            v.getAdapterData(ArrayList())
                        } else {
                            // The scan endpoint returns one school, so it is wrapped in a
                            // one-element list: one entity becomes [entity], the same shape the
                            // name search delivers.
                            v.getAdapterData(arrayListOf(e.data))
                        }
                    } else {
                        showToast(e.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.netError("网络错误")
                }
            }.openLoadingDialog(getActivity()))
    }

    fun searchAgenciesByCode(code: String) {
        NetHelper.instance().knowledgeWebApi.searchNearbySchoolCode(code, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SearchNearBySchoolCodeResponse>() {
                override fun onNext(e: SearchNearBySchoolCodeResponse) {
                    if (e.code == 200) {
                        // A missing school gives the view an empty list, as in the scan search.
                        if (e.data == null) {
                            e.data = SchoolDataBeanEntity()
                            v.getAdapterData(ArrayList())
                        } else {
                            v.getAdapterData(arrayListOf(e.data))
                        }
                    } else {
                        showToast(e.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.netError("网络错误")
                }
            }.openLoadingDialog(getActivity()))
    }

    fun joinSchool(mySchoolId: String, tag: Int) {
        // The last three arguments are fixed values, and userId is sent as a string here. This
        // request opens no loading dialog and has no onError override, so failures are left to
        // BaseNetCallBack.
        NetHelper.instance().knowledgeWebApi.joinSchool(mySchoolId, userId.toString(), "1", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<JoinSchoolResponse>() {
                override fun onNext(e: JoinSchoolResponse) {
                    if (e.code == 200) {
                        ToastUtile.showText(getActivity(), "成功加入机构")
                        v.joinSchoolSuccess(mySchoolId)
                    } else {
                        showToast(e.msg)
                    }
                }
            })
    }
}
