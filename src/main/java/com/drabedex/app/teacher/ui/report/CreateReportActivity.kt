/*
 * Lets the user report a piece of content. The user picks one or more reasons in a two-column
 * checkbox grid, writes a required description of up to 200 characters, and can add up to nine
 * images through AddImageHelper and some contact text. The launching intent must carry the content
 * type, or setup stops and the screen closes. On commit, the checked reasons and form text go to
 * ReportPresenter.createReport. The create-report callbacks disable and re-enable the commit
 * button around a single loading dialog held in loadingDialog, and a success also closes the
 * screen.
 */
package com.drabedex.app.teacher.ui.report

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.ItemContracts
import com.library.app.adapter.utils.PositionProvider
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.input.TextWatcherAdapter
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.SelectableString
import com.drabedex.app.teacher.presenter.report.ReportPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.report.iview.CreateReportIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import kotlin.jvm.JvmStatic

class CreateReportActivity : BaseActivity<ReportPresenter>(), CreateReportIView {
    /**
     * Assigned in initView, and the commit handler reads its images, so it must exist before any
     * submit.
     */
    private lateinit var addImageHelper: AddImageHelper
    /**
     * The adapter displays this list and the commit handler reads it, while the click listener
     * writes isSelected into it by adapter position. Positions and list order must stay aligned.
     */
    private lateinit var reasons: ArrayList<SelectableString>
    /**
     * Stays null until the first submit shows the dialog, and later submits reuse the same field.
     */
    private var loadingDialog: KProgressHUD? = null

    companion object {
        private const val ARG_REPORT_CONTENT_TYPE = "reportContentType"
        private const val ARG_REPORT_CONTENT_ID = "reportContentId"
        @JvmStatic
        fun start(context: Context, reportContentType: Int, reportContentId: Int?) {
            context.startActivity(Intent(context, CreateReportActivity::class.java)
                .putExtra(ARG_REPORT_CONTENT_TYPE, reportContentType)
                .apply { if (reportContentId != null) putExtra(ARG_REPORT_CONTENT_ID, reportContentId) }
            )
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_create_report
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The hasExtra check tells a missing type apart from a stored value, so a missing type
        // becomes null here.
        val reportContentType = if (intent.hasExtra(ARG_REPORT_CONTENT_TYPE))
            intent.getIntExtra(ARG_REPORT_CONTENT_TYPE, -1)
        else null
        if (reportContentType == null) {
            Toaster.show("举报的内容类型为空")
            finish()
            return false
        }
        // Multi-choice takes precedence over required for the suffix, so this title gets a red
        // asterisk followed by the hint-coloured multi-choice suffix.
        findViewById<TextView>(R.id.tv_reason_title).text = buildTitleText("举报内容问题", isMultiChoice = true)
        findViewById<TextView>(R.id.tv_desc_title).text = buildTitleText("问题描述")
        findViewById<TextView>(R.id.tv_images_title).text = buildTitleText("问题截图", isRequired = false)
        findViewById<TextView>(R.id.tv_contact_title).text = buildTitleText("联系方式", isRequired = false)
        findViewById<RecyclerView>(R.id.rv_reasons).layoutManager = GridLayoutManager(this, 2)
        reasons = ArrayList()
        reasons.add(SelectableString("有害信息"))
        reasons.add(SelectableString("色情低俗"))
        reasons.add(SelectableString("引人不适"))
        reasons.add(SelectableString("谩骂攻击"))
        reasons.add(SelectableString("违法违规"))
        reasons.add(SelectableString("侵权"))
        reasons.add(SelectableString("其他"))
        SimpleAdapter(reasons).apply {
            setItemContract(ItemContracts.simple().apply {
                setFallbackViewBinderFactory { ReasonItemViewBinder() }
            })

            // After a tap, the checkbox's new checked state is copied into reasons at the tapped
            // position. The cast requires the clicked view to be a CheckBox.
            val itemClickListeners = ItemClickListeners.Builder()
                .click { _, v, position -> reasons[position].isSelected = (v as CheckBox).isChecked }
                .build()
            // This key must match the one ReasonItemViewBinder.onCreate reads, or items get no
            // click handling.
            setItemSharedInfo(DefaultItemSharedInfo().put("shared_listeners", itemClickListeners))
        }.also {
            findViewById<RecyclerView>(R.id.rv_reasons).adapter = it
        }

        // 32dp is converted to pixels for the image cell size.
        val imageSize = ResUtils.dp2px(this, 32f)
        addImageHelper = AddImageHelper(
            this,
            findViewById(R.id.rv_images),
            imageSize.toFloat(),
            itemSpanCount = 5,
            maxImages = 9
        )

        findViewById<TextView>(R.id.tv_desc_char_count).text = "0/200"
        // The length filter caps input at 200, so the counter set by the watcher below tops out at
        // 200/200.
        findViewById<EditText>(R.id.et_desc).filters = arrayOf(InputFilter.LengthFilter(200))
        findViewById<EditText>(R.id.et_desc).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s == null) {
                    findViewById<TextView>(R.id.tv_desc_char_count).text = "0/200"
                } else {
                    findViewById<TextView>(R.id.tv_desc_char_count).text = "${s.length}/200"
                }
            }

        })
        findViewById<EditText>(R.id.et_contact).filters = arrayOf(InputFilter.LengthFilter(100))

        findViewById<DrawableTextView>(R.id.tv_commit).setOnClickListener(
            DebouncedOnClickListener {
                // Only checked reasons with non-null, non-empty text are kept, in list order. For
                // example, checking the second and last entries yields those two strings in that
                // order.
                val selectedReasons = ArrayList<String>()
                for (item in reasons) {
                    if (item.isSelected) {
                        item.str?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            selectedReasons.add(it)
                        }
                    }
                }
                if (selectedReasons.isEmpty()) {
                    Toaster.show("还未选择举报内容问题")
                    return@DebouncedOnClickListener
                }

                // The text is trimmed first, so a description of only spaces counts as empty and
                // is rejected.
                val content = findViewById<EditText>(R.id.et_desc).text?.toString()?.trim()
                if (content.isNullOrEmpty()) {
                    Toaster.show("还未填写问题描述")
                    return@DebouncedOnClickListener
                }

                val images = addImageHelper.images
                // Contact text is optional and is passed on without validation, possibly empty.
                val contact = findViewById<EditText>(R.id.et_contact).text?.toString()?.trim()
                // The id is read again on each submit, and an absent extra gives null.
                val reportContentId = if (intent.hasExtra(ARG_REPORT_CONTENT_ID))
                    intent.getIntExtra(ARG_REPORT_CONTENT_ID, -1)
                else null
                // If presenter is null the call is skipped and the user gets no feedback.
                presenter?.createReport(
                    reasons = selectedReasons,
                    description = content,
                    images = images,
                    contact = contact,
                    reportContentType = reportContentType,
                    reportContentId = reportContentId
                )
            }
        )

        findViewById<ThemeStatusBarView>(R.id.title_bar)
            .setRightBtnClickListener(
                DebouncedOnClickListener {
                    ReportRecordsActivity.start(this)
                }
            )

        return true
    }

    /**
     * Builds a section title from the label, an optional red asterisk and a hint-coloured suffix.
     * For example, with isRequired false the result is the label followed directly by the
     * optional-field suffix, with no asterisk.
     */
    private fun buildTitleText(
        part1: String,
        isRequired: Boolean = true,
        isMultiChoice: Boolean = false
    ): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(part1)

        if (isRequired) {
            builder.append(" ")
            // The span is attached only to the appended asterisk, so the label before it keeps the
            // default colour.
            builder.append("*", ForegroundColorSpan(Color.RED), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val part3 = if (isMultiChoice) {
            "（多选）"
        } else if (isRequired) {
            "（必填）"
        } else {
            "（选填）"
        }
        builder.append(
            part3,
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextHint)),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    override fun initData() {
        super.initData()

        // The presenter is constructed with this activity as its view.
        initPresenter(ReportPresenter(this))
    }

    /**
     * Disabling the button stops repeat submits while a request is pending, on top of the click
     * debounce.
     */
    override fun onCreateReportStart() {
        findViewById<DrawableTextView>(R.id.tv_commit).isEnabled = false
        showLoadingDialog()
    }

    /**
     * A null message falls back to a default text, and the screen closes after the toast.
     */
    override fun onCreateReportSuccess(msg: String?) {
        Toaster.show(msg ?: "提交成功")
        findViewById<DrawableTextView>(R.id.tv_commit).isEnabled = true
        loadingDialog?.dismiss()
        finish()
    }

    /**
     * The form keeps its contents on failure, so the user can correct it and submit again.
     */
    override fun onCreateReportError(e: Throwable) {
        Toaster.show(ResponseHelper.getErrorMessage(e, "提交失败"))
        findViewById<DrawableTextView>(R.id.tv_commit).isEnabled = true
        loadingDialog?.dismiss()
    }

    private fun showLoadingDialog() {
        // 检查Dialog是否已经显示
        if (loadingDialog?.isShowing == true) {
            return
        }

        // A new HUD is built only when none is showing. It cannot be cancelled, so it stays until
        // a result callback or onDestroy dismisses it.
        loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)  // 设置样式为无限循环
            .setCancellable(false)                            // 不可以手动取消
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)                               // 背景灰度罩层的不透明度
            .apply {
                show()
            }
    }

    override fun onDestroy() {
        // Dismissing before the activity is torn down keeps the dialog from outliving its window.
        loadingDialog?.dismiss()

        super.onDestroy()
    }

    /**
     * Binds one SelectableString to a checkbox row and attaches the shared click listeners when
     * each view holder is created.
     */
    private class ReasonItemViewBinder : BaseItemViewBinder<SelectableString, SimpleViewHolder>() {
        override fun onCreate(viewHolder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
            super.onCreate(viewHolder, sharedInfo)
            // The listeners come from the shared info under the same key set when the adapter was
            // built.
            ItemClickUtils.bindItemClick(
                viewHolder,
                sharedInfo.get<Any>("shared_listeners"),
                getAdapter(sharedInfo),
                PositionProvider.DEFAULT
            )
        }

        override fun getLayoutResource(): Int = R.layout.item_report_reason

        override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
            val item = castData(itemDataInfo.itemData)
            // The checked state is set from the data on every bind, so recycled rows do not keep
            // another item's check.
            holder.setText(R.id.cb, item.str)
            holder.setChecked(R.id.cb, item.isSelected)
        }
    }
}
