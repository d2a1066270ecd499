/*
 * Builds the two pages and their titles for a tabbed notice screen and passes them to the view.
 * initPresenter reads the class id from the launching intent. initData must run after that,
 * because both page fragments get the id under "Data" and a "Tag" of 1 or 2 that tells them apart.
 * Titles and pages share the same index order.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CheckWorkNoticeActivity
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.HandledNoticeFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.UnHandleNoticeFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkNoticeView

class CheckWorkNoticePresenter(var v: CheckWorkNoticeView) : BaseIPresenter<CheckWorkNoticeView>(v) {
    lateinit var titles: ArrayList<String>
    lateinit var pagers: ArrayList<Fragment>
    lateinit var classId :String

    override fun initPresenter() {
        super.initPresenter()
        // The !! means a launch without the CLASSID extra throws here, before any page is built.
        classId = intent.getStringExtra(CheckWorkNoticeActivity.CLASSID)!!
    }

    fun initData() {
        pagers = findCouponPager()
        titles = findCouponPagerTitles()
        v.data(titles, pagers)
    }

    private fun findCouponPager(): ArrayList<Fragment> {
        return arrayListOf(
            UnHandleNoticeFragment.instance(activity.intent.extras).apply {
                // If the fragment has no arguments yet, a fresh Bundle is attached first, so the
                // null-safe puts below do not silently drop the tag and id.
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putInt("Tag", 1)
                arguments?.putString("Data", classId)
            } as Fragment
            , HandledNoticeFragment.instance(activity.intent.extras).apply {
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putInt("Tag", 2)
                arguments?.putString("Data", classId)
            } as Fragment
        )
    }

    private fun findCouponPagerTitles(): ArrayList<String> {
        // Titles match the pages by index: the first is for the unhandled list, the second for the
        // handled one.
        return arrayListOf("待处理"
            , "已处理"
        )

    }
}
