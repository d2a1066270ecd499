/*
 * Loads and edits the comments on one student's album for a given date, turning server responses
 * into a flat list of typed items for the view. Each request builder either resolves the album id
 * first through withAlbumId or uses an id from a comment object, then hands the stream to the
 * repository with a request tag and a BaseNetCallBack. Callbacks check the response with
 * ResponseHelper, send failures to onError, and on success report to the view or change the shared
 * item list. The cached albumId is the only state shared between requests, and destroy releases
 * the repository.
 */
package com.drabedex.app.teacher.presenter.aia

import android.content.Context

import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.MoreReplyInfo
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse.AlbumCommentReply
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse.BaseAlbumComment
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.entity.response.base.PageInfo
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aia.iview.AlbumCommentIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class AlbumCommentPresenter(view: AlbumCommentIView, private var classId: Int, private var studentId: Int, private var date: String) : BasePresenter<AlbumCommentIView>(view) {

    /**
     * Album id cached after the first successful lookup; null until then, so every request before
     * that point triggers its own lookup.
     */
    private var albumId: Int? = null
    private val repository = BaseRepository(BaseRemoteDataSource())

    /**
     * Runs onSuccess with the album id, first fetching the id from the server when it is not yet
     * cached. A failed response is rethrown as the checker's exception, and missing data becomes
     * BusinessException code 300. Either error reaches the caller's onError through the stream.
     */
    private fun <T> withAlbumId(onSuccess: (Int) -> Observable<T>): Observable<T> {
        albumId?.let {
            return onSuccess(it)
        } ?: run {
            //获取相册id
            return repository.getAiApi()
                .getAlbumInfo(HomePresenter.chooseSchoolId, studentId, date)
                .flatMap {
                    ResponseHelper().checkSuccess(it)?.run {
                        throw this
                    }
                    val albumInfo = it.data
                    if (albumInfo == null) {
                        throw BusinessException(300, "未找到相册", null)
                    } else {
                        // The id is stored only when the lookup stream is subscribed and succeeds,
                        // so later calls go straight to onSuccess.
                        albumId = albumInfo
                        return@flatMap onSuccess(albumInfo)
                    }
                }
        }
    }

    /**
     * 將字符串中的\n替換成真正的換行符
     */
    private fun replaceLineBreakChars(chars: String?): String? {
        // Replaces the two-character sequence backslash plus n, not a real newline. For example,
        // "a\\nb" becomes "a", a newline, then "b". Null input returns null.
        return chars?.replace("\\n", "\n")
    }

    /**
     * Requests one page of top-level comments, with the first page of replies embedded in each
     * comment.
     */
    fun getCommentList(page: Int) {
        val observable = withAlbumId {
            return@withAlbumId repository
                .getAiApi()
                .getAlbumCommentList(it, page, COMMENT_LIST_PAGE_SIZE, REPLY_LIST_PAGE_SIZE)
        }
        repository.enqueue(TAG_GET_COMMENT_LIST, observable, object : BaseNetCallBack<AlbumCommentResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view?.onGetCommentListStart()
            }

            override fun onNext(value: AlbumCommentResponse) {
                // A non-null result from checkSuccess means the server reported failure, so it
                // goes down the same error path as a network error.
                ResponseHelper().checkSuccess(value)?.run {
                    onError(this)
                    return
                }
                var hasMore = false
                // Flattened rows: each comment, then its replies, then an optional load-more row.
                // For example, comment A with two replies and more pages gives [A, r1, r2,
                // more(A.id, 1)].
                val dataList = arrayListOf<SimpleMultiTypeItem<*>>()
                value.data?.let { data ->
                    hasMore = data.hasNextPage ?: false

                    data.list?.forEach { comment ->
                        comment.commentContent = replaceLineBreakChars(comment.commentContent)

                        dataList.add(SimpleMultiTypeItem(ITEM_TYPE_COMMENT, comment))
                        comment.replyList?.list?.forEach { reply ->
                            reply.commentContent = replaceLineBreakChars(reply.commentContent)
                            dataList.add(SimpleMultiTypeItem(ITEM_TYPE_REPLY, reply))
                        }

                        // The load-more row starts at page 1 because the embedded replies already
                        // count as the first page. The comment id must be non-null here, or the !!
                        // throws.
                        if (true == comment.replyList?.hasNextPage) {
                            val info = MoreReplyInfo(comment.id!!, 1)
                            dataList.add(SimpleMultiTypeItem(ITEM_TYPE_LOAD_MORE_REPLY, info))
                        }
                    }
                }
                view?.onGetCommentListSuccess(dataList, hasMore)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onGetCommentListError(e)
            }
        })
    }

    /**
     * Fetches the next page of replies for the comment named by info and splices them into
     * dataList in front of that comment's load-more row. dataList must be the list the view
     * displays, because insert, change and remove notifications are sent against its positions.
     */
    fun getReplyList(context: Context, info: MoreReplyInfo, dataList: ArrayList<Any>) {
        val observable =
            repository.getAiApi().getAlbumCommentReplyList(info.parentCommentId, info.currentPage + 1, REPLY_LIST_PAGE_SIZE)
        object : BaseNetCallBack<BaseServerResponse<PageInfo<AlbumCommentReply>>>() {
            override fun onNext(value: BaseServerResponse<PageInfo<AlbumCommentReply>>) {
                ResponseHelper().checkSuccess(value)?.run {
                    onError(this)
                    return
                }

                var loadMoreItemPosition = -1
                // Finds the first item whose data equals info. That item is the load-more row that
                // was clicked.
                for (i in 0 until dataList.size) {
                    when (val item = dataList[i]) {
                        is SimpleMultiTypeItem<*> -> {
                            if (item.getData() == info) {
                                loadMoreItemPosition = i
                                break
                            }
                        }
                    }
                }

                // If the row is no longer in the list, the response is dropped without changing
                // the list.
                if (loadMoreItemPosition < 0) {
                    return
                }

                var hasMore = false
                value.data?.let {
                    hasMore = it.hasNextPage ?: false

                    it.list?.let { list ->
                        if (list.isNotEmpty()) {
                            val replyDataList = arrayListOf<Any>()
                            list.forEach {
                                it.commentContent = replaceLineBreakChars(it.commentContent)
                                replyDataList.add(SimpleMultiTypeItem(ITEM_TYPE_REPLY, it))
                            }
                            // Inserting at the row's own index pushes the row down. For example,
                            // with the row at 3 and 10 replies, the replies fill 3 to 12 and the
                            // row moves to 13.
                            dataList.addAll(loadMoreItemPosition, replyDataList)
                            view?.notifyItemRangeInserted(loadMoreItemPosition, replyDataList.size)
                            loadMoreItemPosition += replyDataList.size
                        }
                    }
                }

                // With more pages, the row stays and its page counter advances. Otherwise the row
                // is removed, which leaves the replies fully expanded.
                if (hasMore) {
                    info.currentPage++
                    view?.notifyItemChanged(loadMoreItemPosition)
                } else {
                    dataList.removeAt(loadMoreItemPosition)
                    view?.notifyItemRemoved(loadMoreItemPosition)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                toast(ResponseHelper.getErrorMessage(e, "回复列表获取失败"))
            }
        }.apply {
            // The loading dialog opens and is made non-cancellable before the request is enqueued,
            // so the user cannot dismiss it mid-request.
            openLoadingDialog(context)
            netloadingDialog.setCancellable(false)
            this@AlbumCommentPresenter.repository.enqueue(TAG_GET_REPLY_LIST, observable, this)
        }
    }

    /**
     * Returns false and shows a toast when validation fails. True means only that the request was
     * started, not that it succeeded; the result arrives through onPublishCommentSuccess or an
     * error toast.
     */
    fun publishComment(context: Context, text: String?): Boolean {
        if (text.isNullOrEmpty()) {
            toast("内容不能为空")
            return false
        }

        // The limit counts String.length, so it counts UTF-16 units. With MAX_TEXT_LENGTH = 300, a
        // 301-unit text is rejected.
        if (text.length > MAX_TEXT_LENGTH) {
            toast("内容最多为${MAX_TEXT_LENGTH}字")
            return false
        }

        // Publishing needs the album id, so the request may first run the album lookup.
        val observable = withAlbumId {
            repository.getAiApi().publishComment(it, text)
        }

        object : BaseNetCallBack<BaseServerResponse<Any>>() {
            override fun onNext(response: BaseServerResponse<Any>) {
                ResponseHelper().checkSuccess(response)?.run {
                    onError(this)
                    return
                }
                view?.onPublishCommentSuccess()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                toast(ResponseHelper.getErrorMessage(t, "发布失败"))
            }
        }.apply {
            openLoadingDialog(context)
            netloadingDialog.setCancellable(false)
            this@AlbumCommentPresenter.repository.enqueue(TAG_PUBLISH_COMMENT, observable, this)
        }

        return true
    }

    /**
     * Replies are posted against the target comment's id, so no album lookup is needed. It uses
     * the same empty, length and null-target checks as publishComment, in the same order.
     */
    fun reply(context: Context, text: String?, replyTarget: BaseAlbumComment?): Boolean {
        if (text.isNullOrEmpty()) {
            toast("内容不能为空")
            return false
        }

        if (text.length > MAX_TEXT_LENGTH) {
            toast("内容最多为${MAX_TEXT_LENGTH}字")
            return false
        }

        if (null == replyTarget) {
            toast("回复的目标不能为空")
            return false
        }

        val observable = repository.getAiApi().reply(replyTarget.id, text)

        object : BaseNetCallBack<BaseServerResponse<Any>>() {
            override fun onNext(response: BaseServerResponse<Any>) {
                ResponseHelper().checkSuccess(response)?.run {
                    onError(this)
                    return
                }
                view?.onReplySuccess()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                toast(ResponseHelper.getErrorMessage(t, "回复失败"))
            }
        }.apply {
            openLoadingDialog(context)
            netloadingDialog.setCancellable(false)
            this@AlbumCommentPresenter.repository.enqueue(TAG_REPLY, observable, this)
        }

        return true
    }

    /**
     * Sends new text for an existing comment or reply identified by target.id. Validation and the
     * return value follow the same rules as reply.
     */
    fun update(context: Context, text: String?, target: BaseAlbumComment?): Boolean {
        if (text.isNullOrEmpty()) {
            toast("内容不能为空")
            return false
        }

        if (text.length > MAX_TEXT_LENGTH) {
            toast("内容最多为${MAX_TEXT_LENGTH}字")
            return false
        }

        if (null == target) {
            toast("修改的目标不能为空")
            return false
        }

        val observable = repository.getAiApi().update(target.id, text)

        object : BaseNetCallBack<BaseServerResponse<Any>>() {
            override fun onNext(response: BaseServerResponse<Any>) {
                ResponseHelper().checkSuccess(response)?.run {
                    onError(this)
                    return
                }
                view?.onUpdateSuccess()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                toast(ResponseHelper.getErrorMessage(t, "修改失败"))
            }
        }.apply {
            openLoadingDialog(context)
            netloadingDialog.setCancellable(false)
            this@AlbumCommentPresenter.repository.enqueue(TAG_UPDATE, observable, this)
        }

        return true
    }

    /**
     * Deletes by id with no client-side checks. Success is reported through onDeleteSuccess, and
     * the view decides how to refresh.
     */
    fun delete(context: Context, data: BaseAlbumComment) {
        val observable = repository.getAiApi().delete(data.id)

        object : BaseNetCallBack<BaseServerResponse<Any>>() {
            override fun onNext(response: BaseServerResponse<Any>) {
                ResponseHelper().checkSuccess(response)?.run {
                    onError(this)
                    return
                }
                view?.onDeleteSuccess()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                toast(ResponseHelper.getErrorMessage(t, "删除失败"))
            }
        }.apply {
            openLoadingDialog(context)
            netloadingDialog.setCancellable(false)
            this@AlbumCommentPresenter.repository.enqueue(TAG_DELETE, observable, this)
        }
    }

    /**
     * The repository is released before the base presenter is torn down.
     */
    override fun destroy() {
        repository.release()
        super.destroy()
    }

    /**
     * Uses the application context, so toasts do not depend on an Activity context.
     */
    private fun toast(text: String) =
        ToastUtile.showText(MyApplication.getAppContext(), text)

    companion object {
        // Request tags passed to enqueue, one per kind of request.
        private const val TAG_GET_COMMENT_LIST = 1
        private const val TAG_GET_REPLY_LIST = 2
        private const val TAG_PUBLISH_COMMENT = 3
        private const val TAG_REPLY = 4
        private const val TAG_UPDATE = 5
        private const val TAG_DELETE = 6

        // Item types stored in each SimpleMultiTypeItem. They are public, unlike the request tags,
        // so code outside this class can match rows by type.
        const val ITEM_TYPE_COMMENT = 0
        const val ITEM_TYPE_REPLY = 1
        const val ITEM_TYPE_LOAD_MORE_REPLY = 2

        private const val MAX_TEXT_LENGTH = 300
        // Both page sizes are 10. The reply size is used both for replies embedded in the comment
        // list and for later reply pages.
        private const val COMMENT_LIST_PAGE_SIZE = 10
        private const val REPLY_LIST_PAGE_SIZE = 10
    }
}
