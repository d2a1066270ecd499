/*
 * Shows one shooting record's start and end times, shot count and upload limit. It is launched
 * through the companion startActivity with a release flag, a school id and a school name as
 * extras. The base class inflates the layout from initView and builds a ShootingDetailsPresenter
 * bound to this view, and onAuto fills the fields from a ShootPicLoggingDBEntity when it is
 * called. Both buttons route through onClick: one opens AIUpdataActivity with the school extras,
 * the other opens the dialer.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ShootingDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ShootingDetailsView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import java.util.Date

class ShootingDetailsActivity : BaseActivity<ShootingDetailsPresenter>(), ShootingDetailsView {
    companion object {
        /**
         * These extra keys are written by startActivity and read back in onAuto and onClick; they
         * are var, so reassigning one after launch would break that pairing.
         */
        var RELEASE = "RELEASE"
        var SCHOOL_ID = "SCHOOL_ID"
        var SCHOOLNAME = "SCHOOLNAME"

        fun startActivity(context: Activity, isRelease: Int, schoolId: Int, schoolName: String) {
            val i = Intent(context, ShootingDetailsActivity::class.java)
            i.putExtra(RELEASE, isRelease)
            i.putExtra(SCHOOL_ID, schoolId)
            i.putExtra(SCHOOLNAME, schoolName)
            context.startActivity(i)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The title uses the current date when the screen is created, not the record's own times.
        findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName(DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd") + "拍摄详情")
    }

    override fun iPresenter(): ShootingDetailsPresenter {
        return ShootingDetailsPresenter(this)
    }

    override fun onAuto(dataBean: ShootPicLoggingDBEntity) {
        findViewById<TextView>(R.id.time_start).text = DateTimeFromatUtil.toCustomTime(dataBean.startTime, "yyyy-MM-dd HH:mm")
        findViewById<TextView>(R.id.time_end).text = DateTimeFromatUtil.toCustomTime(dataBean.endTime, "yyyy-MM-dd HH:mm")
        findViewById<TextView>(R.id.shoot_numb).text = dataBean.shootNumb.toString() + "张"
        // An uploadNumb of -1 shows "不限" instead of a count; any other value, including 0, shows
        // as a number followed by "张".
        findViewById<TextView>(R.id.upload_numb).text = if (dataBean.uploadNumb == -1) "不限" else dataBean.uploadNumb.toString() + "张"
        // A missing RELEASE extra defaults to 1, so the tip shows unless the caller passed another
        // value.
        findViewById<LinearLayout>(R.id.ll_tip).visibility = if (intent.getIntExtra(RELEASE, 1) == 1) View.VISIBLE else View.GONE
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.let_xt_call).setOnClickListener(this)
        findViewById<TextView>(R.id.call_phone).setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.let_xt_call) -> {
                // The !! throws a NullPointerException if the activity was started without
                // SCHOOLNAME.
                AIUpdataActivity.startActivity(this, intent.getIntExtra(SCHOOL_ID, 0), intent.getStringExtra(SCHOOLNAME)!!, "AI咨询")
            }
            findViewById<TextView>(R.id.call_phone) -> {
                // This local intent shadows the activity's intent; ACTION_DIAL only prefills the
                // dialer and places no call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:12345678900")
                startActivity(intent)
            }
        }
    }

    override fun initView(): Int {
        return R.layout.activity_shooting_detail
    }

    override fun pageId(): Int {
        return 0
    }
}
