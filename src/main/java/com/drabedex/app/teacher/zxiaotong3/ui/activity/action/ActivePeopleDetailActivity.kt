/*
 * Detail screen for the activity-publisher badge: fixed title and explanation text, plus a line
 * whose trailing level part is coloured. The text arrives through getData, which
 * ActivePeopleDetailPresenter calls as the view. startActivity puts the caller's school grade into
 * the intent under ActivePeopleDetailView.SCHOOLGRADE.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActivePeopleDetailPresenter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActivePeopleDetailView

import kotlinx.android.synthetic.main.activity_active_people_detail.*

class ActivePeopleDetailActivity : BaseActivity<ActivePeopleDetailPresenter>(), ActivePeopleDetailView,View.OnClickListener{
    override fun iPresenter(): ActivePeopleDetailPresenter {
        return ActivePeopleDetailPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_active_people_detail
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_padding.layoutParams =LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,StatusBarUtil.getStatusBarHeight(this))

        // The divider stays in the layout but is hidden.
        view_xian.visibility =View.INVISIBLE
        tv_title.setText("慧拍活动达人")
        img_back.setOnClickListener(this)

        tv_content_tips.setText("在慧拍发布活动，发1个活动即为2级，同时点亮徽章，发布活动越多，等级越高。")
    }

    // Colours the last level.length characters of data. For example, data "当前等级：3级" (7 chars) with
    // level "3级" (2 chars) gives a span from 5 to 7. level must not be longer than data, or the
    // start index is negative and setSpan throws.
    override fun getData(data :String,level: String) {
        var mspan =SpannableString(data)
        mspan.setSpan(ForegroundColorSpan(Color.parseColor("#F5AB0B")),data.length- level.length,mspan.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv_text.setText(mspan)
    }

    companion object {
        /**
         * schoolGrade may be null and is put into the intent as it is.
         */
        fun startActivity(context: Context,schoolGrade: String?){
            var intent = Intent(context, ActivePeopleDetailActivity::class.java)
            intent.putExtra(ActivePeopleDetailView.SCHOOLGRADE,schoolGrade)
            context.startActivity(intent)
        }
    }

    // Only the back button is handled here.
    override fun onClick(v: View?) {
        if (v==img_back){
            onBackPressed()
        }
    }
}
