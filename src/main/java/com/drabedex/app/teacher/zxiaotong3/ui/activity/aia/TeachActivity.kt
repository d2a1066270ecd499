/*
 * Shows a screen with a three-tab header linked to a swipeable pager, and two text buttons that
 * open search screens. The overrides split the setup. initView gives the layout, and
 * initializationActivity pads for the status bar and links the tabs to the pager.
 * initViewClickListeners wires the buttons, and iPresenter creates the TeachPresenter. Pages
 * arrive through the TeachView callback data, which fills the pager from the given titles and
 * fragments.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.TeachPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActiveSearchActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TeachPagersAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.TeachView
import com.drabedex.app.teacher.zxiaotong3.weiget.tablayout.XTabLayout

//教案界面
@Deprecated("Use removeAt(index) instead.", ReplaceWith("removeAt(index)"))
class TeachActivity:BaseActivity<TeachPresenter>(), TeachView, View.OnClickListener {

    companion object  {
        /**
         * Starts this screen through an explicit Intent with no extras.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,TeachActivity::class.java))
        }
    }

    override fun data(
        titles: java.util.ArrayList<String>,
        couponsPagers: java.util.ArrayList<Fragment>) {
        // Titles and fragments go to the adapter as two parallel lists, so the same index in each
        // describes one page.
        val envelopeAdapter = TeachPagersAdapter(supportFragmentManager, titles,couponsPagers)
        findViewById<ViewPager>(R.id.vp_coupons_pager).adapter = envelopeAdapter
    }

    override fun iPresenter(): TeachPresenter {
        return TeachPresenter(this)
    }

    override fun onClick(v: View?) {
        // The base handler runs first. The clicked view is then matched against fresh lookups of
        // the two buttons, and any other view gets no action.
        super.onClick(v)
        when{
            v==findViewById<TextView>(R.id.tv_search)->{
                ActiveSearchActivity.startActivity(this)
            }
            v==findViewById<TextView>(R.id.tv_type)->{
                AllClassySearchActivity.startActivity(this)
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_type).setOnClickListener(this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Sizes the spacer to the status bar height so the content starts below it. The new params
        // are LinearLayout ones.
        val view = findViewById<View>(R.id.view_padding) as View
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(this as Activity)
        )
        //Tab的文字
        findViewById<XTabLayout>(R.id.tl_coupons_header).addTab(findViewById<XTabLayout>(R.id.tl_coupons_header).newTab().setText("营销"))
        findViewById<XTabLayout>(R.id.tl_coupons_header).addTab(findViewById<XTabLayout>(R.id.tl_coupons_header).newTab().setText("教学"))
        findViewById<XTabLayout>(R.id.tl_coupons_header).addTab(findViewById<XTabLayout>(R.id.tl_coupons_header).newTab().setText("综合"))
        // Links the header to the pager after the three tabs are added.
        findViewById<XTabLayout>(R.id.tl_coupons_header).setupWithViewPager(findViewById<ViewPager>(R.id.vp_coupons_pager))
        findViewById<ViewPager>(R.id.vp_coupons_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Keeps the header in step when pages change by swiping; a position with no tab gives
            // null and is skipped.
            override fun onPageSelected(position: Int) {
                val tab = findViewById<XTabLayout>(R.id.tl_coupons_header).getTabAt(position)
                tab?.select()
            }
        })
    }

    override fun initView(): Int {
        return R.layout.activity_teach
    }

}
