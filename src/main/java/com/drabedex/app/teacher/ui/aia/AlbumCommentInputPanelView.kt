/*
 * Bottom input bar for album comments that switches among publish, reply and modify modes and
 * reports the mode and text when send is tapped. init inflates the layout, styles the bar, starts
 * in publish mode and wires a watcher so send is enabled only while the box has text. Each
 * setSendTypeAs method sets sendType, target, the box text and the hint together. The listener
 * receives only the mode and text, so callers read target to learn which comment a reply or edit
 * refers to. clearEditTextFocus falls back to publish mode when the box is empty.
 */
package com.drabedex.app.teacher.ui.aia

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.input.KeyBoardUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse

/**
 * 帖子评论底部输入面板
 */
class AlbumCommentInputPanelView : ConstraintLayout {

    companion object {
        // 发布 (评论)
        const val SEND_TYPE_PUBLISH = 0
        // 回复 (@用户名:)
        const val SEND_TYPE_REPLY = 1
        // 修改  (把内容填到输入框里面)
        const val SEND_TYPE_MODIFY = 2
    }

    private var etInput: EditText? = null
    private var tvSend: TextView? = null

    /**
     * Holds one of the SEND_TYPE constants; only those values are assigned here.
     */
    private var sendType: Int? = SEND_TYPE_PUBLISH

    /**
     * The comment being replied to or edited; null in publish mode, and writable only through the
     * setSendTypeAs methods.
     */
    var target: AlbumCommentResponse.BaseAlbumComment? = null
        private set

    var onSendClickListener: OnSendClickListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Adds the layout's children directly under this view; it must come before the
        // findViewById calls.
        inflate(context, R.layout.view_album_comment_input_panel, this)

        // bg
        setBackgroundColor(Color.parseColor("#FFF7F7F7"))

        // minHeight
        minHeight = ResUtils.dp2px(context, 36f)

        // paddings
        val padding = ResUtils.dp2px(context, 8f)
        setPaddingRelative(padding, padding, padding, padding)

        // clickable
        isClickable = true

        etInput = findViewById(R.id.et_input)
        tvSend = findViewById(R.id.tv_send)

        // init values
        setSendTypeAsPublish()

        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any character, whitespace included, enables send; an empty box disables it.
                tvSend?.isEnabled = !(s.isNullOrEmpty())
            }
        })

        tvSend?.setOnClickListener(DebouncedOnClickListener {
            // The text is passed as typed, without trimming.
            onSendClickListener?.onSendClicked(
                sendType,
                etInput?.text?.toString()
            )
        })
    }

    /**
     * 清除输入框焦点
     */
    fun clearEditTextFocus() {
        etInput?.clearFocus();
        // 输入框的状态重置
        if (etInput?.text?.length == 0) {
            setSendTypeAsPublish()
        }
    }

    /**
     * 输入框获取焦点，同时自动弹出键盘
     */
    fun requestEditTextFocus() {
        KeyBoardUtils.showKeyBoard(etInput)
        ViewUtils.setSelectionToEnd(etInput)
    }

    fun setSendTypeAsPublish() {
        sendType = SEND_TYPE_PUBLISH
        target = null
        etInput?.setText(null)
        etInput?.hint = context.getString(R.string.write_album_comment) + "(限300字以内)"
    }

    fun setSendTypeAsReply(replyTarget: AlbumCommentResponse.BaseAlbumComment) {
        // Dropping target when coming from another mode makes the comparison below clear the box.
        // Replying again to the same comment while already in reply mode keeps the draft.
        if (sendType != SEND_TYPE_REPLY) {
            target = null
        }

        sendType = SEND_TYPE_REPLY

        if (target != replyTarget) {
            etInput?.setText(null)
        }

        target = replyTarget

        etInput?.hint = "回复：@${replyTarget.userNickname}(限300字以内)"
    }

    fun setSendTypeAsModify(modifyTarget: AlbumCommentResponse.BaseAlbumComment) {
        if (sendType != SEND_TYPE_MODIFY) {
            target = null
        }

        sendType = SEND_TYPE_MODIFY

        // In modify mode the box is refilled with the comment's content only when the target
        // changes, so re-entering modify for the same comment keeps unsaved edits.
        if (target != modifyTarget) {
            etInput?.setText(modifyTarget.commentContent)
        }

        target = modifyTarget

        // The hint is the same one publish mode uses; the reply-style @ hint is not used here.
        etInput?.hint =
            context.getString(R.string.write_album_comment) + "(限300字以内)"
    }

    /**
     * 发布回调
     */
    interface OnSendClickListener {
        /**
         * 发布按钮被点击
         * @param sendType 发布类型：发布、回复、修改
         * @param text 输入框内容
         */
        fun onSendClicked(
            sendType: Int?,
            text: String?
        )
    }
}
