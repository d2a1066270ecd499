/*
 * Shows a page explaining two ways to pay for a parent-side VIP feature, lets the user pick a pay
 * type from a list, and sends the choice to the presenter. initializationActivity asks the
 * presenter for data and builds two texts with tappable parts: one opens customer service, one
 * copies a number to the clipboard, and one opens ObservationalNotesOrderActivity. onAuto fills
 * the RecyclerView with a PayTypeSettingAdapter. sure_btn reads the adapter's chooses map and
 * calls presenter.setPayType. onSetSuccess posts a PayTypeSettingEvent over EventBus and then
 * closes the screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.CustomerServiceUtils
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.PayTypeSettingEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PayTypeSettingEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PayTypeSettingPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PayTypeSettingAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.PayTypeSettingView

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_paytype_setting.*

import kotlin.ReplaceWith

@Deprecated("废弃", ReplaceWith("废弃"))
class PayTypeSettingActivity : BaseActivity<PayTypeSettingPresenter>(), PayTypeSettingView {
    companion object {
        /**
         * Intent extra key under which startActivity stores the school id; since it is a var,
         * reassigning it changes the key used by every later launch.
         */
        var SCHOOLID = "SCHOOLID"
        fun startActivity(context: Activity, schoolId: String) {
            val intent = Intent(context, PayTypeSettingActivity::class.java)
            intent.putExtra(SCHOOLID, schoolId)
            context.startActivity(intent)
        }
    }

    /**
     * On true, subscribers to PayTypeSettingEvent are notified before the screen closes; on false
     * nothing happens here, so the user stays on the page and can choose again.
     */
    override fun onSetSuccess(success: Boolean) {
        if (success) {
            EventBus.getDefault().post(PayTypeSettingEvent())
            finish()
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Until onAuto installs an adapter, recycle_view.adapter is null and sure_btn only shows
        // the choose-a-pay-type toast.
        presenter.getData()

        val content = "1、关于家长端VIP付费功能的开通，机构负责人可选择机构统一代付或者家长支付机构分成两种模式，详情请咨询慧拍客服或联系慧拍微信10000000000"
        val spString = SpannableString(content)
        val clickable1 = Clickable(onClickListener = {
            CustomerServiceUtils.startCustomerService(this@PayTypeSettingActivity)
        })
        val clickable2 = Clickable(onClickListener = {
            if (copy("10000000001")) {
                ToastUtile.showText(this@PayTypeSettingActivity, "复制成功")
            } else {
                ToastUtile.showText(this@PayTypeSettingActivity, "复制失败")
            }
        })
        // Each span ends at the match start plus the literal's length: 慧拍客服 is 4 characters, and
        // 慧拍微信 plus 11 digits is 15. If content is edited so that a literal no longer occurs,
        // indexOf returns -1 and setSpan throws, so the text, the searched literals and these
        // lengths must change together.
        spString.setSpan(clickable1, content.indexOf("慧拍客服"), content.indexOf("慧拍客服") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spString.setSpan(clickable2, content.indexOf("慧拍微信10000000000"), content.indexOf("慧拍微信10000000000") + 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod sends taps to the ClickableSpans; without it the spans are drawn but
        // never fire. highlightColor tints a span while it is being pressed.
        tv_one.movementMethod = LinkMovementMethod.getInstance()
        tv_one.highlightColor = Color.parseColor("#48A936")
        tv_one.text = spString


        val content1 = "2、机构统一代付方式为后付费，每月5日生成账单，您可以在我的--账单 中查看上月账单并进行支付"
        val spString1 = SpannableString(content1)
        val clickable3 = Clickable(onClickListener = {
            ObservationalNotesOrderActivity.startACtivity(this@PayTypeSettingActivity)
        })
        // The span runs from 我的 to the end of content1, which is 19 characters, so the whole tail
        // of the sentence is tappable.
        spString1.setSpan(clickable3, content1.indexOf("我的--账单 中查看上月账单并进行支付"), content1.indexOf("我的--账单 中查看上月账单并进行支付") + 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_two.movementMethod = LinkMovementMethod.getInstance()
        tv_two.highlightColor = Color.parseColor("#48A936")
        tv_two.text = spString1
    }

    /**
     * Puts copyStr on the system clipboard as plain text with the label simple text. Any exception
     * from the service lookup, the cast or setPrimaryClip returns false instead of crashing, and
     * the caller shows the matching toast.
     */
    fun copy(copyStr: String): Boolean {
        try {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("simple text", copyStr))
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Span that draws its text green and underlined and hands taps to the given lambda.
     * updateDrawState does not call super, so the default link colour is replaced entirely.
     */
    inner class Clickable(var onClickListener: () -> Unit) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#48A936")
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }

    override fun initViewClickListeners() {
        sure_btn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            sure_btn -> {
                // The adapter stays null until onAuto installs it. Only the first entry
                // in chooses is sent to the presenter.
                if (((recycle_view.adapter as? PayTypeSettingAdapter)?.chooses?.size ?: 0) > 0) {
                    // The unchecked cast is reached only after the safe-cast check above has found
                    // a non-empty chooses map.
                    presenter.setPayType((recycle_view.adapter as PayTypeSettingAdapter).chooses.values.elementAt(0).tag)
                } else {
                    ToastUtile.showText(this, "请选择付费方式")
                }
            }


        }
    }

    override fun iPresenter(): PayTypeSettingPresenter {
        return PayTypeSettingPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_paytype_setting
    }

    override fun onAuto(dataBean: ArrayList<PayTypeSettingEntity>) {
        recycle_view.layoutManager = LinearLayoutManager(this@PayTypeSettingActivity)
        // AiHomePresenter.chooseAiSchool must already be set when this callback runs, otherwise
        // the !! throws. Its payType is passed to the adapter together with the list.
        recycle_view.adapter = PayTypeSettingAdapter(dataBean, this@PayTypeSettingActivity, AiHomePresenter.chooseAiSchool!!.payType)
        (recycle_view.adapter as PayTypeSettingAdapter).setEmptyView(false, LayoutInflater.from(this@PayTypeSettingActivity).inflate(R.layout.layout_empty_content, null).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) })
    }


    override fun pageId(): Int {
        return 0
    }
}
