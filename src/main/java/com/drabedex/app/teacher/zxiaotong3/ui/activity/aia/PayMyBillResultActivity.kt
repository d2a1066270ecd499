/*
 * Shows the result of a bill payment: a success or error panel, the amount, and buttons to pay
 * again or open the order history. The companion starter puts price, order id, time and mode into
 * the intent. Setup sizes a padding view to the status bar height, sets the title and amount, and
 * then asks the presenter for data. The view's getData callback reapplies the panel visibility.
 * The price string is divided by 100 and rounded half-up to two places, so "12345" shows as ¥
 * 123.45 and "5" as ¥ 0.05.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PayMyBillResultPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.PayMyBillResultView

import java.math.BigDecimal

class PayMyBillResultActivity : BaseActivity<PayMyBillResultPresenter>(), PayMyBillResultView {
    companion object {
        val PRICE = "PRICE"
        val TIME = "TIME"
        val ORDERNO = "orderNo"
        val ORDERID = "ORDERID"
        var MODE = "MODE"
        fun startACtivity(context: Context, price: String, orderId: String, time: String, mode: PayMyBillResultPresenter.Companion.Mode) {
            val intent = Intent(context, PayMyBillResultActivity::class.java)
            intent.putExtra(PRICE, price)
            intent.putExtra(ORDERNO, "    ")
            intent.putExtra(ORDERID, orderId)
            intent.putExtra(TIME, time)
            intent.putExtra(MODE, mode)
            context.startActivity(intent)
        }
    }

    override fun refreshWithMode() {
        // Visibility follows the mode stored on the presenter's companion, not this activity's
        // intent extras. PAY_ERROR shows the error panel, and every other mode shows the success
        // panel.
        if (PayMyBillResultPresenter.mode == PayMyBillResultPresenter.Companion.Mode.PAY_ERROR) {
            findViewById<LinearLayout>(R.id.pay_error).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.pay_success).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.pay_error).visibility = View.GONE
            findViewById<LinearLayout>(R.id.pay_success).visibility = View.VISIBLE
        }
    }

    /**
     * The received items are not used; the callback only reruns the panel toggle.
     */
    override fun getData(data: List<SummarizeReportAllPicsReponse.Item>) {
        refreshWithMode()
    }

    /**
     * Each call builds a new presenter bound to this view.
     */
    override fun iPresenter(): PayMyBillResultPresenter {
        return PayMyBillResultPresenter(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Compares the clicked view by identity against fresh lookups of the three registered
        // views. Any other view gets only the base class handling.
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> onBackPressed()

            findViewById<TextView>(R.id.repay_btn) -> {
                // Paying again relaunches the payment screen with the original price, order id and
                // time, then finishes this screen so it does not stay in the back stack.
                PayMyBillActivity.startActivity(this, intent.getStringExtra(PRICE), intent.getStringExtra(ORDERID), intent.getStringExtra(TIME))
                finish()
            }

            findViewById<TextView>(R.id.history_btn) -> {
                ObservationalNotesOrderHistoryActivity.startACtivity(this)
                finish()
            }
        }
    }

    /**
     * Registers this activity as the listener for all three views so onClick can dispatch them.
     */
    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.repay_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.history_btn).setOnClickListener(this)
    }

    override fun initView(): Int {
        return R.layout.activity_pay_mybill_result
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        val paddingView = findViewById< View>(R.id.view_padding)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // Replaces the padding view's layout params with full width and the status bar height,
        // which assumes its parent is a LinearLayout.
        paddingView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight)

        findViewById<TextView>(R.id.tv_title).text = "支付结果"

        // the price extra is in cents
        findViewById<TextView>(R.id.money_count).text = "¥ ${
        BigDecimal(intent.getStringExtra(PRICE)!!
                .toDouble() / 100).setScale(2, BigDecimal.ROUND_HALF_UP)}"
        // Runs last, after the title and amount are set, because its callback toggles the panels.
        presenter.getData()
    }
}
