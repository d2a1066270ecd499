/*
 * Lets the user search for an organization by code and offers a link to the certification screen.
 * initializationActivity sets up the title bar, the tip text with its clickable tail and the click
 * listeners. onClick then either goes back or passes a non-empty search text to the presenter. The
 * link at the end of the tip opens CompileSchoolIFActivity as a new creation.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AccessionSearchAgenciesWithCodePresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesWithCodeView

import kotlinx.android.synthetic.main.activity_accession_search_agencies_withcode.*

class AccessionSearchAgenciesWithCodeActivity
    : BaseActivity<AccessionSearchAgenciesWithCodePresenter>()
        , AccessionSearchAgenciesWithCodeView
        , View.OnClickListener {
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_padding.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        view_xian.visibility = View.INVISIBLE
        tv_title.text = "加入机构"

        val tv_tip = findViewById<TextView>(R.id.tv_tip)
        tv_tip.text = getClickableSpan()
        // LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan; without
        // it the link text shows but does nothing.
        tv_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_compile.setOnClickListener(this)


        img_back.setOnClickListener(this)
        tv_search.setOnClickListener(this)
    }
    private fun getClickableSpan(): SpannableString {
        val span = SpannableString(" 注意：\n 机构代码目前为已认证机构的专属代码。\n 1、如您机构已认证成功，则可线下联系机构认证管理人索要机构代码加入机构。\n 2、如您的机构暂未进行认证，请务必进行认证获取机构代码！去认证")
        val clickableSpan = Clickable(
            View.OnClickListener {
                var intent = Intent(this, CompileSchoolIFActivity::class.java)
                intent.putExtra("PUBLISH_CAMPAIGN", false)
                intent.putExtra("NEWLY_CREATE", true)
                startActivity(intent)
            }
        )
        // The span runs from the fixed offset 92 to the end of the text, so the offset must be
        // changed whenever the tip text changes, and a text shorter than 92 characters would make
        // setSpan throw. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        span.setSpan(clickableSpan, 92, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
    // Taps are forwarded to the wrapped listener. updateDrawState does not call the superclass, so
    // the default link color and underline are not applied, and only the fixed text and background
    // colors are used.
    class Clickable(private val mListener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(v: View) {
            mListener.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#48A936")
            ds.bgColor = Color.parseColor("#ffffff")
        }
    }

    override fun iPresenter(): AccessionSearchAgenciesWithCodePresenter? = AccessionSearchAgenciesWithCodePresenter(this)

    override fun pageId(): Int = 0

    override fun onClick(v: View) {
        when(v){
            img_back -> onBackPressed()

            tv_search -> {
                // isNullOrEmpty rejects only null and empty text, so a blank string such as a
                // single space still reaches the presenter.
                if (view_search.getSearchText().isNullOrEmpty()){
                    ToastUtile.showText(v.context, "搜索内容为空")
                }else {
                    presenter?.searchAgencies(view_search.getSearchText())
                }
            }
        }
    }

    override fun initView(): Int = R.layout.activity_accession_search_agencies_withcode

    companion object {
        /**
         * The screen is opened with no extras, so it starts with an empty search box.
         */
        fun startActivity(context: Context){
            var intent = Intent(context, AccessionSearchAgenciesWithCodeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
