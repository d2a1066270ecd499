/*
 * Runs a purchase screen for text quota goods. The presenter loads the goods, one radio option is
 * built per goods, and the chosen goods and quantity give a BigDecimal total. Buying opens a
 * payment-method dialog, then an order confirmation dialog, and then asks the presenter to
 * generate the order. Presenter callbacks drive a state manager (loading, data, error) and one
 * shared KProgressHUD. A WeChat pay success event from the event bus triggers an order status
 * check, and each status code leads to finishing the screen, a toast, or a question to the user.
 */
package com.drabedex.app.teacher.ui.aiCreation

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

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
import com.drabedex.app.teacher.data.entity.response.AiCreationTextGoodsList
import com.drabedex.app.teacher.presenter.aiCreation.TextQuotasPresenter
import com.drabedex.app.teacher.ui.aiCreation.iview.BuyTextQuotaIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.check.SingleCheckListener
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.event.WxPayErrorEvent
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import de.greenrobot.event.Subscribe

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

class BuyTextQuotaActivity : BaseActivity<TextQuotasPresenter>(), BuyTextQuotaIView {

    companion object {
        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            val intent = Intent(context, BuyTextQuotaActivity::class.java)
            // schoolId is nullable, so it is stored as a boxed extra; readers use getIntExtra with
            // a default of -1, which is what a null id becomes.
            intent.putExtra(ARG_SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

        /**
         * The same key is read by the order list launch and by presenter creation.
         */
        private const val ARG_SCHOOL_ID = "school_id"
    }

    private var stateManager: SimpleStateManager? = null
    private var dataErrorView: DataErrorView? = null

    /**
     * Quantity starts at 1; the decrease guard keeps it at 1 or above, and increase has no upper
     * limit.
     */
    var goodsNum = 1
    /**
     * Each radio option's tag is an index into this list, which is replaced on every successful
     * load.
     */
    private var goodsList: List<AiCreationTextGoodsList.Goods>? = null
    /**
     * Stays null until an option is checked, and the buy button refuses to proceed while it is
     * null.
     */
    var chosenGoods: AiCreationTextGoodsList.Goods? = null

    /**
     * One HUD is shared by order generation and order status checking.
     */
    private var loadingDialog: KProgressHUD? = null

    override fun getContentResource() = R.layout.activity_ai_creation_buy_text_quota

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(DebouncedOnClickListener {
            // go to order list page
            TextQuotaOrderListActivity.start(this@BuyTextQuotaActivity, intent?.getIntExtra(ARG_SCHOOL_ID, -1))
        })
        // increase or decrease buy number
        findViewById<ImageView>(R.id.tv_decrease).setOnClickListener(DebouncedOnClickListener {
            // At quantity 1 the click only shows a toast and the count stays unchanged.
            if (goodsNum <= 1) {
                ToastUtile.showText(this@BuyTextQuotaActivity, "最小数量为1")
                return@DebouncedOnClickListener
            }

            goodsNum -= 1

            findViewById<DrawableTextView>(R.id.tv_goods_num).text = "$goodsNum"
            // The total is recomputed after each quantity change, e.g. price "9.90" at quantity 2
            // shows "￥19.80".
            updateTotalPrice()
        })
        findViewById<ImageView>(R.id.tv_increase).setOnClickListener(DebouncedOnClickListener {
            goodsNum += 1

            findViewById<DrawableTextView>(R.id.tv_goods_num).text = "$goodsNum"
            updateTotalPrice()
        })
        // goods switch
        findViewById<RadioGroup>(R.id.rg_goods_group).setOnCheckedChangeListener { _, checkedId ->
            val chosenIndex = if (checkedId < 0) {
                null
            } else {
                // The tag was set to the option's list index when the option was built; a
                // checkedId below 0 (selection cleared) gives null goods, so the total shows "0".
                val goodsIndex = findViewById<RadioGroup>(R.id.rg_goods_group).findViewById<View>(checkedId).tag as Int
                // An index outside the current list returns early, leaving chosenGoods and the
                // total as they were.
                if (goodsIndex < 0) {
                    return@setOnCheckedChangeListener
                } else if (goodsIndex >= (goodsList?.size ?: 0)) {
                    return@setOnCheckedChangeListener
                } else {
                    goodsList!![goodsIndex]
                }
            }

            chosenGoods = chosenIndex
            updateTotalPrice()
        }
        // sure to buy
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(DebouncedOnClickListener {
            if (chosenGoods == null) {
                // toast choose goods
                ToastUtile.showText(this@BuyTextQuotaActivity, "请选择要购买的")
                return@DebouncedOnClickListener
            }

            // Payment dialog, then confirm dialog, then order. Inside the confirm lambda, which
            // takes no parameter, it is still the PaymentMethod chosen in the first dialog.
            showChoosePaymentMethodDialog {
                showConfirmOrderInfoDialog(
                    chosenGoods!!.name ?: "", goodsNum, chosenGoods!!.price ?: "", calcTotalPrice(), it) {
                    presenter?.generateQuotaOrder(it, chosenGoods!!.id, goodsNum)
                }
            }
        })

        // state manager
        stateManager = SimpleStateManager()
        // The retry click reloads the goods; component1() takes the first item of the result as
        // the error view whose text onGetQuotaGoodsError fills in.
        dataErrorView = StateUtils.initStateManager(
            stateManager!!,
            findViewById<ConstraintLayout>(R.id.cl_root),
            View.OnClickListener {
                presenter?.getGoods()
            },
            R.id.title_bar,
            true,
            findViewById(R.id.tv_total_label),
            findViewById(R.id.tv_total_price),
            findViewById(R.id.btn_sure),
            findViewById(R.id.sc)
        ).component1()
        return true
    }

    private fun updateTotalPrice() {
        findViewById<TextView>(R.id.tv_total_price).text = "￥${calcTotalPrice()}"
    }

    /**
     * Returns "0" when nothing is chosen or the price is null or empty. Otherwise the price's
     * scale is kept and toPlainString avoids exponent form: "9.90" × 3 gives "29.70".
     */
    private fun calcTotalPrice() = if (chosenGoods == null || (chosenGoods?.price.isNullOrEmpty())) {
        "0"
    } else {
        BigDecimal(chosenGoods!!.price!!).multiply(BigDecimal(goodsNum)).toPlainString()
    }

    override fun initData() {
        super.initData()
        // A missing school id reaches the presenter as -1.
        initPresenter(TextQuotasPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))

        // This is the first load; the error view's retry click calls the same method.
        presenter?.getGoods()
    }

    override fun onGetQuotaGoodsStart() {
        stateManager?.showLoading()
    }

    override fun onGetQuotaGoodsSuccess(goods: List<AiCreationTextGoodsList.Goods>?) {
        // The list is stored before the views are rebuilt so that tag indexes match the new data.
        goodsList = goods
        stateManager?.showData()

        // remove buffer views
        findViewById<RadioGroup>(R.id.rg_goods_group).removeAllViews()
        // refresh view groups
        if (!goods.isNullOrEmpty()) {
            // Each option is 30dp high with a 10dp top margin; an empty or null list leaves the
            // group empty.
            val optionHeight = ResUtils.dp2px(this, 30f)
            val optionBottomMargin = ResUtils.dp2px(this, 10f)
            goods.forEachIndexed { i, goods ->
                val view = View.inflate(this, R.layout.view_photo_analyse_quota_package_option, null)
                        as RadioButton

                view.setBackgroundResource(R.drawable.selector_bg_text_quota_goods_option)

                // Generated ids are unique, so the RadioGroup can tell options apart in its
                // checked-change callback.
                view.id = View.generateViewId()
                view.tag = i
                view.text = goods.name

                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, optionHeight)
                layoutParams.topMargin = optionBottomMargin
                findViewById<RadioGroup>(R.id.rg_goods_group).addView(view, layoutParams)
            }
        }
    }

    override fun onGetQuotaGoodsError(e: Throwable) {
        stateManager?.showError()
        dataErrorView?.setText(ResponseHelper.getErrorMessage(e))
    }

    private fun toast(msg: String) {
        ToastUtile.showText(this, msg)
    }

    private fun showChoosePaymentMethodDialog(callback: (PaymentMethod) -> Unit) {
        // Records which registered checkbox is checked; the OK handler reads checkedId when it is
        // clicked.
        val checkListener = SingleCheckListener()
        val dialog = SimpleDialog.Builder()
            .setThemeResId(R.style.Dialog_FullScreen)
            .setLayoutResId(R.layout.dialog_choose_payment_method)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ResUtils.dp2px(this, 125f) + NavigationBarUtils.getNavigationBarHeight(this))
            .setClickListener(R.id.tv_cancel) { dialog, _ -> dialog.dismiss() }
            .setClickListener(R.id.tv_ok) { dialog, _ ->
                val paymentMethod = when (checkListener.checkedId) {
                    R.id.cb_we_chat -> PaymentMethod.WeChat
                    R.id.cb_ali_pay -> PaymentMethod.AliPay
                    else -> PaymentMethod.None
                }
                if (paymentMethod == PaymentMethod.None) {
                    toast(getString(R.string.please_choose_payment_method))
                } else {
                    dialog.dismiss()
                    callback(paymentMethod)
                }
            }
            .setGravity(Gravity.BOTTOM)
            .build(this)

        // Only the WeChat box is registered and Ali Pay is hidden, so WeChat is the only method
        // that can be chosen.
        val singleCheck = SingleCheck()
        val cbWeChat = dialog.findViewById<CheckBox>(R.id.cb_we_chat)
        ViewUtils.gone(dialog.findViewById<CheckBox>(R.id.cb_ali_pay))
        singleCheck.register(cbWeChat)
        singleCheck.setOnCheckedChangeListener(checkListener)
        // The box is checked after the listener is attached, so checkListener records WeChat as
        // the default.
        cbWeChat.isChecked = true
        dialog.show()
    }

    private fun showConfirmOrderInfoDialog(
        goodsName: String, goodsNum: Int, singlePrice: String, totalPrice: String,
        paymentMethod: PaymentMethod, confirmClick: () -> Unit
    ) {

        // The callback runs only after this dialog is dismissed via the confirm button; closing it
        // sends no order.
        val dialog = SimpleDialog.Builder()
            .setWidth(ResUtils.dp2px(this, 290f))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setLayoutResId(R.layout.dialog_confirm_photo_analyse_quota_order)
            .setWindowAnimations(android.R.style.Animation_Dialog)
            .setClickListener(R.id.tv_confirm_order) { dialog, _ ->
                dialog?.dismiss()
                confirmClick()
            }
            .setClickListener(R.id.iv_close) { dialog, _ -> dialog?.dismiss() }
            .buildDef(this)

        // set confirm btn color
        val tvConfirm = dialog.findViewById<DrawableTextView>(R.id.tv_confirm_order)
        // invalidate forces a redraw so the new round layer color shows at once.
        tvConfirm.roundLayerHelper.setRoundLayerColor(ContextCompat.getColor(this, R.color.theme))
        tvConfirm.invalidate()

        val tvName = dialog.findViewById<TextView>(R.id.tv_name)
        val tvSinglePrice = dialog.findViewById<TextView>(R.id.tv_single_price)
        val tvNumber = dialog.findViewById<TextView>(R.id.tv_number)
        val tvTotalPrice = dialog.findViewById<TextView>(R.id.tv_total_price)
        val tvPayType = dialog.findViewById<TextView>(R.id.tv_pay_type_value)

        tvName.text = goodsName
        tvSinglePrice.text = "￥$singlePrice"
        tvNumber.text = "x$goodsNum"
        tvTotalPrice.text = "￥$totalPrice"
        tvPayType.text = paymentMethod.displayName

        dialog.show()
    }

    override fun onGenerateQuotaOrderStart() {
        showLoadingDialog()
    }

    private fun showLoadingDialog() {
        // While a HUD is visible, a second start callback does not stack another one.
        if (loadingDialog?.isShowing == true) {
            return
        }

        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        loadingDialog!!.show()
    }

    /**
     * Only the HUD is dismissed here; the purchase continues when WxPaySuccessEvent arrives.
     */
    override fun onGenerateQuotaOrderSuccess() {
        loadingDialog?.dismiss()
    }

    override fun onGenerateQuotaOrderError(e: Throwable) {
        loadingDialog?.dismiss()
        toast(ResponseHelper.getErrorMessage(e))
    }

    @Suppress("unused")
    @Subscribe
    fun onWxEvent(event: WxPaySuccessEvent) {
        // query order state
        presenter?.checkOrderStatus()
    }

    @Suppress("unused")
    @Subscribe
    fun onWxEvent(event: WxPayErrorEvent) {
    }

    override fun onCheckOrderStatusStart() {
        showLoadingDialog()
    }

    override fun onCheckOrderStatusSuccess(orderStatus: Int?) {
        loadingDialog?.dismiss()

        // Status 1 finishes the screen and status 2 keeps it open with a toast. Status 0 asks the
        // user, and any other value, including null, shows a toast.
        when (orderStatus) {
            1 -> {
                // success
                toast(getString(R.string.buy_succeeded))

                // destroy current activity
                finish()
            }
            2 -> {
                // failed
                toast(getString(R.string.order_pay_failed))
            }
            0 -> {
                // unknown, ask user
                // show confirm dialog
                val dialog = TipsDialog(this)
                dialog.setContentText(R.string.whether_or_not_finished_pay)
                dialog.setOkBtnText(R.string.yes)
                dialog.setCancelText(getString(R.string.no))

                dialog.setCancelClickListener(DebouncedOnClickListener {
                    dialog.dismiss()
                })
                dialog.setOkClickListener(DebouncedOnClickListener {
                    dialog.dismiss()
                    finish()
                })
                dialog.show()
            }
            else -> {
                // unknown, show unknown
                toast(getString(R.string.order_pay_status_unknown))
            }
        }
    }

    override fun onCheckOrderStatusError(e: Throwable) {
        loadingDialog?.dismiss()
        toast(ResponseHelper.getErrorMessage(e))
    }

    override fun onDestroy() {
        // The HUD is dismissed before the activity window is torn down.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun isEventBusEnabled() = true
}
