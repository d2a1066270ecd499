/*
 * Runs a screen where the user builds a writing topic from preset option lists, asks the presenter
 * for text that arrives in chunks, and can then edit, copy or reuse that text. initData creates
 * the presenter with the school id from the intent and loads the presets. The presenter's
 * callbacks switch the state manager between loading, data and error. The option dialog edits
 * clones of the presenter's lists and writes them back only on confirm, and then the topic is
 * rebuilt by the presenter. The presenter's writingText flag is the shared guard: start, edit and
 * copy all refuse to act while a write is running.
 */
package com.drabedex.app.teacher.ui.aiCreation

import androidx.constraintlayout.widget.ConstraintLayout
import com.library.app.adapter.impl.SimpleViewHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.flexbox.FlexboxLayoutManager
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.SelectableString
import com.drabedex.app.teacher.data.entity.event.UseTextRecordEvent
import com.drabedex.app.teacher.presenter.aiCreation.TextWritingPresenter
import com.drabedex.app.teacher.ui.aiCreation.item.TopicOptionViewBinder
import com.drabedex.app.teacher.ui.aiCreation.iview.TextWritingIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.CopyUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import com.dalbenor.app.ui.common.widget.MaxHeightRecyclerView

import de.greenrobot.event.EventBus

import java.util.ArrayList

/**
 * Implements TextWritingIView so the presenter can report preset loading, chunked writing and
 * quota refreshes back to this screen.
 */
class TextWritingActivity : BaseActivity<TextWritingPresenter>(),
    TextWritingIView {
    /**
     * Created in initView and used to show loading, data or error for the content area as the
     * preset request progresses.
     */
    private var stateManager: SimpleStateManager? = null
    /**
     * Error view returned by StateUtils; onGetPresetsError puts the request's error message into
     * it.
     */
    private var dataErrorView: DataErrorView? = null
    /**
     * Launches TextEditingActivity. It is registered in initView and unregistered in onDestroy.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    override fun initView(savedInstanceState: Bundle?): Boolean {
        stateManager = SimpleStateManager()
        // component1() keeps only the first value returned by initStateManager. The retry listener
        // reloads the presets.
        dataErrorView = StateUtils.initStateManager(
            stateManager!!,
            findViewById<ConstraintLayout>(R.id.cl_content),
            View.OnClickListener { v -> presenter?.getTextPresets() },
            R.id.title_bar,
            true,
            findViewById(R.id.tv_copy_text),
            findViewById(R.id.nsv)
        ).component1()
        findViewById<DrawableTextView>(R.id.tv_literary_form).setOnClickListener(DebouncedOnClickListener { v ->
            showTopicOptionsDialog(
                TOPIC_OPTION_TYPE_LITERARY_FORMS
            )
        })
        findViewById<DrawableTextView>(R.id.tv_keywords).setOnClickListener(DebouncedOnClickListener { v ->
            showTopicOptionsDialog(
                TOPIC_OPTION_TYPE_KEYWORDS
            )
        })
        findViewById<DrawableTextView>(R.id.tv_category).setOnClickListener(DebouncedOnClickListener { v ->
            showTopicOptionsDialog(
                TOPIC_OPTION_TYPE_CATEGORIES
            )
        })
        findViewById<ImageView>(R.id.iv_clear_topic).setOnClickListener(DebouncedOnClickListener { v ->
            (findViewById<View>(R.id.et_topic) as EditText).setText(
                ""
            )
        })
        // An empty topic is rejected with a toast. A request is also refused while
        // presenter.writingText is true, so only one write runs at a time.
        findViewById<TextView>(R.id.tv_start_writing).setOnClickListener(DebouncedOnClickListener { v ->
            val topic = (findViewById<View>(R.id.et_topic) as EditText).text.toString()
            if (topic.isEmpty()) {
                ToastUtile.showText(this, "还未确定文案主题")
                return@DebouncedOnClickListener
            }
            if (presenter?.writingText == true) {
                ToastUtile.showText(this, "正在撰写中")
                return@DebouncedOnClickListener
            }
            presenter?.startWritingText(topic)
        })
        // Unregisters a launcher left by an earlier initView call before a new one is registered,
        // so two registrations are never held at once.
        if (activityResultLauncher != null) {
            activityResultLauncher!!.unregister()
        }
        // On RESULT_OK the edited "text" extra replaces the displayed latest text. A cancelled
        // result leaves the text unchanged.
        activityResultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result ->
                    if (result.getResultCode() == RESULT_OK) {
                        (findViewById<View>(R.id.tv_latest_text) as TextView).setText(result.getData()
                            ?.getStringExtra("text"))
                    }
                })
        // Refused while writing. It passes the school id and record id (-1 when the presenter is
        // null), the current text and the ending words.
        findViewById<TextView>(R.id.tv_edit_latest_text).setOnClickListener(DebouncedOnClickListener { v ->
            if (presenter?.writingText == true) {
                ToastUtile.showText(this, "正在撰写中")
                return@DebouncedOnClickListener
            }
            if (activityResultLauncher != null) {
                activityResultLauncher!!.launch(
                    TextEditingActivity.newIntent(
                        this@TextWritingActivity,
                        presenter?.schoolId ?: -1,
                        presenter?.textRecordId ?: -1,
                        (findViewById<View>(R.id.tv_latest_text) as TextView).getText()?.toString(),
                        presenter?.endingWords
                    )
                )
            }
        })
        val tvTextHistory = findViewById<TextView>(R.id.tv_text_history)
        tvTextHistory.setOnClickListener(DebouncedOnClickListener {
            TextRecordsActivity.start(
                this@TextWritingActivity,
                presenter?.schoolId, false
            )
        })
        // Refused while writing or when there is no text. Otherwise the text and the ending words
        // are joined by a blank line, so "Hi" and "Bye" give "Hi\n\nBye".
        findViewById<TextView>(R.id.tv_copy_text).setOnClickListener(DebouncedOnClickListener { v ->
            if (presenter?.writingText == true) {
                ToastUtile.showText(this, "正在撰写中")
                return@DebouncedOnClickListener
            }
            val text = (findViewById<View>(R.id.tv_latest_text) as TextView).getText()?.toString()
            if (text.isNullOrEmpty()) {
                ToastUtile.showText(this, "没有可复制的内容")
                return@DebouncedOnClickListener
            }
            val replyText =
                text + "\n\n" + presenter?.endingWords
            CopyUtil.copy(this, "aiCreationText2", replyText)
            // The joined text is copied to the clipboard and posted as a UseTextRecordEvent for
            // any subscriber, and then this screen closes.
            EventBus.getDefault().post(UseTextRecordEvent(replyText))
            finish()
        })
        // The title bar's right button opens the quota screen for the school id read from the
        // intent, or -1 when that extra is absent.
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(
            DebouncedOnClickListener { v ->
                TextQuotasActivity.start(
                    this@TextWritingActivity,
                    intent?.getIntExtra(ARG_SCHOOL_ID, -1)
                )
            })
        return true
    }

    override fun getContentResource(): Int {
        return R.layout.activity_ai_creation_text_writing
    }

    /**
     * selectedOptions holds clones of the presenter's list for this type. Toggling inside the
     * dialog therefore leaves the presenter untouched until confirm, and cancel simply throws the
     * clones away.
     */
    private fun showTopicOptionsDialog(type: Int) {
        val selectedOptions = ArrayList<SelectableString>()
        val dialog: SimpleDialog = SimpleDialog.Builder()
            .setThemeResId(com.library.app.ui.R.style.Dialog_Transparent_LightDim)
            .setLayoutResId(R.layout.dialog_ai_creation_text_topic_options)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setHorizontalMargin(ResUtils.dp2px(this, 16f))
            .setClickListener(R.id.tv_cancel) { dialog1, which -> dialog1.dismiss() }
            .setClickListener(R.id.tv_confirm) { dialog1, which ->
                val et: EditText =
                    (dialog1 as SimpleDialog).findViewById<EditText>(R.id.et_custom_option)
                // A typed custom option is kept only when it is non-empty and its text does not
                // already match one of the listed options.
                val customOption = et.getText()?.toString()
                var customSelectableString: SelectableString? = null
                if (!TextUtils.isEmpty(customOption) && !isOptionExists(
                        customOption,
                        selectedOptions
                    )
                ) {
                    customSelectableString = SelectableString(customOption)
                    customSelectableString.isSelected = true
                }
                // Literary forms and categories are single-choice. A custom entry together with an
                // already selected preset keeps the dialog open and shows a toast instead of
                // saving.
                if (customSelectableString != null && (type != TOPIC_OPTION_TYPE_KEYWORDS)) {
                    for (option in selectedOptions) {
                        if (option.isSelected) {
                            ToastUtile.showText(this, "该类型仅支持单选，请先取消上面选中的常用词")
                            return@setClickListener
                        }
                    }
                }
                // type chooses which presenter list is overwritten and which label shows the
                // result.
                var options: ArrayList<SelectableString>? = null
                var tvValues: TextView? = null
                when (type) {
                    TOPIC_OPTION_TYPE_LITERARY_FORMS -> {
                        options = presenter?.literaryForms
                        tvValues = findViewById<DrawableTextView>(R.id.tv_literary_form)
                    }

                    TOPIC_OPTION_TYPE_KEYWORDS -> {
                        options = presenter?.keywords
                        tvValues = findViewById<DrawableTextView>(R.id.tv_keywords)
                    }

                    TOPIC_OPTION_TYPE_CATEGORIES -> {
                        options = presenter?.categories
                        tvValues = findViewById<DrawableTextView>(R.id.tv_category)
                    }
                }
                // options refers to the presenter's own list, so clear and addAll change presenter
                // state in place. The custom entry, already marked selected, goes last.
                options?.clear()
                options?.addAll(selectedOptions)
                if (customSelectableString != null) options?.add(
                    customSelectableString
                )
                // Joins the selected strings with '、', adding the separator before every item
                // after the first. For example, selected "A" and "C" with "B" unselected give
                // "A、C".
                val sb = StringBuilder()
                var selectedOptionsCount = 0
                if (options != null) {
                    for (option in options!!) {
                        if (option.isSelected) {
                            selectedOptionsCount++
                            if (selectedOptionsCount > 1) {
                                sb.append('、')
                            }
                            sb.append(option.str)
                        }
                    }
                }
                tvValues?.setText(sb.toString())
                (findViewById<View>(R.id.et_topic) as EditText).setText(presenter?.makeTopicText())
                dialog1.dismiss()
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build(this)
        // Height is capped at 100dp so a long option list scrolls inside the dialog. The flexbox
        // manager wraps options into rows.
        dialog.show()
        val rvOptions = dialog.findViewById<MaxHeightRecyclerView>(R.id.rv_options)
        ViewUtils.closeDefaultAnimator(rvOptions)
        rvOptions.setMaxHeight(ResUtils.dp2px(rvOptions.getContext(), 100f))
        rvOptions.setLayoutManager(FlexboxLayoutManager(rvOptions.getContext()))
        var options: ArrayList<SelectableString>? = null
        when (type) {
            TOPIC_OPTION_TYPE_LITERARY_FORMS -> options = presenter?.literaryForms

            TOPIC_OPTION_TYPE_KEYWORDS -> options = presenter?.keywords

            TOPIC_OPTION_TYPE_CATEGORIES -> options = presenter?.categories
        }
        // Cloning each entry keeps the dialog's selection flags separate from the presenter's
        // objects.
        if (options != null) {
            for (option in options!!) {
                selectedOptions.add(option.clone())
            }
        }
        val adapter: SimpleAdapter = SimpleAdapter(selectedOptions)
        val itemContract = ItemContracts.simple()
        // Every item uses TopicOptionViewBinder. The click listeners reach it through the shared
        // info under the "shared_listeners" key.
        itemContract.setFallbackViewBinderFactory(Factory<BaseItemViewBinder<*, SimpleViewHolder>, Int> { TopicOptionViewBinder() })
        adapter.setItemContract(itemContract)
        val listeners: ItemClickListeners = ItemClickListeners.Builder()
            .click { adapter, v, position ->
                if (ClickDebouncer.check(v)) return@click
                val item = selectedOptions[position]
                var selectedOptionsChanged = false
                // Selecting an unselected item in a single-choice type first clears every other
                // selection and refreshes all rows. For example, with B selected, tapping A clears
                // B, and then A is toggled on. Tapping a selected item only deselects it, so no
                // selection at all is possible.
                if (!item.isSelected) {
                    // 关键词支持多选，其它类型单选
                    if (type != TOPIC_OPTION_TYPE_KEYWORDS) {
                        for (option in selectedOptions) {
                            if (option.isSelected) {
                                selectedOptionsChanged = true
                                option.isSelected = false
                            }
                        }
                        if (selectedOptionsChanged && adapter != null) adapter.notifyDataSetChanged()
                    }
                }
                item.isSelected = !item.isSelected
                if (adapter != null) adapter.notifyItemChanged(position)
            }
            .build()
        adapter.setItemSharedInfo(DefaultItemSharedInfo().put("shared_listeners", listeners))
        rvOptions.setAdapter(adapter)
    }

    /**
     * Linear scan by text. TextUtils.equals treats two nulls as equal, so a null option matches an
     * item whose str is null.
     */
    private fun isOptionExists(
        option: String?,
        options: ArrayList<SelectableString>
    ): Boolean {
        for (item in options) {
            if (TextUtils.equals(option, item.str)) return true
        }
        return false
    }

    /**
     * The presenter is created here rather than in initView with the school id, defaulting to -1.
     * It then fetches the presets, which calls onGetPresetsStart and then success or error.
     */
    override fun initData() {
        super.initData()
        initPresenter(TextWritingPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))
        presenter?.getTextPresets()
    }

    override fun onGetPresetsStart() {
        stateManager?.showLoading()
    }

    /**
     * Clears the three option labels. The title shows the available quota, and a null quota is
     * shown as "0".
     */
    override fun onGetPresetsSuccess(availableQuota: Long?, endingWords: String?) {
        stateManager?.showData()
        findViewById<DrawableTextView>(R.id.tv_literary_form).setText(null)
        findViewById<DrawableTextView>(R.id.tv_keywords).setText(null)
        findViewById<DrawableTextView>(R.id.tv_category).setText(null)
        (findViewById<View>(R.id.title_bar) as ThemeStatusBarView).setRightText(
            String.format(
                getString(R.string.available_quota_s_times),
                if (availableQuota != null) availableQuota.toString() else "0"
            )
        )
        (findViewById<View>(R.id.tv_ending_words) as TextView).setText(endingWords)
    }

    /**
     * Switches to the error state. The error view shows the message from ResponseHelper for the
     * failure.
     */
    override fun onGetPresetsError(e: Throwable) {
        stateManager?.showError()
        dataErrorView?.setText(ResponseHelper.getErrorMessage(e))
    }


    /**
     * Turns off start, edit and copy until the write succeeds or fails.
     */
    override fun onWritingTextStart() {
        setButtonsEnable(false)
    }

    /**
     * The first chunk clears any earlier text and reveals the edit button. Every chunk is then
     * appended, so the text grows as the chunks arrive.
     */
    override fun onWritingTextChunkSuccess(chunk: String, isFirstChunk: Boolean) {
        if (isFirstChunk) {
            (findViewById<View>(R.id.tv_latest_text) as TextView).setText(null)
            ViewUtils.visible(findViewById<TextView>(R.id.tv_edit_latest_text))
        }
        (findViewById<View>(R.id.tv_latest_text) as TextView).append(chunk)
    }

    /**
     * Gives the presenter whatever text is shown now, which may still be partial while chunks are
     * arriving.
     */
    override fun getReplyContent(): String? {
        return (findViewById<View>(R.id.tv_latest_text) as TextView).getText()
            ?.toString()
    }

    /**
     * Buttons come back and the quota in the title is fetched again after a completed write.
     */
    override fun onWritingTextSuccess() {
        setButtonsEnable(true)
        ToastUtile.showText(this, "撰写完成")
        presenter?.refreshAvailableQuota()
    }

    /**
     * Buttons are re-enabled and the error message is shown, with a fallback text when
     * ResponseHelper has none.
     */
    override fun onWritingTextError(e: Throwable) {
        setButtonsEnable(true)
        e.printStackTrace()
        ToastUtile.showText(this, ResponseHelper.getErrorMessage(e, "出错了"))
    }

    /**
     * Toggles the three buttons that would otherwise act on text while it is still being written.
     */
    private fun setButtonsEnable(enable: Boolean) {
        findViewById<TextView>(R.id.tv_start_writing).setEnabled(enable)
        findViewById<TextView>(R.id.tv_edit_latest_text).setEnabled(enable)
        findViewById<TextView>(R.id.tv_copy_text).setEnabled(enable)
    }

    override fun onRefreshAvailableQuotaStart() {
    }

    /**
     * Rewrites the title's quota text with the same format used when the presets load.
     */
    override fun onRefreshAvailableQuotaSuccess(availableQuota: Long) {
        (findViewById<View>(R.id.title_bar) as ThemeStatusBarView).setRightText(
            String.format(
                getString(R.string.available_quota_s_times),
                availableQuota.toString()
            )
        )
    }

    /**
     * Only a toast is shown. The previous quota text stays in the title.
     */
    override fun onRefreshAvailableQuotaError(e: Throwable) {
        ToastUtile.showText(this, ResponseHelper.getErrorMessage(e, "可用额度刷新失败"))
    }

    /**
     * Refreshes the quota whenever the screen comes back from the background, for example after
     * returning from the quota or history screens.
     */
    override fun onRestart() {
        super.onRestart()
        presenter?.refreshAvailableQuota()
    }

    /**
     * Drops the result launcher registration before the activity is destroyed.
     */
    override fun onDestroy() {
        if (activityResultLauncher != null) {
            activityResultLauncher!!.unregister()
        }
        super.onDestroy()
    }

    /**
     * The TOPIC_OPTION_TYPE values pick the presenter list and label for the dialog. ARG_SCHOOL_ID
     * is read back with -1 as the default.
     */
    companion object {
        private const val ARG_SCHOOL_ID = "school_id"
        private const val TOPIC_OPTION_TYPE_LITERARY_FORMS = 1
        private const val TOPIC_OPTION_TYPE_KEYWORDS = 2
        private const val TOPIC_OPTION_TYPE_CATEGORIES = 3

        /**
         * Starts this screen with the given school id as an extra, which initData and the quota
         * button read later.
         */
        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            context.startActivity(
                Intent(context, TextWritingActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId)
            )
        }
    }
}
