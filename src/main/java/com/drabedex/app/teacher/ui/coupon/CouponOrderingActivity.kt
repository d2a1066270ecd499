/*
 * Screen for buying a number of coupons. The presenter holds the coupon, the count and the order
 * logic, and this activity mirrors its callbacks into views and dialogs. The count field, the
 * minus and plus buttons and the pay button feed the presenter. Pay opens a payment-method sheet,
 * then a confirmation dialog, then startOrder. The loading dialog then stays up until the order is
 * generated, fails, or a WeChat success event triggers a status check that ends in a result. A
 * successful purchase, or the user saying payment is done, finishes the screen with RESULT_OK.
 */
package com.drabedex.app.teacher.ui.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.immersive.NavigationBarUtils
import com.library.app.utils.data.BigDecimalUtils
import com.library.app.utils.touch.SingleCheck
import com.valnebex.xwidget.widget.XEditText
import com.valnebex.xwidget.widget.XTextView
import com.wangqing.huipai.R
import com.wangqing.huipai.wxapi.WxPaySuccessEvent
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo
import com.drabedex.app.teacher.presenter.coupon.CouponOrderingPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.coupon.iview.CouponOrderingIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.check.SingleCheckListener
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.text.IntRangeInputFilter
import com.drabedex.app.teacher.zxiaotong3.event.WxPayErrorEvent
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.dalbenor.app.ui.dialog.NetLoadingDialog
import de.greenrobot.event.Subscribe

class CouponOrderingActivity : BaseActivity<CouponOrderingPresenter>(), CouponOrderingIView {

    /**
     * Kept so onLoadStart can skip creating a second dialog and so the later callbacks can dismiss
     * the one shown.
     */
    private var loadingDialog: NetLoadingDialog? = null

    override fun getContentResource(): Int {
        return R.layout.activity_coupon_ordering
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Must run before the filter line, which dereferences presenter with !! and would throw if
        // it were still null.
        initPresenter(CouponOrderingPresenter(this))
        // The filter keeps typed input within the presenter's minNumber..maxNumber bounds.
        findViewById<XEditText>(R.id.et_number).filters = arrayOf(IntRangeInputFilter(presenter?.minNumber!!, presenter?.maxNumber!!))
        findViewById<XEditText>(R.id.et_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Clearing the field resets the count to minNumber rather than leaving it
                    // undefined.
                    if (TextUtils.isEmpty(s)) {
                        presenter?.setNumber(presenter?.minNumber!!, true)
                    } else {
                        // Any exception from parsing or from setNumber is swallowed, so the
                        // watcher then has no further effect.
                        presenter?.setNumber(s.toString().toInt(), true)
                    }
                } catch (e: Exception) {
                }
            }

        })
        // The false flag marks a button change, which makes onUpdateNumber write the new count
        // back into the field.
        findViewById<ImageView>(R.id.iv_decrease).setOnClickListener(DebouncedOnClickListener { presenter?.offsetNumber(-1, false) })
        findViewById<ImageView>(R.id.iv_increase).setOnClickListener(DebouncedOnClickListener { presenter?.offsetNumber(1, false) })
        findViewById<XTextView>(R.id.btn_pay).setOnClickListener(DebouncedOnClickListener { showChoosePaymentMethodDialog() })
        return true
    }

    override fun initData() {
        super.initData()
        // The school id defaults to -1 when the extra is absent, and a missing coupon extra
        // arrives as null.
        presenter?.setCouponInfo(intent?.getSerializableExtra(EXTRA_COUPON_INFO) as PurchasableCouponInfo?, intent?.getLongExtra(EXTRA_SCHOOL_ID, -1))
    }

    override fun onUpdateCouponInfo(displayName: String?, unitPrice: Double) {
        findViewById<TextView>(R.id.tv_name).text = displayName
        findViewById<TextView>(R.id.tv_price).text = "\uffe5" + BigDecimalUtils.stripTrailingZeros(unitPrice)
    }

    override fun onAlertNumberIllegal(reason: String) {
        ToastUtile.showText(this, reason)
    }

    override fun onUpdateNumber(number: Int, totalPrice: Double, isUserInput: Boolean) {
        // The field is only rewritten for button changes; during typing the field already shows
        // the value, and setting it would fire the text watcher again.
        if (!isUserInput) {
            findViewById<XEditText>(R.id.et_number).setText(number.toString())
        }
        findViewById<TextView>(R.id.tv_total_price).text = "\uffe5" + BigDecimalUtils.stripTrailingZeros(totalPrice)
    }

    /**
     * 显示 选择支付方式 对话框
     */
    private fun showChoosePaymentMethodDialog() {
        val checkChangeListener = SingleCheckListener()
        val dialog = SimpleDialog.Builder().setThemeResId(R.style.Dialog_FullScreen)
                .setLayoutResId(R.layout.dialog_choose_payment_method)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ResUtils.dp2px(this, 197f) + NavigationBarUtils.getNavigationBarHeight(this))
                .setClickListener(R.id.tv_cancel) { di, _ ->
                    di.dismiss()
                }
                .setClickListener(R.id.tv_ok) { di, _ ->
                    val pm: PaymentMethod = when (checkChangeListener.checkedId) {
                        R.id.cb_ali_pay -> PaymentMethod.AliPay
                        R.id.cb_we_chat -> PaymentMethod.WeChat
                        else -> PaymentMethod.None
                    }
                    // The sheet stays open unless the presenter accepts the order info, and it
                    // also stays open when presenter is null.
                    if (presenter?.checkOrderInfo(pm) == true) {
                        di.dismiss()
                    }
                }
                .setGravity(Gravity.BOTTOM)
                .build(this)
        // SingleCheck groups the two checkboxes, and checkChangeListener records which one is
        // checked for the OK handler.
        val singleCheck = SingleCheck()
        val cbWeChat = dialog.findViewById<CheckBox>(R.id.cb_we_chat)
        singleCheck.register(cbWeChat)
        singleCheck.register(dialog.findViewById<CheckBox>(R.id.cb_ali_pay))
        singleCheck.setOnCheckedChangeListener(checkChangeListener)
        //默认选中微信支付
        cbWeChat.isChecked = true
        dialog.show()
    }

    override fun showConfirmOrderInfoDialog(displayName: String?, number: Int, totalPrice: Double, paymentMethod: PaymentMethod) {
        val dialog = SimpleDialog.Builder()
                .setWidth(ResUtils.dp2px(this, 290f))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setLayoutResId(R.layout.dialog_confirm_coupon_order)
                .setWindowAnimations(android.R.style.Animation_Dialog)
                .setClickListener(R.id.btn_pay) { di, _ ->
                    di?.dismiss()
                    // Uses the payment method captured when the dialog was built, not a fresh read
                    // of the sheet.
                    presenter?.startOrder(paymentMethod)
                }
                .setClickListener(R.id.iv_close) { di, _ ->
                    di?.dismiss()
                }
                .buildDef(this)
        val tvName = dialog.findViewById<TextView>(R.id.tv_name)
        val tvMainPrice = dialog.findViewById<TextView>(R.id.tv_main_price)
        val tvNumber = dialog.findViewById<TextView>(R.id.tv_number)
        val tvTotalPrice = dialog.findViewById<TextView>(R.id.tv_total_price)
        val tvPaymentMethod = dialog.findViewById<TextView>(R.id.tv_pay_type_value)
        val couponInfo = presenter?.couponInfo
        tvName.text = displayName
        // The unit price comes from the presenter's couponInfo, shown as 0 when it is null, while
        // the total comes from the argument.
        tvMainPrice.text = "\uffe5" + BigDecimalUtils.stripTrailingZeros(couponInfo?.salePrice ?: 0.0)
        tvNumber.text = "x$number"
        tvTotalPrice.text = "\uffe5" + BigDecimalUtils.stripTrailingZeros(totalPrice)
        tvPaymentMethod.text = paymentMethod.displayName
        dialog.show()
    }

    override fun onLoadStart(tag: Int) {
        //显示加载框
        if (loadingDialog?.isShowing == true) {
            // Avoids stacking a second loading dialog over one already visible, and the tag is not
            // consulted.
            return
        }
        loadingDialog = NetLoadingDialog(this)
        // The dialog is made non-cancelable so it cannot be dismissed by touch or back while a
        // request runs.
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        //关闭加载框
        ViewUtils.dismissDialog(loadingDialog)
        // Turns the failure into user-facing text via ResponseHelper after closing the loader.
        ToastUtile.showText(this, ResponseHelper.getErrorMessage(cause))
    }

    override fun onGenerateOrderSuccess() {
        //关闭加载框
        ViewUtils.dismissDialog(loadingDialog)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onOrderPaySucceeded() {
        //关闭加载框
        ViewUtils.dismissDialog(loadingDialog)
        //提示购买成功
        ToastUtile.showText(this, getString(R.string.buy_succeeded))
        // The caller started this screen for a result, so RESULT_OK tells it the purchase went
        // through.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onOrderPayUnfinished() {
        //关闭加载框
        ViewUtils.dismissDialog(loadingDialog)
        //询问是否支付完成
        val tipsDialog = TipsDialog(this)
        // Used when payment did not report completion. "Yes" finishes the screen with RESULT_OK,
        // the same as a success, and "No" only closes the prompt so the user stays on this screen.
        tipsDialog.setContentText(R.string.whether_or_not_finished_pay)
        tipsDialog.setOkBtnText(R.string.yes)
        tipsDialog.setCancelText(getString(R.string.no))
        tipsDialog.setCancelClickListener(DebouncedOnClickListener {
            tipsDialog.dismiss()
        })
        tipsDialog.setOkClickListener(DebouncedOnClickListener {
            tipsDialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        })
        tipsDialog.show()
    }

    override fun isEventBusEnabled(): Boolean {
        // Returning true opts this screen into the event delivery that the onWxEvent handlers
        // depend on.
        return true
    }

    /**
     * 收到微信支付成功消息
     *
     * @param event 微信支付
     */
    @Subscribe
    fun onWxEvent(event: WxPaySuccessEvent) {
        //检查订单状态
        presenter?.checkOrderStatus()
    }

    /**
     * A WeChat payment error event is received but produces no action here.
     */
    @Subscribe
    fun onWxEvent(event: WxPayErrorEvent) {
    }

    companion object {
        /**
         * These keys are shared by start, which writes the extras, and initData, which reads them
         * back.
         */
        private const val EXTRA_COUPON_INFO = "coupon_info"
        private const val EXTRA_SCHOOL_ID = "school_id"

        /**
         * 进入 优惠券下单 界面
         *
         * @param context
         * @param requestCode
         * @param couponInfo 优惠券信息
         * @param schoolId   购买的学校Id
         */
        @JvmStatic
        fun start(context: Activity, requestCode: Int, couponInfo: PurchasableCouponInfo?, schoolId: Long?) {
            val intent = Intent(context, CouponOrderingActivity::class.java)
            intent.putExtra(EXTRA_COUPON_INFO, couponInfo)
            intent.putExtra(EXTRA_SCHOOL_ID, schoolId)
            // It is launched for a result, so the requestCode lets the caller match the RESULT_OK
            // set on success or on confirming payment.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
