/*
 * Sets up a tabbed knowledge screen, marked deprecated, whose pages are supplied by
 * KnowledgePresenter through the data callback. initializationActivity sizes a padding view to the
 * status bar height and adds three fixed header tabs. When data arrives, the ViewPager gets a
 * TeachPagersAdapter and is linked to the tab layout, and a page listener keeps the selected tab
 * in step with the page. initViewClickListeners routes the search and category views to onClick,
 * which opens the matching search activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.KnowledgePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActiveSearchActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AllClassySearchActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TeachPagersAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.KnowledgeView
import com.drabedex.app.teacher.zxiaotong3.weiget.tablayout.XTabLayout

import kotlin.ReplaceWith

import kotlinx.android.synthetic.main.activity_teach.*

/**
 * 知识页面
 */

@Deprecated("未启用", ReplaceWith("KnowledgeActivity.class"))
class KnowledgeFragment : BaseFragment<KnowledgePresenter>(), KnowledgeView {
    // Receives the tab titles and page fragments. The titles and pages are passed together to
    // TeachPagersAdapter, which uses the child fragment manager so the pages are owned by this
    // fragment.
    override fun data(titles: ArrayList<String>, couponsPagers: ArrayList<Fragment>) {
        vp_coupons_pager.adapter = TeachPagersAdapter(childFragmentManager, titles, couponsPagers)
        tl_coupons_header.setupWithViewPager(vp_coupons_pager)
        vp_coupons_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selects the tab at the new page position; getTabAt can return null, so the selection
            // is skipped when no tab exists there.
            override fun onPageSelected(position: Int) {
                val tabAt = tl_coupons_header.getTabAt(position)
                tabAt?.select()
            }

        })
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        // The padding view's height is set to the status bar height, so the content below it is
        // pushed down by that amount.
        view_padding.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(activity)
        )
        //添加顶部标签
        tl_coupons_header.addTab(tl_coupons_header.newTab().setText("营销"))
        tl_coupons_header.addTab(tl_coupons_header.newTab().setText("教学"))
        tl_coupons_header.addTab(tl_coupons_header.newTab().setText("综合"))

    }

    override fun iPresenter(): KnowledgePresenter {
        return KnowledgePresenter(this)
    }

    // Compares the clicked view by identity against the two views registered in
    // initViewClickListeners.
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            tv_search -> {//搜索
                ActiveSearchActivity.startActivity(requireActivity())
            }
            tv_type -> {//选择分类
                AllClassySearchActivity.startActivity(requireActivity())
            }
        }
    }

    override fun initViewClickListeners() {
        tv_search.setOnClickListener(this)
        tv_type.setOnClickListener(this)
    }

    override fun initView(): Int {
        return R.layout.activity_teach
    }
}
