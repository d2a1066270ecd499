/*
 * Shows a coupon link received through the intent and lets the user copy it, either by
 * long-pressing the link text or by tapping the copy button. Both paths go through copyLink, which
 * shows a toast instead of copying when the link is null or empty. No presenter logic is involved.
 */
package com.drabedex.app.teacher.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.frame.mvp.base.BasePresenter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.CopyUtil
import com.drabedex.app.teacher.utilitys.ToastUtile

class DispatchToPublicAccountActivity : BaseActivity<BasePresenter<*>>() {
    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The placeholder text only replaces the display. copyLink reads the extra again, so the
        // placeholder is never copied.
        findViewById<TextView>(R.id.tv_link).text = couponLink ?: getString(R.string.no_link)
        findViewById<TextView>(R.id.tv_link).setOnLongClickListener { v: View ->
            if (ClickDebouncer.check(v)) {
                return@setOnLongClickListener false
            }
            copyLink()
            true
        }
        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener { v: View? ->
            if (ClickDebouncer.check(v)) {
                return@setOnClickListener
            }
            copyLink()
        }
        return true
    }

    private val couponLink: String?
        private get() = intent?.getStringExtra(EXTRA_COUPON_LINK)

    private fun copyLink() {
        // Reading the getter once means the emptiness check and the copy use the same value.
        // isEmpty covers both null and empty, so the later !! cannot throw.
        val couponLink = couponLink
        if (TextUtils.isEmpty(couponLink)) {
            ToastUtile.showText(this, getString(R.string.link_is_empty))
            return
        }
        CopyUtil.copy(this, "coupon_link", couponLink!!)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_dispatch_coupon_link_to_public_account
    }

    companion object {
        private const val EXTRA_COUPON_LINK = "coupon_link"

        @JvmStatic
        fun start(context: Context, couponLink: String?) {
            val intent = Intent(context, DispatchToPublicAccountActivity::class.java)
            intent.putExtra(EXTRA_COUPON_LINK, couponLink)
            context.startActivity(intent)
        }
    }
}
