/*
 * Lets the user edit a text passed in through the intent, shows the ending words beside it, and
 * saves the edit through the presenter. Tapping save sends the record ID and the edited text to
 * `updateText`. The presenter then reports back through the three `onUpdateText*` callbacks: start
 * shows a loading dialog, success returns the presenter's answer to the caller and closes the
 * screen, and error shows a toast. The presenter is created in `initData` with the school ID, and
 * the save click calls it with a null-safe call, so a missing presenter means the save is skipped
 * without notice.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.input.KeyBoardUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.presenter.aiCreation.TextEditingPresenter
import com.drabedex.app.teacher.ui.aiCreation.iview.TextEditingIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.ResponseHelper

class TextEditingActivity : BaseActivity<TextEditingPresenter>(), TextEditingIView {

    companion object {

        /**
         * Public because the same key is used for the input text and for the result extra, so
         * callers read the saved text back under this key.
         */
        const val ARG_TEXT:String = "text"
        /**学校ID*/
        private const val ARG_SCHOOL_ID = "school_id"

        /**记录ID*/
        private const val ARG_RECORD_ID = "record_id"

        /**结束语*/
        private const val ARG_ENDING_WORDS = "ending_words"

        /**
         * 获取跳转到当前页面的Intent
         *
         * @param context  上下文对象
         * @param schoolId 学校ID
         * @param recordId 记录ID
         * @param endingWords 结束语
         */
        @JvmStatic
        fun newIntent(context: Context,
                      schoolId: Int,
                      recordId: Int,
                      text:String?,
                      endingWords: String?,
        ): Intent {
            // The text and ending words may be null, in which case the views start out empty.
            return Intent(context, TextEditingActivity::class.java)
                .putExtra(ARG_SCHOOL_ID, schoolId)
                .putExtra(ARG_RECORD_ID, recordId)
                .putExtra(ARG_TEXT, text)
                .putExtra(ARG_ENDING_WORDS, endingWords)
        }
    }

    /**加载弹窗*/
    private var loadingDialog: KProgressHUD? = null

    //=== 基类实现 =================================================================================

    override fun enableTouchCloseKeyboard() = false

    override fun getContentResource() = R.layout.activity_ai_creation_text_editing

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<EditText>(R.id.et).setText(intent?.getStringExtra(ARG_TEXT))
        findViewById<TextView>(R.id.tv_ending_words).text = intent?.getStringExtra(ARG_ENDING_WORDS)
        findViewById<TextView>(R.id.tv_save).setOnClickListener(DebouncedOnClickListener { view ->
            val recordId = intent?.getIntExtra(ARG_RECORD_ID, -1) ?: -1
            if (recordId < 0) {
                ToastUtile.showText(this, "记录id为空")
                return@DebouncedOnClickListener
            }
            val text = findViewById<EditText>(R.id.et).text?.toString()
            // A null editor value is sent as an empty string rather than being skipped.
            presenter?.updateText(recordId, text ?: "")
        })
        return true
    }

    override fun initData() {
        super.initData()
        // A missing school ID falls back to -1 and, unlike the record ID, is not checked here.
        initPresenter(TextEditingPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))
    }

    //=== TextEditingIView ========================================================================

    override fun onUpdateTextStart() {
        showLoadingDialog()
    }

    /**
     * 显示加载弹窗
     */
    private fun showLoadingDialog() {
        // The guard keeps a second dialog from stacking on top of one that is still showing if the
        // start callback fires again.
        if (loadingDialog?.isShowing == true) {
            return
        }

        // The dialog cannot be cancelled, so the user cannot leave the screen while the save is
        // running.
        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        loadingDialog?.show()
    }

    override fun onUpdateTextSuccess(answer:String) {
        loadingDialog?.dismiss()
        // The result carries the answer from the presenter, not the local editor text.
        setResult(Activity.RESULT_OK, Intent().putExtra(ARG_TEXT,answer))
        finish()
    }

    override fun onUpdateTextError(e: Throwable) {
        // The screen stays open on failure, so the user can tap save again.
        loadingDialog?.dismiss()
        val errorMessage = ResponseHelper.getErrorMessage(e, "保存失败")
        ToastUtile.showText(this, errorMessage)
    }

    //=============================================================================================

    override fun onDestroy() {
        // The dialog is dismissed and the keyboard closed before the base teardown runs.
        loadingDialog?.dismiss()
        KeyBoardUtils.closeKeyboardIfNeed(this)
        super.onDestroy()
    }
}
