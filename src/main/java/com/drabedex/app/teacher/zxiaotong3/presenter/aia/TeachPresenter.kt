/*
 * Builds three TeachFragment pages and three matching tab titles and hands both lists to the view.
 * initPresenter fills the fragments, then the titles, and only then calls v.data. Both fields are
 * lateinit, so reading them before those two calls throws. Titles pair with fragments by index, so
 * the two lists must stay the same length and order.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.TeachFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.TeachView

@Deprecated("", replaceWith = ReplaceWith("removeAt(index)"))
class TeachPresenter(var v: TeachView) : BaseIPresenter<TeachView>(v) {
    lateinit var couponPagerTitles: ArrayList<String>
    lateinit var couponPagers: ArrayList<Fragment>
    /**
     * The base setup runs first, then both lists are built, so v.data never sees an uninitialized
     * field.
     */
    override fun initPresenter() {
        super.initPresenter()
        findCouponPager()
        findCouponPagerTitles()
        v.data(
            couponPagerTitles,
            couponPagers
        )
    }

    fun findCouponPager() {
        couponPagers = arrayListOf(
            TeachFragment() as Fragment,
            TeachFragment() as Fragment,
            TeachFragment() as Fragment
        )
    }

    fun findCouponPagerTitles() {
        couponPagerTitles = arrayListOf(
            "营销",
            "教学",
            "综合"
        )
    }
}
