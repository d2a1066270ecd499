/*
 * Shows a month of sign-in data for one or more classes, with one tab and fragment per class and
 * buttons that step the month back and forward. The class list comes from the intent when given;
 * otherwise the presenter loads it by school id and calls findClass. Once the tabs exist,
 * monthChange(false) steps the shared Calendar back one month and pushes it to every fragment, so
 * the screen opens on the month before the current one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaMonthSignInPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiaMonthDataFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthSignInView

import kotlinx.android.synthetic.main.activity_aia_month_signin.*

import java.util.Calendar

class AiaMonthSignInActivity:BaseActivity<AiaMonthSignInPresenter>(),AiaMonthSignInView {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    /**
     * Starts at the current time. monthChange moves it, and each fragment is handed this same
     * Calendar object, not a copy.
     */
    private  var currentDate: Calendar=Calendar.getInstance()


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // When the intent carries a list, the presenter is not used. Without one, the school id,
        // default 0, drives the load.
        intent.getParcelableArrayListExtra<SafeClassEntity>(CLASS_ENTITY)?.let {
            findClass(it)
        } ?: presenter.findSchoolClass(intent.getIntExtra(SCHOOL_ID, 0))
    }

    override fun findClass(classss: ArrayList<SafeClassEntity>) {
        // Each class adds one title and one fragment at the same index, so tabs and pages line up.
        for (classEntity in classss) {
            titles.add(classEntity.className)
            fragments.add(AiaMonthDataFragment.instance(classEntity.classId, classEntity.className))
        }
        montt_page.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        montt_page.offscreenPageLimit = 1


        tab_month_fragment.setupWithViewPager(montt_page)
        tab_month_fragment.tabMode = TabLayout.MODE_SCROLLABLE

        // This must run after the fragments exist, since it updates each of them.
        monthChange(false)
    }

    override fun iPresenter(): AiaMonthSignInPresenter =AiaMonthSignInPresenter(this)


    override fun onClick(v: View?) {
        super.onClick(v)
        when(v){
            (back_btn)->onBackPressed()
            (previous_btn)->monthChange(false)
            (next_btn)->monthChange(true)
        }
    }

    // Moves the shown month; moving forward stops before the current month
    private fun  monthChange(i : Boolean){
        if(i){
            currentDate.add(Calendar.MONTH,1)
            val newData=Calendar.getInstance()
            // Compares months as year*12 + month. If the current month's index is 5 and the shown
            // one becomes 5 too, 5 <= 5 holds, so the step is undone and nothing is refreshed.
            if(newData[Calendar.YEAR] * 12L  + newData[Calendar.MONTH] <= (currentDate[Calendar.YEAR] * 12L  + currentDate[Calendar.MONTH])){
                currentDate.add(Calendar.MONTH,-1)
                return
            }
        }else{
            currentDate.add(Calendar.MONTH,-1)
        }

        // Calendar.MONTH counts from 0, hence the +1 in the label.
        date_text.text="${currentDate[Calendar.YEAR]}年${currentDate[Calendar.MONTH]+1}月"
        fragments.forEach {
            (it as AiaMonthDataFragment).settimeNet(currentDate)
        }
    }


    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)

        previous_btn.setOnClickListener(this)

        next_btn.setOnClickListener(this)
    }

    override fun initView(): Int=  R.layout.activity_aia_month_signin

    companion object {
        val CLASS_ENTITY = "CLASS_ENTITY"
        val SCHOOL_ID = "SCHOOL_ID"

        fun startActivity(context: Context, classEntity: ArrayList<SafeClassEntity>) {
            val intent = Intent(context, AiaMonthSignInActivity::class.java)
            intent.putParcelableArrayListExtra(CLASS_ENTITY, classEntity)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, schoolId: Int) {
            // Only this overload logs an analytics event before starting the screen.
            MobclickAgent.onEvent(context, "FIND_CLICK_34")
            val intent = Intent(context, AiaMonthSignInActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

}
