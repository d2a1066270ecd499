/*
 * Loads the knowledge home page when the presenter starts and hands the view one tab title and one
 * page per main knowledge type. initPresenter triggers getHomeData. On code 200 that method builds
 * two lists of equal length, the names and the fragments, from the same knowledgeMainTypeList. Any
 * other code only shows the reply message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import androidx.fragment.app.Fragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.KnowledgeHomePageResponse
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.TeachFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.KnowledgeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KnowledgePresenter(v: KnowledgeView) : BaseIPresenter<KnowledgeView>(v) {
    /**
     * 优惠券,Title
     */
    lateinit var couponPagerTitles: ArrayList<String>
    /**
     * Keeps the constructor's view so the network callback can call data on it.
     */
    var v = v

    override fun initPresenter() {
        super.initPresenter()
        // Runs after the base setup, so the request starts as soon as the presenter is
        // initialised.
        getHomeData()
    }
    // 获取首页数据
    fun getHomeData(){
        NetHelper.instance().knowledgeWebApi.knowledgeHomePage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :BaseNetCallBack<KnowledgeHomePageResponse>(){
            override fun onNext(e: KnowledgeHomePageResponse) {
                if (e.code == 200){
                    // Both lists come from the same source list in the same order, so title i
                    // belongs to fragment i.
                    val couponPagerTitles = findCouponPagerTitles(e.data.knowledgeMainTypeList)
                    val couponPager = findCouponPager(e.data.knowledgeMainTypeList)

                    v.data(couponPagerTitles,couponPager)
                }else{
                    showToast(e.msg)
                }
            }
        })
    }

    /**
     * 优惠券,Fragment
     */
    fun findCouponPager(knowledgeMainTypeList: List<KnowledgeHomePageResponse.DataBean.KnowledgeMainTypeListBean>): ArrayList<Fragment> {
        val fragmentArrayList = arrayListOf<Fragment>()
        for (knowledgeMainTypeListBean in knowledgeMainTypeList) {
            // Each entry gets a new TeachFragment that is given no arguments from the entry, so
            // only the count of types shapes this list.
            fragmentArrayList.add(TeachFragment())
        }
        return fragmentArrayList
    }

    /**
    * 优惠券,Title
    */
    fun findCouponPagerTitles( knowledgeMainTypeList: List<KnowledgeHomePageResponse.DataBean.KnowledgeMainTypeListBean>): ArrayList<String> {
        val strings = arrayListOf<String>()
        for (knowledgeMainTypeListBean in knowledgeMainTypeList) {
            // An empty type list gives empty titles and pages.
            strings.add(knowledgeMainTypeListBean.typeName)
        }
        return strings
    }
}
