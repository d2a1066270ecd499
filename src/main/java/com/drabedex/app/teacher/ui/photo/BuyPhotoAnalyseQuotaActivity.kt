/*
 * Shows the packages a school can buy to raise its photo-analysis quota, takes a package and a
 * count, and runs payment through WeChat. PhotoAnalyseQuotaPresenter holds the order state and
 * does the network calls. This activity renders what the presenter reports back through the
 * Start/Success/Error callbacks of BuyPhotoAnalyseQuotaIView. The package list and the quota mode
 * are loaded first, and the mode decides whether the purchase controls are live. Buying goes
 * presenter → payment dialog → confirm dialog → order generation → WeChat result event → order
 * status check. One shared KProgressHUD covers each long step.
 */
package com.drabedex.app.teacher.ui.photo

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.immersive.NavigationBarUtils
import com.library.app.utils.touch.SingleCheck
import com.wangqing.huipai.R
import com.wangqing.huipai.wxapi.WxPaySuccessEvent
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaPackageResponse
import com.drabedex.app.teacher.presenter.photo.PhotoAnalyseQuotaPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.photo.iview.BuyPhotoAnalyseQuotaIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.check.SingleCheckListener
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.event.RefreshAvailableQuotaEvent
import com.drabedex.app.teacher.zxiaotong3.event.WxPayErrorEvent
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import java.util.ArrayList

/**
 * 购买识图额度页面
 */
class BuyPhotoAnalyseQuotaActivity : BaseActivity<PhotoAnalyseQuotaPresenter>(), BuyPhotoAnalyseQuotaIView {
    companion object {
        private const val REQUEST_CODE_SAVE_IMAGE = 1
        /**
         * Read back in initData with -1 as the default, so a missing extra gives the presenter -1
         * rather than null.
         */
        private const val ARG_SCHOOL_ID = "school_id"
        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            context.startActivity(Intent(context, BuyPhotoAnalyseQuotaActivity::class.java).putExtra(ARG_SCHOOL_ID, schoolId))
        }
    }

    private var stateManager: SimpleStateManager? = null
    private var errorView: DataErrorView? = null
    private var loadingDialog: KProgressHUD? = null

    override fun getContentResource(): Int = R.layout.activity_buy_photo_analyse_quota

    override fun isEventBusEnabled(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Boolean {
        val manager = SimpleStateManager()
        stateManager = manager

        val rootView = findViewById<ConstraintLayout>(R.id.cl_root)

        // The click listener passed here reloads the package options, so the error state can retry
        // the first request. The first element of the returned pair is the error view whose text
        // is set on failure.
        val result = StateUtils.initStateManager(manager, rootView, View.OnClickListener {
            presenter?.getQuotaPackageOptions()
        }, R.id.sc, true, findViewById(R.id.sc), findViewById(R.id.tv_total_label), findViewById(R.id.tv_total_price), findViewById(R.id.btn_sure))
        errorView = result.first

        findViewById<TextView>(R.id.tv_view_order).setOnClickListener(DebouncedOnClickListener{
            PhotoAnalyseQuotaOrderListActivity.start(this@BuyPhotoAnalyseQuotaActivity, presenter?.schoolId)
        })
        // Both mode switches stay disabled until setupQuotaMode has filled them from the server
        // response.
        findViewById<DrawableTextView>(R.id.tv_free_mode).isEnabled = false
        findViewById<DrawableTextView>(R.id.tv_not_free_mode).isEnabled = false
        return true
    }

    override fun initData() {
        super.initData()
        // The presenter must exist before schoolId is set and the two calls below run, which is
        // why this happens in initData and not in initView.
        initPresenter(PhotoAnalyseQuotaPresenter(this))

        presenter?.schoolId = (intent?.getIntExtra(ARG_SCHOOL_ID, -1))

        // 初始化
        presenter?.initialize()
        // 获取识图额度包选项
        presenter?.getQuotaPackageOptions()
    }

    override fun onGetPhotoAnalyseQuotaPackagesStart() {
        stateManager?.showLoading()
    }

    override fun onGetPhotoAnalyseQuotaPackagesSuccess(packages: ArrayList<PhotoAnalyseQuotaPackageResponse.PhotoAnalyseQuotaPackage>?, quotaMode: Int, quotaModeDesc: Map<String, String>?) {
        // 移除已有的子view
        findViewById<RadioGroup>(R.id.rg_package_group).removeAllViews()
        if (!packages.isNullOrEmpty()) {
            val context = this
            val itemHeight = ResUtils.dp2px(context, 30f)
            val itemMarginTop = ResUtils.dp2px(context, 10f)
            packages.forEach { `package` ->
                val itemView: RadioButton = View.inflate(context, R.layout.view_photo_analyse_quota_package_option, null) as RadioButton
                // RadioGroup tracks the checked button by view id, so every inflated option needs
                // its own id, or selection would not be exclusive.
                itemView.id = View.generateViewId()
                // The package id rides on the tag and is read back by the checked-change listener
                // in setQuotaPackagesEnabled. A package with a null id throws here.
                itemView.tag = `package`.id!!
                itemView.text = `package`.packageName
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight)
                layoutParams.topMargin = itemMarginTop
                findViewById<RadioGroup>(R.id.rg_package_group).addView(itemView, layoutParams)
            }
        }

        // Runs after the options are added, so the enable or disable pass in
        // setQuotaPackagesEnabled also reaches the new radio buttons.
        setupQuotaMode(quotaMode, quotaModeDesc)

        stateManager?.showData()
    }

    override fun onGetPhotoAnalyseQuotaPackagesError(e: Throwable) {
        stateManager?.showError()
        errorView?.setText(ResponseHelper.getErrorMessage(e))
    }

    override fun updatePackageNumber(packageNumber: Int) {
        findViewById<DrawableTextView>(R.id.tv_package_num).text = packageNumber.toString()
    }

    override fun updateTotalPrice(totalPrice: String) {
        // totalPrice arrives already formatted by the presenter; only the currency sign is added
        // here.
        findViewById<TextView>(R.id.tv_total_price).text = "￥$totalPrice"
    }

    override fun toast(msg: String?) {
        ToastUtile.showText(this, msg)
    }

    override fun showChoosePaymentMethodDialog(paymentMethodCallback: (PaymentMethod) -> Unit) {
        val dialog: SimpleDialog
        // Records which box is checked; the OK handler reads its checkedId when it maps the choice
        // to a PaymentMethod.
        val singleCheck = SingleCheckListener()
        dialog = SimpleDialog.Builder().setThemeResId(R.style.Dialog_FullScreen)
                .setLayoutResId(R.layout.dialog_choose_payment_method).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ResUtils.dp2px(this, 125f) + NavigationBarUtils.getNavigationBarHeight(this@BuyPhotoAnalyseQuotaActivity))
                .setClickListener(R.id.tv_cancel) { dialog, _ -> dialog.dismiss() }.setClickListener(R.id.tv_ok) { dialog, _ ->
                    val paymentMethod = when (singleCheck.checkedId) {
                        R.id.cb_we_chat -> PaymentMethod.WeChat
                        R.id.cb_ali_pay -> PaymentMethod.AliPay
                        else -> PaymentMethod.None
                    }
                    // With nothing chosen the dialog stays open and only a toast is shown; the
                    // callback runs only with WeChat or AliPay.
                    if (paymentMethod == PaymentMethod.None) {
                        toast(getString(R.string.please_choose_payment_method))
                        return@setClickListener
                    }
                    dialog.dismiss()
                    paymentMethodCallback(paymentMethod)
                }.setGravity(Gravity.BOTTOM).build(this)
        val singleCheck2 = SingleCheck()
        val cbWeChat = dialog.findViewById<CheckBox>(R.id.cb_we_chat)
        // 隐藏支付宝
        val cbAliPay = dialog.findViewById<CheckBox>(R.id.cb_ali_pay)
        // The AliPay box is hidden and never registered with singleCheck2, so in practice WeChat
        // is the only choice that can reach the callback.
        ViewUtils.gone(cbAliPay)

        singleCheck2.register(cbWeChat)
        singleCheck2.setOnCheckedChangeListener(singleCheck)
        // The box is checked after the listeners are attached, so the change can pass through to
        // singleCheck and the dialog opens with WeChat already chosen.
        cbWeChat.isChecked = true
        dialog.show()
    }

    override fun showConfirmOrderInfoDialog(packageName: String?, packageNumber: Int, singlePrice: String, totalPrice: String, paymentMethod: PaymentMethod, confirmedCallback: () -> Unit) {
        val dialog = SimpleDialog.Builder().setWidth(ResUtils.dp2px(this, 290f)).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setLayoutResId(R.layout.dialog_confirm_photo_analyse_quota_order)
                .setWindowAnimations(android.R.style.Animation_Dialog)
                .setClickListener(R.id.tv_confirm) { dialog, _ ->
                    dialog?.dismiss()
                    // The dialog is dismissed before the callback runs, so the presenter's next
                    // step, order generation with its loading HUD, appears on a clean screen.
                    confirmedCallback()
                }
                .setClickListener(R.id.iv_close) { dialog, _ -> dialog?.dismiss() }
                .buildDef(this)
        val tvProductName = dialog.findViewById<TextView>(R.id.tv_product_name)
        val tvPrice = dialog.findViewById<TextView>(R.id.tv_price)
        val tvNumber = dialog.findViewById<TextView>(R.id.tv_number)
        val tvTotal = dialog.findViewById<TextView>(R.id.tv_total)
        val tvPayTypeValue = dialog.findViewById<TextView>(R.id.tv_pay_type_value)
        tvProductName.text = packageName
        tvPrice.text = "￥$singlePrice"
        tvNumber.text = "x$packageNumber"
        tvTotal.text = "￥$totalPrice"
        tvPayTypeValue.text = paymentMethod.displayName
        dialog.show()
    }

    override fun onGenerateQuotaPackageOrderStart() {
        showLoadingDialog()
    }

    private fun showLoadingDialog() {
        // Order generation, status checks and mode changes all share this one HUD. The guard stops
        // a second call from replacing a HUD that is still showing, which would leave the first
        // one impossible to dismiss.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = KProgressHUD
                .create(this@BuyPhotoAnalyseQuotaActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        loadingDialog?.show()
    }

    override fun onGenerateQuotaPackageOrderSuccess() {
        // Only the HUD is closed here; the WeChat payment that follows reports back through the
        // EventBus handlers below.
        loadingDialog?.dismiss()
    }

    override fun onGenerateQuotaPackageOrderError(e: Throwable) {
        // 生成订单失败，这里关闭dialog
        loadingDialog?.dismiss()
        toast(ResponseHelper.getErrorMessage(e))
    }

    /**
     * 微信支付失败
     */
    @Subscribe
    fun onWxEvent(event: WxPayErrorEvent) {
    }

    /**
     * 微信支付成功，请求订单状态
     */
    @Subscribe
    fun onWxEvent(event: WxPaySuccessEvent) {
        // The payment result is only trusted once the server confirms it, so the presenter, which
        // holds the generated order, is asked for its status.
        presenter?.checkOrderStatus()
    }

    override fun onCheckOrderStatusStart() {
        showLoadingDialog()
    }

    override fun onCheckOrderStatusSuccess(orderStatus: Int?) {
        loadingDialog?.dismiss()
        // Status codes as handled here: 1 means paid, 0 means pending, 2 means failed, and
        // anything else, including null, counts as unknown.
        when (orderStatus) {
            1 -> { // 支付成功
                toast(getString(R.string.buy_succeeded))
                // HomeEvent is posted before finish so subscribers refresh before the user returns
                // to them.
                EventBus.getDefault().post(HomeEvent())
                finish()
            }
            0 -> { // 待支付
                val tipsDialog = TipsDialog(this)
                tipsDialog.setContentText(R.string.whether_or_not_finished_pay)
                tipsDialog.setOkBtnText(R.string.yes)
                tipsDialog.setCancelText(getString(R.string.no))
                tipsDialog.setCancelClickListener(DebouncedOnClickListener {
                    tipsDialog.dismiss()
                })
                // Answering yes closes the page as if the order were paid without checking again;
                // answering no leaves the user on this page with the order state unchanged.
                tipsDialog.setOkClickListener(DebouncedOnClickListener {
                    tipsDialog.dismiss()
                    EventBus.getDefault().post(HomeEvent())
                    finish()
                })
                tipsDialog.show()
            }
            2 -> { // 支付失败
                toast(getString(R.string.order_pay_failed))
            }
            else -> { // 其他未知状态
                toast(getString(R.string.order_pay_status_unknown))
            }
        }
    }

    override fun onCheckOrderStatusError(e: Throwable) {
        loadingDialog?.dismiss()
        toast(ResponseHelper.getErrorMessage(e))
    }

    private fun setupQuotaMode(quotaMode: Int, quotaModeDesc: Map<String, String>?) {
        // Mode labels come from fixed keys: "0", "0-desc" and "1". A key that is missing or empty
        // keeps the text from the layout.
        val freeMode = quotaModeDesc?.get("0")
        if (!freeMode.isNullOrEmpty()) {
            findViewById<DrawableTextView>(R.id.tv_free_mode).text = freeMode
        }
        val freeModeDetail = quotaModeDesc?.get("0-desc")
        if (!freeModeDetail.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_free_mode_desc).text = "说明：\n$freeModeDetail"
        }
        val notFreeMode = quotaModeDesc?.get("1")
        if (!notFreeMode.isNullOrEmpty()) {
            findViewById<DrawableTextView>(R.id.tv_not_free_mode).text = notFreeMode
        }
        findViewById<DrawableTextView>(R.id.tv_free_mode).isEnabled = true
        findViewById<DrawableTextView>(R.id.tv_not_free_mode).isEnabled = true
        findViewById<DrawableTextView>(R.id.tv_free_mode).setOnClickListener(DebouncedOnClickListener {
            showChangeQuotaModeConfirmDialog(0)
        })
        findViewById<DrawableTextView>(R.id.tv_not_free_mode).setOnClickListener(DebouncedOnClickListener {
            showChangeQuotaModeConfirmDialog(1)
        })
        // 设置当前模式的UI
        onChangeQuotaModeSuccess(quotaMode, false)
    }

    private fun showChangeQuotaModeConfirmDialog(newMode: Int) {
        val dialog = SimpleTipsDialog(this)
        dialog.hideNoMoreAlertCheckBox()
        val content = "是否确认修改？"
        dialog.tvContent?.text = content
        // The mode change is only sent after the user confirms; the presenter then drives
        // onChangeQuotaModeStart/Success/Error.
        dialog.setOnConfirmClickListener(DebouncedOnClickListener {
            dialog.dismiss()
            presenter?.tryChangeQuotaMode(newMode)
        })
        dialog.show()
    }

    override fun onChangeQuotaModeStart() {
        showLoadingDialog()
    }

    override fun onChangeQuotaModeSuccess(newMode: Int, isFromUser: Boolean) {
        // Also reached from setupQuotaMode with no HUD showing, where the dismiss simply does
        // nothing.
        loadingDialog?.dismiss()
        when (newMode) {
            0 -> { // 模式0
                findViewById<DrawableTextView>(R.id.tv_free_mode).isSelected = true
                findViewById<DrawableTextView>(R.id.tv_not_free_mode).isSelected = false
                // Mode 0 turns off package buying. When the user picked it, the page closes
                // because nothing here can be bought.
                setQuotaPackagesEnabled(false)
                EventBus.getDefault().post(RefreshAvailableQuotaEvent())
                if (isFromUser) {
                    finish()
                }
            }
            1 -> { // 模式1
                findViewById<DrawableTextView>(R.id.tv_free_mode).isSelected = false
                findViewById<DrawableTextView>(R.id.tv_not_free_mode).isSelected = true
                setQuotaPackagesEnabled(true)
                EventBus.getDefault().post(RefreshAvailableQuotaEvent())
            }
            else -> {
                // For an unknown mode the purchase controls are locked and the raw value is shown,
                // so buying stays impossible until a known mode arrives.
                setQuotaPackagesEnabled(false)
                ToastUtile.showText(applicationContext, "未知的额度模式：$newMode")
                EventBus.getDefault().post(RefreshAvailableQuotaEvent())
            }
        }
    }

    private fun setQuotaPackagesEnabled(enabled: Boolean) {
        if (enabled) {
            val context = this
            val colorBlack = ContextCompat.getColor(context, R.color.black)
            findViewById<TextView>(R.id.tv_package_title).setTextColor(colorBlack)
            findViewById<TextView>(R.id.tv_package_num_title).setTextColor(colorBlack)
            findViewById<DrawableTextView>(R.id.tv_package_num).setTextColor(colorBlack)
            // Maps the checked radio button back to its package id via the tag set when options
            // were built. A missing view or a non-Int tag clears the choice with null.
            findViewById<RadioGroup>(R.id.rg_package_group).setOnCheckedChangeListener { group, checkedId ->
                val view = group.findViewById<View>(checkedId)
                if (view == null) {
                    presenter?.choosePackage(null)
                } else {
                    val tag = view.tag
                    presenter?.choosePackage(if (tag is Int) tag else null)
                }
            }
            findViewById<RadioGroup>(R.id.rg_package_group).isEnabled = true
            // Each child is switched separately, since disabling the RadioGroup itself does not
            // stop its buttons from being tapped.
            for (i in 0 until findViewById<RadioGroup>(R.id.rg_package_group).childCount) {
                val child = findViewById<RadioGroup>(R.id.rg_package_group).getChildAt(i)
                child.isEnabled = true
            }
            // A null tint lets the decrease icon use its drawable's own colour, while increase is
            // tinted theme yellow.
            findViewById<ImageView>(R.id.tv_decrease).imageTintList = null
            findViewById<ImageView>(R.id.tv_decrease).setOnClickListener(DebouncedOnClickListener {
                presenter?.offsetPackageNumber(-1)
            })
            findViewById<ImageView>(R.id.tv_increase).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_yellow))
            findViewById<ImageView>(R.id.tv_increase).setOnClickListener(DebouncedOnClickListener {
                presenter?.offsetPackageNumber(1)
            })
            findViewById<TextView>(R.id.tv_total_label).setTextColor(ContextCompat.getColor(context, R.color.theme_yellow_dark))
            findViewById<TextView>(R.id.tv_total_price).setTextColor(ContextCompat.getColor(context, R.color.theme_yellow_dark))
            findViewById<TextView>(R.id.btn_sure).setOnClickListener(DebouncedOnClickListener {
                presenter?.choosePaymentMethod()
            })
            findViewById<TextView>(R.id.btn_sure).isEnabled = true
        } else {
            val colorPrimaryGray = ContextCompat.getColor(this, R.color.colorPrimaryGray)
            findViewById<TextView>(R.id.tv_package_title).setTextColor(colorPrimaryGray)
            findViewById<TextView>(R.id.tv_package_num_title).setTextColor(colorPrimaryGray)
            findViewById<DrawableTextView>(R.id.tv_package_num).setTextColor(colorPrimaryGray)
            // The disabled branch removes every listener as well as greying the views, so the grey
            // controls cannot reach the presenter.
            findViewById<RadioGroup>(R.id.rg_package_group).setOnCheckedChangeListener(null)
            findViewById<RadioGroup>(R.id.rg_package_group).isEnabled = false
            for (i in 0 until findViewById<RadioGroup>(R.id.rg_package_group).childCount) {
                val child = findViewById<RadioGroup>(R.id.rg_package_group).getChildAt(i)
                child.isEnabled = false
            }
            findViewById<ImageView>(R.id.tv_decrease).setOnClickListener(null)
            findViewById<ImageView>(R.id.tv_increase).setOnClickListener(null)
            findViewById<ImageView>(R.id.tv_decrease).imageTintList = ColorStateList.valueOf(colorPrimaryGray)
            findViewById<ImageView>(R.id.tv_increase).imageTintList = ColorStateList.valueOf(colorPrimaryGray)
            findViewById<TextView>(R.id.tv_total_label).setTextColor(colorPrimaryGray)
            findViewById<TextView>(R.id.tv_total_price).setTextColor(colorPrimaryGray)
            findViewById<TextView>(R.id.btn_sure).setOnClickListener(null)
            findViewById<TextView>(R.id.btn_sure).isEnabled = false
        }
    }

    override fun onChangeQuotaModeError(e: Throwable) {
        loadingDialog?.dismiss()
        toast(ResponseHelper.getErrorMessage(e))
    }

    override fun onDestroy() {
        // The HUD may still be showing if the page closes mid-request, so it is dismissed before
        // the window goes away.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
