/*
 * Shows today's pushed photos grouped by class: each class becomes a tab title and a
 * TodayPushPhotoFragment page in a ViewPager. findClassAll receives the class list; with exactly
 * one class the tabs are hidden and that class's name becomes the title. Each page reports a count
 * through its callback, which writes into the shared pic_count_value label. DAY_ID and REPORT_TYPE
 * from the start intent go both to every page and to the smart-select screen opened by the status
 * bar's right button.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassesBeanEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ReportAllPicsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.TodayPushPhotoFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.ReportAllPicsView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import java.util.ArrayList

class ReportAllPicsActivity : BaseActivity<ReportAllPicsPresenter>(), ReportAllPicsView {

    override fun initView(): Int = R.layout.activity_report_all_pics

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        // Scrollable mode lets many class tabs share one row without being squeezed.
        findViewById<TabLayout>(R.id.aisystem_tablayout).tabMode = TabLayout.MODE_SCROLLABLE

        findViewById<ThemeStatusBarView>(R.id.status_bar)
            .setRightBtnClickListener {
                // Report type comes before day id here, while startACtivity below takes day id
                // first; both values default to 0 when the extra is missing.
                ReportSmartSelectPicsActivity.startACtivity(
                    this,
                    intent.getIntExtra(REPORT_TYPE, 0),
                    intent.getIntExtra(DAY_ID, 0)
                )
            }
    }

    override fun iPresenter(): ReportAllPicsPresenter {
        return ReportAllPicsPresenter(this)
    }

    override fun findClassAll(cs: ArrayList<ClassesBeanEntity>) {
        val list = ArrayList<String>()
        val list1 = ArrayList<Fragment>()

        // Exactly one class hides the tabs and uses its name as the title; zero classes or several
        // keep the tabs and a fixed title, so an empty list shows visible tabs with no pages.
        if (1 == cs.size) {
            findViewById<TabLayout>(R.id.aisystem_tablayout).visibility = View.GONE

            findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName(cs[0].className)
        } else {
            findViewById<TabLayout>(R.id.aisystem_tablayout).visibility = View.VISIBLE

            findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName("今日推送照片")
        }

        // list and list1 are filled in the same loop, so tab title i always belongs to fragment i.
        cs.forEach {
            list.add(it.className)
            list1.add(
                TodayPushPhotoFragment.instance(
                    it,
                    intent.getIntExtra(DAY_ID, 0),
                    intent.getIntExtra(REPORT_TYPE, 0)
                ) {
                    // Here, it is the callback's own value, not the class; every page writes to
                    // the same label, so the label shows whichever page reported last.
                    findViewById<TextView>(R.id.pic_count_value).text = it.toString()
                }
            )
        }

        findViewById<ViewPager>(R.id.biao_viewpage).adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            list1, list
        )
        // Runs after the adapter is set, because setupWithViewPager builds the tabs from the pager
        // adapter's page titles.
        findViewById<TabLayout>(R.id.aisystem_tablayout).setupWithViewPager(
            findViewById(R.id.biao_viewpage)
        )
        // Keeps one page on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        findViewById<ViewPager>(R.id.biao_viewpage).offscreenPageLimit = 1
    }

    companion object {

        val REPORTY_ID = "REPORTY_ID"
        val DAY_ID = "DAY_ID"
        val REPORT_TYPE = "REPORT_TYPE"

        /**
         * i is stored under REPORTY_ID, dayId under DAY_ID and reportType under REPORT_TYPE.
         */
        fun startACtivity(context: Context, i: Int, dayId: Int, reportType: Int) {
            context.startActivity(
                Intent(context, ReportAllPicsActivity::class.java)
                    .putExtra(REPORTY_ID, i)
                    .putExtra(DAY_ID, dayId)
                    .putExtra(REPORT_TYPE, reportType)
            )
        }

    }
}
