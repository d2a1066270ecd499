/*
 * Shows one bill's details and offers a pay action. A caller opens it through startACtivity with a
 * bill and a mode. Setup styles the header, asks the presenter for data, then picks the tip image
 * from the mode held in the presenter's companion. The presenter answers through getData, which
 * fills the amount, period and student-count views. The pay tap reads the bill kept in the
 * presenter's companion, not a copy held by this activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesOrderDetailPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesOrderDetailView
import com.drabedex.app.teacher.zxiaotong3.weiget.RoundImageView

import java.io.Serializable
import java.math.BigDecimal

class ObservationalNotesOrderDetailActivity : BaseActivity<ObservationalNotesOrderDetailPresenter>(), ObservationalNotesOrderDetailView {
    override fun sendNoteResult(success: Boolean) {

    }

    companion object {
        var CURRENT_DATA = "CURRENT_DATA"
        var MODE = "MODE"
        var REQUEST_CODE = 101
        /**
         * Both extras are cast to Serializable so they can travel in the Intent. The context must
         * be an Activity or the cast throws, and the result comes back under REQUEST_CODE 101.
         */
        fun startACtivity(context: Context, data: GetBillResponse.DataBean, mode: ObservationalNotesOrderDetailPresenter.Companion.Mode) {
            val intent = Intent(context, ObservationalNotesOrderDetailActivity::class.java)
            intent.putExtra(CURRENT_DATA, data as Serializable)
            intent.putExtra(MODE, mode as Serializable)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(false)

        // Sizes the padding view to the status bar height so the header sits below the bar.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))

        findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.ic_bcak_mode)//设置返回按钮的图片
        findViewById<TextView>(R.id.tv_title).text = "我的账单"

        findViewById<View>(R.id.view_xian).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#FFFFFF"))
        // refreshWithMode runs right after the data request and reads the presenter's companion
        // mode, so it shows whatever mode is stored there at that moment.
        presenter.getData()
        refreshWithMode()
    }

    override fun getData(data: GetBillResponse.DataBean) {
        findViewById<TextView>(R.id.name).text = data.schoolName
		
        // Amounts are the stored values divided by 100 and shown at two decimals with rounding
        // mode 4 (half up). BigDecimal(double) keeps the double's exact binary value, so setScale
        // is what trims it: cost 1999 gives 19.99 and payMoney 12345 gives 123.45. cost feeds the
        // unit price and the tip, while payMoney feeds tv_price and the total.
        val price = BigDecimal(data.cost / 100.0)
        findViewById<TextView>(R.id.tv_price).text = BigDecimal(data.payMoney / 100.0).setScale(2, 4).toString()

        // Both ends of the service period are formatted as yyyy/MM/dd and joined by a dash after
        // the label.
        findViewById<TextView>(R.id.tv_time).text = "服务时间：" + DateTimeFromatUtil.toCustomTime(data.serviceStartTime, "yyyy/MM/dd") + "—" + DateTimeFromatUtil.toCustomTime(data.serviceEndTime, "yyyy/MM/dd")

        findViewById<TextView>(R.id.tv_people_func).text = data.studentNumber.toString()
        findViewById<TextView>(R.id.tv_price_func).text = price.setScale(2, 4).toString()
        findViewById<TextView>(R.id.tv_cost_func).text = BigDecimal(data.payMoney / 100.0).setScale(2, 4).toString()
		
        findViewById<TextView>(R.id.tip_price).text = price.setScale(2, 4).toString()
    }


    override fun iPresenter(): ObservationalNotesOrderDetailPresenter {
        return ObservationalNotesOrderDetailPresenter(this)
    }

//////////////////////////////////////////////简单的控件监听在这里 复杂的业务在改下面的方法/////////////////////////////////////////////////////////////////

    override fun onClick(v: View?) {
        super.onClick(v)
        // when compares v against views looked up by id, so a branch can only fire for views
        // registered in initViewClickListeners.
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> {
                onBackPressed()
            }
            findViewById<RoundImageView>(R.id.iv_bill_detail_tip)->{
                onBackPressed()
            }
            findViewById<TextView>(R.id.now_pay) -> {
                // Needs the presenter's companion dataBean to be set, or the !! throws. payMoney
                // is passed as its raw stored value, not divided by 100 as it is on screen.
                PayMyBillActivity.startActivity(this, ObservationalNotesOrderDetailPresenter.dataBean!!.payMoney.toString(), ObservationalNotesOrderDetailPresenter.dataBean!!.id.toString(), ObservationalNotesOrderDetailPresenter.dataBean!!.createTime)
            }
        }
    }

    private fun refreshWithMode() {
        // Any mode other than MONTH_ONE gets the three-month tip image.
        if (ObservationalNotesOrderDetailPresenter.mode == ObservationalNotesOrderDetailPresenter.Companion.Mode.MONTH_ONE) {
            findViewById<RoundImageView>(R.id.iv_bill_detail_tip).setImageResource(R.drawable.ic_one_month_tip)
        } else {
            findViewById<RoundImageView>(R.id.iv_bill_detail_tip).setImageResource(R.drawable.ic_three_month_tip)
        }
    }

    /***
     * 此方法用于初始化监听 如果需要监听某些控件 一律在这里进行监听
     */
    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.now_pay).setOnClickListener(this)
        findViewById<RoundImageView>(R.id.iv_bill_detail_tip).setOnClickListener(this)
    }

    /**
     * 返回当前界面的布局id 请不要忽略此返回
     */
    protected override fun initView(): Int {
        return R.layout.activity_observational_notes_order_detail
    }

}
