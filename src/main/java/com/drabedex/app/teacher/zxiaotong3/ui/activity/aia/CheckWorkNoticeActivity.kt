/*
 * Shows attendance notices for a class in a two-page pager, one page per tab labelled with the
 * pending and processed titles. Setup runs in one order: initializationActivity asks the presenter
 * to load, and the presenter calls back data() with the page titles and fragments, which installs
 * the adapter, tabs and a page listener. Selecting a page keeps its tab selected and logs an
 * analytics event for that page. The companion launchers put the class id under the CLASSID key
 * and stamp the launch source through JPushEvent.prepareIntent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkNoticePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TeachPagersClassyAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkNoticeView
import kotlinx.android.synthetic.main.activity_checkwork_notice.*

class CheckWorkNoticeActivity : BaseActivity<CheckWorkNoticePresenter>(), CheckWorkNoticeView {


    // Called by the presenter once its pages are ready; the adapter must be set before
    // setupWithViewPager so the tab header has pages to follow.
    override fun data(titles: ArrayList<String>, couponsPagers: ArrayList<Fragment>) {
        vp_coupons_pager.adapter = TeachPagersClassyAdapter(supportFragmentManager, titles, couponsPagers)
        tl_coupons_header.addTab(tl_coupons_header.newTab().setText("待处理"))
        tl_coupons_header.addTab(tl_coupons_header.newTab().setText("已处理"))
        tl_coupons_header.setupWithViewPager(vp_coupons_pager)
        vp_coupons_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // getTabAt can return null for a position with no tab, so the safe call skips
                // selection instead of throwing.
                tl_coupons_header.getTabAt(position)?.select()
                // Page 0 logs one event and every other position logs the second one.
                if (position == 0) {
                    MobclickAgent.onEvent(this@CheckWorkNoticeActivity, "FIND_CLICK_30")

                } else {
                    MobclickAgent.onEvent(this@CheckWorkNoticeActivity, "FIND_CLICK_31")

                }

            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        presenter.initData()
    }

    override fun iPresenter(): CheckWorkNoticePresenter = CheckWorkNoticePresenter(this)

    override fun initView(): Int = R.layout.activity_checkwork_notice

    override fun initViewClickListeners() {
        img_back.setOnClickListener(this)
    }

    companion object {
        var CLASSID: String = "CLASSID"
        /**
         * Logs its analytics event before launching, so both overloads record the open.
         */
        fun startActivity(context: android.content.Context, classId: String,from : JPushEvent.FromType) {
            MobclickAgent.onEvent(context, "FIND_CLICK_29")

            val intent = Intent(context, CheckWorkNoticeActivity::class.java)
            intent.putExtra(CLASSID, classId)
            JPushEvent.prepareIntent(intent,from)
            context.startActivity(intent)
        }

        fun startActivity(context: Activity, classId: String) {
            // Delegates with the DEAFULT source, for launches that do not come from a push.
            CheckWorkNoticeActivity.startActivity(context,classId,JPushEvent.FromType.DEAFULT)
        }
    }

    override fun onClick(v: View) {
        // Only the back image is wired to this listener; clicks from any other view are ignored.
        if (v == img_back) {
            onBackPressed()
        }
    }
}
