/*
 * Binds a reply row in the album comment list, reusing the parent binder for avatar, author, time,
 * content and action buttons, and adding a reply-target text. Both texts are ExpandableTextViews
 * whose taps toggle their mode and store it on the bound reply. onBind restores those modes, so a
 * recycled row keeps each text expanded or collapsed as the user left it.
 */
package com.drabedex.app.teacher.ui.aia.item

import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.expandable.text.action.TextAction
import com.library.app.expandable.widget.ExpandableTextView
import com.library.app.utils.ResUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse

/**
 * 回复评论
 */
class AlbumCommentReplyViewBinder : AlbumCommentViewBinder<AlbumCommentResponse.AlbumCommentReply>() {

    /**
     * Last reply bound here; the tap lambdas, created once in onCreate, write expand modes into
     * it.
     */
    private var data: AlbumCommentResponse.AlbumCommentReply? = null

    override fun getLayoutResource(): Int = R.layout.item_album_comment_reply

    override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        // Hidden from the start; onBind shows it only when there is a target.
        holder.setGone(R.id.tv_reply_target, true)

        val tvContent: ExpandableTextView = holder.getView(R.id.tv_content)
        val contentAction = tvContent.action() as TextAction
        contentAction.setTextSize(ResUtils.dp2px(holder.itemView.context, 12f).toFloat())
        contentAction.setOnClickListener {
            // Only when the switch succeeds is the new mode saved and the tap consumed by
            // returning true; otherwise the lambda returns false.
            return@setOnClickListener if (it.switchCurrentMode()) {
                data?.textCurrentExpandMode = it.currentMode
                true
            } else {
                false
            }
        }

        val tvReplyTarget: ExpandableTextView = holder.getView(R.id.tv_reply_target)
        val replyTargetAction = tvReplyTarget.action() as TextAction
        replyTargetAction.setTextSize(ResUtils.dp2px(holder.itemView.context, 12f).toFloat())
        replyTargetAction.setOnClickListener {
            return@setOnClickListener if (it.switchCurrentMode()) {
                data?.replyTargetCurrentExpandMode = it.currentMode
                true
            } else {
                false
            }
        }
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)
        // Stored so the tap handlers update this reply. The content mode is restored before
        // super.onBind writes the content text, and a null reply or mode falls back to 2.
        data = item.data

        // 恢复text的expand模式
        (holder.getView<ExpandableTextView>(R.id.tv_content)).action()
            .setCurrentMode(data?.textCurrentExpandMode ?: 2)

        // 绑定基本信息
        super.onBind(holder, itemDataInfo)

        (holder.getView<ExpandableTextView>(R.id.tv_reply_target)).action()
            .setCurrentMode(data?.replyTargetCurrentExpandMode ?: 2)

        val replyTarget = data?.replyTarget
        // A null or empty target hides the view and any other value is shown, so a recycled row
        // never keeps an earlier target.
        if (replyTarget.isNullOrEmpty()) {
            holder.setGone(R.id.tv_reply_target, true)
        } else {
            holder.setGone(R.id.tv_reply_target, false)
            holder.setText(R.id.tv_reply_target, replyTarget)
        }
    }
}
