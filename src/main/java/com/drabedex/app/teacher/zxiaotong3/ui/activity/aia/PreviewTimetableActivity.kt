/*
 * Shows a class's timetable as seven day pages under scrollable tabs and can save a drawn picture
 * of it to the public album. The presenter is built in iPresenter. Day lists arrive through the
 * PreviewTimetableView callback onEvent, which hands each list to its page and feeds the same
 * courses into a DrawTimetableManager data set, keeping the rendered bitmap in cImage. The status
 * bar's right button calls saveTimetable, so saving only writes a picture after onEvent has drawn
 * one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.library.app.wrapper.io.BitmapWriter
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PreviewTimetablePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.WeekTimetableFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.PreviewTimetableView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import com.drabedex.app.teacher.zxiaotong3.weiget.drawingpicture.DrawTimetableManager

class PreviewTimetableActivity : BaseActivity<PreviewTimetablePresenter>(), PreviewTimetableView {
    /**
     * Pages in tab order, Monday first, so index n here matches index n of the day lists in
     * onEvent.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Stays null until onEvent builds a non-empty data set. A later empty result leaves the
     * earlier picture in place.
     */
    var cImage: Bitmap? = null

    companion object {
        val CLASS_ID = "CLASS_ID"

        /**
         * Puts classId in the intent under CLASS_ID and launches from the given Context.
         */
        fun startActivity(context: Context, classId: Int) {
            val intent = Intent(context, PreviewTimetableActivity::class.java)
            intent.putExtra(CLASS_ID, classId)
            context.startActivity(intent)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<ThemeStatusBarView>(R.id.status_bar).setRightBtnClickListener {
            saveTimetable()
        }
        // Seven pages, one per tab title below, built in the same order.
        fragments.add(WeekTimetableFragment.instance(1))
        fragments.add(WeekTimetableFragment.instance(2))
        fragments.add(WeekTimetableFragment.instance(3))
        fragments.add(WeekTimetableFragment.instance(4))
        fragments.add(WeekTimetableFragment.instance(5))
        fragments.add(WeekTimetableFragment.instance(6))
        fragments.add(WeekTimetableFragment.instance(7))
        findViewById<ViewPager>(R.id.cous_table_page).adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, arrayListOf<String>("周一", "周二", "周三", "周四", "周五", "周六", "周天"))
        // A limit above seven keeps every page alive once created, so swiping away never tears one
        // down before onEvent fills it.
        findViewById<ViewPager>(R.id.cous_table_page).offscreenPageLimit = 99
        findViewById<TabLayout>(R.id.tab_month_fragment).setupWithViewPager(findViewById<ViewPager>(R.id.cous_table_page))
        findViewById<TabLayout>(R.id.tab_month_fragment).tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * Writes cImage as a JPEG through BitmapWriter and reports the outcome in the onSuccess or
     * onError callback. Without a picture it only shows a toast.
     */
    private fun saveTimetable() {
        if (cImage != null) {
            BitmapWriter
                    .jpg(cImage!!)
                    .target(Storage.Public.External.Files.Album.timetableX())
                    .onSuccess {
                        showToast("已保存到本地相册")
                    }
                    .onError { e ->
                        Toaster.create("保存失败").error(e).show()
                    }
                    .write(this)
        } else {
            showToast("没有课程 无法保存")
        }
    }

    override fun iPresenter(): PreviewTimetablePresenter {
        return PreviewTimetablePresenter(this)
    }

    override fun onEvent(datas: ArrayList<List<CourseEntity>>) {
        val dataSet = DrawTimetableManager.DataSet()
        val rowDatas = ArrayList<DrawTimetableManager.RowData>()
        // The list at position n goes to fragments[n], or to the page n the system restored (a
        // turn, a restore), which the pager shows in its place. More than seven day lists throws
        // IndexOutOfBoundsException.
        datas.forEachIndexed { index, it ->
            ((supportFragmentManager.findFragmentByTag("android:switcher:${R.id.cous_table_page}:$index") ?: fragments[index]) as WeekTimetableFragment).setData(it as ArrayList<CourseEntity>)
            // Every day gets a row, even one with no courses, so rowDatas[index] always exists for
            // the loop below.
            val rowData = DrawTimetableManager.RowData()
            rowData.setData(ArrayList())
            rowDatas.add(rowData)
            it.forEach {
                // Each item pairs the course text with a range label made of the start time, a
                // hyphen and the end time, each passed through toHH_MM.
                rowDatas[index].getData().add(DrawTimetableManager.ItemData(it.courseContent, DateTimeFromatUtil.toHH_MM(it.courseStartTime) + "-" + DateTimeFromatUtil.toHH_MM(it.courseEndTime)))
            }
        }
        dataSet.setData(rowDatas)
        // Drawing is skipped when no day holds items, which leaves cImage as it was.
        if (!dataSet.isEmptyData)
            cImage = DrawTimetableManager(dataSet).getCoverBitmap()
    }

    override fun initView(): Int {
        return R.layout.activity_preview_timetable
    }
}
