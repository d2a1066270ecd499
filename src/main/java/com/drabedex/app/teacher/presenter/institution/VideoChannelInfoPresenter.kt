/*
 * Loads, creates, updates and deletes a school's video channel record through the AI API. Each
 * request's start, success and failure are reported to the view. Every operation builds its own
 * callback, which checks the server response with ResponseHelper, routes a non-success result into
 * onError, and otherwise passes the data on. Add and update call the same endpoint,
 * saveOrUpdateVideoChannelInfo, and share one request tag. They differ only in the record id they
 * pass: add passes null, update passes an existing id. schoolId is fixed at construction and
 * scopes the get, add and update requests.
 */
package com.drabedex.app.teacher.presenter.institution

import android.text.TextUtils

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.AlbumVideoChannelInfo
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.institution.iview.VideoChannelInfoIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

class VideoChannelInfoPresenter(view: VideoChannelInfoIView, val schoolId: Int) : BasePresenter<VideoChannelInfoIView>(view) {
    private val repository = BaseRepository(BaseRemoteDataSource())
    fun getVideoChannelInfo() {
        val callBack = object : BaseNetCallBack<BaseServerResponse<AlbumVideoChannelInfo?>>() {
            public override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                if (view != null) {
                    view!!.onGetVideoChannelInfoStart()
                }
            }

            override fun onNext(resp: BaseServerResponse<AlbumVideoChannelInfo?>) {
                val helper = ResponseHelper()
                // checkSuccess returns null for a successful response and a Throwable otherwise.
                // Calling onError with it sends server-side failures to the same view callback as
                // network errors.
                val checkSuccess = helper.checkSuccess(resp)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                if (view != null) {
                    // data has a nullable type, so the view can receive null even when the request
                    // succeeds.
                    view!!.onGetVideoChannelInfoSuccess(resp.data)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) {
                    view!!.onGetVideoChannelInfoError(e)
                }
            }
        }
        // Each kind of operation is enqueued under its own tag constant from the companion object.
        repository.enqueue(TAG_GET_VIDEO_CHANNEL_INFO, repository.getAiApi().getVideoChannelInfo(schoolId),
                callBack)
    }

    fun addVideoChannelInfo(videoChannelId: String?, videoId: String?) {
        // TextUtils.isEmpty is true for both null and "". Either case shows a toast and returns
        // before any request is built.
        if (TextUtils.isEmpty(videoChannelId)) {
            if (view != null) {
                view!!.toast("还未填写视频号ID")
            }
            return
        }
        // Both IDs are checked in this order. When both are empty, only the channel ID toast
        // appears.
        if (TextUtils.isEmpty(videoId)) {
            if (view != null) {
                view!!.toast("还未填写视频ID")
            }
            return
        }
        val callBack = object : BaseNetCallBack<BaseServerResponse<AlbumVideoChannelInfo?>>() {
            public override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                if (view != null) {
                    view!!.onSaveVideoChannelInfoStart()
                }
            }

            override fun onNext(resp: BaseServerResponse<AlbumVideoChannelInfo?>) {
                val helper = ResponseHelper()
                // Same success check as getVideoChannelInfo. A failure reaches the view as
                // onSaveVideoChannelInfoError.
                val checkSuccess = helper.checkSuccess(resp)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                if (view != null) {
                    view!!.onSaveVideoChannelInfoSuccess(resp.data)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) {
                    view!!.onSaveVideoChannelInfoError(e)
                }
            }
        }
        // Passing null as the record id makes this a create. The !! casts cannot throw here,
        // because the empty checks above return on null.
        repository.enqueue(TAG_SAVE_OR_UPDATE_VIDEO_CHANNEL_INFO, repository.getAiApi().saveOrUpdateVideoChannelInfo(null, schoolId, videoChannelId!!, videoId!!), callBack)
    }

    /**
     * Validates input exactly like addVideoChannelInfo but passes the existing record id, so the
     * same endpoint edits that record.
     */
    fun updateVideoChannelInfo(videoChannelInfoId: Int, videoChannelId: String?, videoId: String?) {
        if (TextUtils.isEmpty(videoChannelId)) {
            if (view != null) {
                view!!.toast("还未填写视频号ID")
            }
            return
        }
        if (TextUtils.isEmpty(videoId)) {
            if (view != null) {
                view!!.toast("还未填写视频ID")
            }
            return
        }
        val callBack = object : BaseNetCallBack<BaseServerResponse<AlbumVideoChannelInfo?>>() {
            public override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                if (view != null) {
                    view!!.onUpdateVideoChannelInfoStart()
                }
            }

            override fun onNext(resp: BaseServerResponse<AlbumVideoChannelInfo?>) {
                val helper = ResponseHelper()
                // Same success check as the other operations, reported through the update
                // callbacks.
                val checkSuccess = helper.checkSuccess(resp)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                if (view != null) {
                    view!!.onUpdateVideoChannelInfoSuccess(resp.data)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) {
                    view!!.onUpdateVideoChannelInfoError(e)
                }
            }
        }
        // Uses the same tag as addVideoChannelInfo, because both requests go to the same endpoint.
        repository.enqueue(TAG_SAVE_OR_UPDATE_VIDEO_CHANNEL_INFO, repository.getAiApi().saveOrUpdateVideoChannelInfo(videoChannelInfoId, schoolId, videoChannelId!!, videoId!!), callBack)
    }

    /**
     * Takes no field input, so nothing is validated before the request is sent.
     */
    fun deleteVideoChannelInfo(videoChannelInfoId: Int) {
        // The response body is typed Any? because a successful delete passes no data to the view.
        val callBack = object : BaseNetCallBack<BaseServerResponse<Any?>>() {
            public override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                if (view != null) {
                    view!!.onDeleteVideoChannelInfoStart()
                }
            }

            override fun onNext(resp: BaseServerResponse<Any?>) {
                val helper = ResponseHelper()
                val checkSuccess = helper.checkSuccess(resp)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                if (view != null) {
                    view!!.onDeleteVideoChannelInfoSuccess()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) {
                    view!!.onDeleteVideoChannelInfoError(e)
                }
            }
        }
        repository.enqueue(TAG_DELETE_VIDEO_CHANNEL_INFO, repository.getAiApi().deleteVideoChannelInfo(videoChannelInfoId),
                callBack)
    }

    /**
     * The repository's requests are released before the base presenter is destroyed.
     */
    override fun destroy() {
        repository.release()
        super.destroy()
    }

    /**
     * Add and update share tag 2. Getting and deleting have their own tags, 1 and 3.
     */
    companion object {
        private const val TAG_GET_VIDEO_CHANNEL_INFO = 1
        private const val TAG_SAVE_OR_UPDATE_VIDEO_CHANNEL_INFO = 2
        private const val TAG_DELETE_VIDEO_CHANNEL_INFO = 3
    }
}
