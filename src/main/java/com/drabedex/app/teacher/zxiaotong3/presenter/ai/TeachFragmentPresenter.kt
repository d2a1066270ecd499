/*
 * Builds the tab content for a paged screen: six TeachClassyFragment instances and six title
 * strings, which it then hands to the view. initPresenter fills couponPagers and couponPagerTitles
 * before calling v.data, and that order is required because both are lateinit and reading either
 * before assignment throws. Both lists are built in matching order, so the title at position n
 * sits beside the fragment tagged n+1.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.TeachClassyFragment
import com.drabedex.app.teacher.zxiaotong3.view.ai.TeachFragmentView

class TeachFragmentPresenter(var v: TeachFragmentView) : BaseIPresenter<TeachFragmentView>(v) {


    override fun initPresenter() {
        super.initPresenter()
        findCouponPager()
        findCouponPagerTitles()
        // Titles go first and fragments second, and each list holds six entries.
        v.data(couponPagerTitles, couponPagers)
    }

    /**
     * 旗下班级的Pager
     */
    lateinit var couponPagers: ArrayList<Fragment>

    /**
     * Creates one fragment for each tag value from 1 to 6, each from the current activity's intent
     * extras, and adds them in tag order.
     */
    fun findCouponPager() {
        var arrayListFragment: ArrayList<Fragment> = ArrayList()
        run {
            val fragment = TeachClassyFragment.instance(activity.intent.extras)
            // A fragment with no arguments gets an empty Bundle so the putInt below has somewhere
            // to write, and the same guard repeats in every block.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // The Tag value is the only thing that differs between the six blocks.
            fragment.arguments?.putInt("Tag", 1)
            arrayListFragment.add(fragment)
        }
        run {
            val fragment = TeachClassyFragment.instance(activity.intent.extras)
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("Tag", 2)
            arrayListFragment.add(fragment)
        }
        run {
            val fragment = TeachClassyFragment.instance(activity.intent.extras)
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("Tag", 3)
            arrayListFragment.add(fragment)
        }
        run {
            val fragment = TeachClassyFragment.instance(activity.intent.extras)
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("Tag", 4)
            arrayListFragment.add(fragment)
        }
        run {
            val fragment = TeachClassyFragment.instance(activity.intent.extras)
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("Tag", 5)
            arrayListFragment.add(fragment)
        }
        run {
            val fragment = TeachClassyFragment.instance(activity.intent.extras)
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("Tag", 6)
            arrayListFragment.add(fragment)
        }
        couponPagers = arrayListFragment
    }

    /**
     * 旗下班级的Pager头部
     */
    lateinit var couponPagerTitles: ArrayList<String>

    /**
     * Holds six titles, one for each fragment created in findCouponPager, in the same order.
     */
    fun findCouponPagerTitles() {
        var arrayListTitles = arrayListOf(
                "营销",
                "营销教学",
                "营销综合",
                "营销",
                "综合教学",
                "综合")
        couponPagerTitles = arrayListTitles
    }
}
