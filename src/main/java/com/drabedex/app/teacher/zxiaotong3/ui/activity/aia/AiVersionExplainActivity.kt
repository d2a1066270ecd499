/*
 * Shows a pager of AI version explanation entries and, below it, three text fields that mirror the
 * selected page, plus buttons to dial a phone number or open the upgrade screen.
 * initializationActivity asks the presenter to initData, and the list comes back through data,
 * which installs the adapter and indicator, registers this activity as page listener and fills the
 * texts for page 0. From then on onPageSelected keeps the texts in step with the pager. The school
 * id and name arrive as extras from the companion startActivity and are only passed on to the
 * upgrade screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiVersionExplainEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiVersionExplainPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiVersionExplainAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiVersionExplainView
import kotlinx.android.synthetic.main.activity_ai_version_explain.*

class AiVersionExplainActivity : BaseActivity<AiVersionExplainPresenter>(), AiVersionExplainView,ViewPager.OnPageChangeListener {

    override fun iPresenter(): AiVersionExplainPresenter? {
        return AiVersionExplainPresenter(this);
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            call_phone_btn -> {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:12345678900")
                intent.data = data
                startActivity(intent)
            }
            upgrade_btn -> {
                // Needs the SCHOOLNAME extra, since the !! throws without it; a missing SCHOOLID
                // becomes 0. A fixed label string is passed along as the last argument.
                AIUpdataActivity.startActivity(this, intent.getIntExtra(SCHOOLID,0),intent.getStringExtra(SCHOOLNAME)!!,"免费升级")
            }
        }
    }

    override fun initViewClickListeners() {
        call_phone_btn.setOnClickListener(this)
        upgrade_btn.setOnClickListener(this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        presenter.initData()
    }

    // The listener is added only after the adapter is set, so page callbacks always find an
    // AiVersionExplainAdapter to cast.
    override fun data(couponsPagers: ArrayList<AiVersionExplainEntity>) {
        vp_coupons_pager.adapter = AiVersionExplainAdapter(this, couponsPagers)
        indicator_view.attachToViewPager(vp_coupons_pager)
        vp_coupons_pager.addOnPageChangeListener(this)
        // The first page never fires onPageSelected, so its texts are filled here; an empty list
        // makes get(0) throw.
        onPageSelectedLogic(0)
    }

    override fun initView(): Int {
        return R.layout.activity_ai_version_explain
    }

    private fun onPageSelectedLogic(position: Int) {
        // Reads from the adapter's own data rather than a stored copy, so the fields always
        // describe the page the pager is showing.
        hard_tv.text=(vp_coupons_pager.adapter as AiVersionExplainAdapter).data.get(position).hard.toString()
        def_tv.text=(vp_coupons_pager.adapter as AiVersionExplainAdapter).data.get(position).def.toString()
        type_tv.text=(vp_coupons_pager.adapter as AiVersionExplainAdapter).data.get(position).type.toString()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        onPageSelectedLogic(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {
        /**
         * These keys are used both to put the extras in startActivity and to read them back in
         * onClick.
         */
        var SCHOOLID = "SCHOOLID"
        var SCHOOLNAME = "SCHOOLNAME"
        fun startActivity(context: Context, schoolId: Int, schoolName: String) {
            val intent = Intent(context, AiVersionExplainActivity::class.java)
            intent.putExtra(SCHOOLID, schoolId)
            intent.putExtra(SCHOOLNAME, schoolName)
            context.startActivity(intent)
        }
    }

}
