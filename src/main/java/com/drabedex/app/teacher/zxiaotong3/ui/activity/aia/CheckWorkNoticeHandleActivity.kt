/*
 * Lets a teacher confirm attendance for students one at a time, with the list, the current student
 * and the chosen status held by the presenter. The presenter drives the screen through view
 * callbacks: netStatus switches the page layout between content, empty and error, refreshDate
 * redraws the current student, and the pre/next callbacks report the ends of the list. Picking one
 * of two statuses sets presenter.type and redraws; saving sends status code 3 or 1, and
 * save-and-send first shows the message in a confirm dialog with the student's name highlighted.
 * After a successful save, a tips dialog opens, and closing it calls
 * presenter.handledCheckWorkStatus.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyHandleEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkNoticeHandlePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkNoticeHandleView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import kotlinx.android.synthetic.main.activity_checkwork_notice_handle.*

class CheckWorkNoticeHandleActivity : BaseActivity<CheckWorkNoticeHandlePresenter>(), CheckWorkNoticeHandleView, DialogInterface.OnDismissListener {


    // Built in initializationActivity; netStatus uses it, so it must not run before setup.
    lateinit var create: PageLayout

    override fun finishThis() {
        finish()
    }

    // The success tips dialog registers this activity as its dismiss listener, so closing that
    // dialog is what moves the presenter on.
    override fun onDismiss(dialog: DialogInterface) {
        presenter.handledCheckWorkStatus()
    }

    override fun handleCheckworkStatusSuccess() {
        TipsDialog(this).also {
            it.setTitleText("提示")
            it.setOkBtnText("知道了")
            // With no cancel button and outside taps disabled, the OK button is the usual way to
            // dismiss it.
            it.cancelBtnHidden()
            it.setContentText("您已处理完成${presenter.currentBaby.name}的考勤,请继续处理")
            it.setCanceledOnTouchOutside(false)
        }.also { it.setOnDismissListener(this) }.show()
    }

    override fun setPreEnable(b: Boolean) {
        // Only the false case has an effect, a toast at the start of the list; true does nothing.
        if (!b) {
            ToastUtile.showText(this, "第一个，前面没有了")
        }
    }

    override fun setNextEnable(b: Boolean) {
        if (!b) {
            ToastUtile.showText(this, "最后一个，没有更多了")
        }
    }

    // Re-renders from presenter.type rather than from dataInfo, so the status rows and send button
    // always match the current selection.
    override fun refreshDate(dataInfo: CheckWorkBabyHandleEntity) {
        Glide.with(this).load(dataInfo.headerimg).apply(RequestOptions.placeholderOf(R.drawable.ic_default_head)).into(head_img)
        name.text = if (dataInfo.name == null) "" else dataInfo.name
        rv_horse.isSelected = presenter.type == CheckWorkNoticeHandleView.Companion.TYPE.HOS
        rv_ingnore.isSelected = presenter.type == CheckWorkNoticeHandleView.Companion.TYPE.ING
        // Sending is allowed only for the ING status; choosing HOS greys out the send button.
        tv_save_send.isEnabled = presenter.type == CheckWorkNoticeHandleView.Companion.TYPE.ING
    }

    override fun netStatus(success: Boolean) {
        if (success) {
            // A successful load with no students shows the empty page instead of the content.
            if (presenter.babys.size <= 0) {
                create.showEmpty()
            } else {
                create.hide()

            }
        } else {
            create.showError()
        }
    }

    override fun enableChangeBabyInfo(enable: Boolean) {
        iv_pre.isEnabled = enable
        iv_next.isEnabled = enable
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_xian.visibility = View.INVISIBLE
        tv_title.text = "考勤状态确认"
        // Wraps the body layout so loading, empty and error states can replace it.
        create = PageLayout.Builder(this).initPage(body as LinearLayout).create()
    }

    override fun iPresenter(): CheckWorkNoticeHandlePresenter = CheckWorkNoticeHandlePresenter(this)

    override fun initViewClickListeners() {
        img_back.setOnClickListener(this)
        iv_pre.setOnClickListener(this)
        iv_next.setOnClickListener(this)
        rv_horse.setOnClickListener(this)
        rv_ingnore.setOnClickListener(this)
        tv_save.setOnClickListener(this)
        tv_save_send.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        if (v == img_back) {
            onBackPressed()
        } else if (v == iv_pre) {
            presenter.preBaby()
        } else if (v == iv_next) {
            presenter.nextBaby()

        } else if (v == rv_horse) {
            // The status choice is kept only in the presenter until save; refreshDate is called
            // again to show it.
            presenter.type = CheckWorkNoticeHandleView.Companion.TYPE.HOS
            refreshDate(presenter.currentBaby)
        } else if (v == rv_ingnore) {
            presenter.type = CheckWorkNoticeHandleView.Companion.TYPE.ING
            refreshDate(presenter.currentBaby)
        } else if (v == tv_save) {
            // Saving with no status chosen shows a toast and stops here.
            if (presenter.type == null) {
                showToast("请选择考勤状态")
                return
            }
            // HOS maps to status code 3 and anything else to 1; the send path below uses the same
            // mapping.
            presenter.savaStudentCheckingIn(if (presenter.type == CheckWorkNoticeHandleView.Companion.TYPE.HOS) 3 else 1)

        } else if (v == tv_save_send) {

            if (presenter.type == null) {
                showToast("请选择考勤状态")
            } else {
                TipsDialog(this).also {
                    it.setTitleText("发送考勤通知")
                    it.setOkBtnText("确定")
                    it.setCancelText("取消")
                    it.setContentText(setSpecifiedTextsColor(presenter.currentBaby.msgEntity.msg, presenter.currentBaby.name, Color.parseColor("#48A936")))
                    it.setCanceledOnTouchOutside(false)
                }.also { it.setOkClickListener { presenter.sendClockingInMessage(if (presenter.type == CheckWorkNoticeHandleView.Companion.TYPE.HOS) 3 else 1) } }.show()
            }

            // Logged on every click of this button, even when no status is chosen or the dialog is
            // later cancelled.
            MobclickAgent.onEvent(this, "FIND_CLICK_33")
        }
    }

    // Colours each non-overlapping occurrence of specifiedTexts in text. For example, text "ab Tom
    // cd Tom" with "Tom" finds index 3, moves start to 6, then finds 4 in the rest, which gives 10
    // and moves start to 13. The empty rest then ends the loop, so spans cover [3,6) and [10,13).
    fun setSpecifiedTextsColor(text: String, specifiedTexts: String, color: Int): SpannableStringBuilder {
        // When either string is empty, a two-space placeholder is returned instead of the message.
        if (TextUtils.isEmpty(specifiedTexts) || TextUtils.isEmpty(text)) return SpannableStringBuilder("  ")
        var start = 0
        val sizeList = ArrayList<Int>()//保存特殊字符出现的位置
        val sizeOfTempText = specifiedTexts.length;
        var tempText = text
        do {
            val index = tempText.indexOf(specifiedTexts)
            if (index != -1) {
                // The index is relative to the cut-off rest, so start is added back to make it
                // absolute in text.
                val size = index + start
                sizeList.add(size)
                start = size + sizeOfTempText
                // Searching resumes after the whole match, so overlapping occurrences are not
                // coloured.
                tempText = text.substring(start)
            }
        } while (index != -1)
        val spannableStringBuilder = SpannableStringBuilder(text);
        for (i in sizeList) {
            val foregroundColorSpan = ForegroundColorSpan(color)
            // Each occurrence gets its own span object.
            spannableStringBuilder.setSpan(foregroundColorSpan, i, i + sizeOfTempText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }


    override fun initView(): Int = R.layout.activity_checkwork_notice_handle

    companion object {
        /**
         * Passes the student ids, class id, time and message id as string extras under fixed keys.
         */
        fun startActivity(context: Activity, studentIds: String, classId: String, time: String, id: String) {
            val intent = Intent(context, CheckWorkNoticeHandleActivity::class.java)
            intent.putExtra("STUDENTIDS", studentIds)
            intent.putExtra("CLASSID", classId)
            intent.putExtra("TIME", time)
            intent.putExtra("MSGID", id)

            context.startActivity(intent)
        }
    }
}
