/*
 * View callbacks for a paged comment list: load start, success with a more-data flag, or error;
 * publish, delete, update and reply results; and adapter change notifications by position.
 */
package com.drabedex.app.teacher.ui.aia.iview

import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.frame.mvp.core.IView

import java.util.ArrayList

interface AlbumCommentIView : IView {
    fun onGetCommentListStart()

    fun onGetCommentListSuccess(
        data: ArrayList<SimpleMultiTypeItem<*>>,
        hasMoreData: Boolean,
    )

    fun onGetCommentListError(cause: Throwable)

    fun onPublishCommentSuccess()

    fun onDeleteSuccess()

    fun onUpdateSuccess()

    fun onReplySuccess()

    fun notifyItemRemoved(position: Int)

    fun notifyItemChanged(position: Int)

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)
}
