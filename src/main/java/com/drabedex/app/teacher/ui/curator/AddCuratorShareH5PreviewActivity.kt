/*
 * Shows a preview screen whose done button shares an invite link. The student id passed in through
 * start replaces the "{studentId}" placeholder in the SHARE_INVITE_PARENT_TO_ADD_CURATOR URL
 * template, and the result goes to ShareUtile.shareNewWX. The click first calls
 * InstallAppUtil.isWeixinAvilible; if that returns false, it only shows a toast and shares
 * nothing. Callers should open the screen through start so the extras are stored under the keys
 * this class reads back.
 */
package com.drabedex.app.teacher.ui.curator

import android.content.Context
import android.os.Bundle

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.frame.mvp.base.BasePresenter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.http.BaseUrls
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.base.BaseIView
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.dalbenor.app.utils.InstallAppUtil

import kotlin.jvm.JvmStatic

/**
 * 分享h5预览界面
 */
class AddCuratorShareH5PreviewActivity :
        BaseActivity<BasePresenter<BaseIView>>() {

    override fun getContentResource(): Int = R.layout.activity_add_curator_share_h5_preview

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<CommonCommitButton>(R.id.btn_done).setOnClickListener(DebouncedOnClickListener { _ ->
            if (!InstallAppUtil.isWeixinAvilible(this)) {
                ToastUtile.showText(this, "未安装微信")
                return@DebouncedOnClickListener
            }
            ShareUtile.shareNewWX(
                    this,
                    "慧拍AI",
                    null,
                    "点击链接，填写您的宝宝监护人信息",
                    BaseUrls.SHARE_INVITE_PARENT_TO_ADD_CURATOR.replace(
                            "{studentId}",
                            intent?.getStringExtra(STUDENT_ID) ?: ""
                    ),
                    null
            )
        })
        return false
    }

    companion object {

        /**
         * These keys are written by start and read in initView, so renaming a key on one side only
         * makes the read return null.
         */
        private const val STUDENT_ID = "student_id"
        private const val STUDENT_NAME = "student_name"
        private const val SCHOOL_ID = "school_id"

        /**
         * 跳转到指定页面
         */
        @JvmStatic
        fun start(context: Context, studentId: String?, studentName: String?, schoolId: String?) {
            context.startActivity(android.content.Intent(context,
                    AddCuratorShareH5PreviewActivity::class.java)
                    .putExtra(STUDENT_ID, studentId)
                    .putExtra(STUDENT_NAME, studentName)
                    .putExtra(SCHOOL_ID, schoolId)
            )
        }
    }
}
