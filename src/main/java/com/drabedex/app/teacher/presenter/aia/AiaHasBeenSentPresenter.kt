/*
 * Loads the media pushed to a parent for one student and day, and withdraws pushed items.
 * setStudentInfo must be called before getStudentPushDetail; with no entry stored, the view gets
 * onLoadError and nothing is requested. The detail request maps the response into a name, a date
 * title and one list of video and image items sorted newest first. Both requests go through one
 * repository, each marked with a tag, and destroy releases that repository before the base
 * teardown.
 */
package com.drabedex.app.teacher.presenter.aia

import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aia.iview.AiaHasBeenSentIView
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utils.image.fixBaiduBosImageUrl
import com.drabedex.app.teacher.utils.net.BaseCommonCallback
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StuPushDetailResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WithDrawResponse

class AiaHasBeenSentPresenter(view: AiaHasBeenSentIView) : BasePresenter<AiaHasBeenSentIView>(view) {

    /**
     * Each tag is passed both to repository.enqueue and to its callback, so both sides of a
     * request carry the same value.
     */
    companion object {
        /** 获取推送的信息的详情 */
        const val TAG_GET_STUDENT_PUSH_DETAIL = 1
        /** 撤销推送的数据 */
        const val TAG_REVOKE_PUSHED_DATA = 2
    }

    /**
     * 要查看的当前时间段的人物信息
     */
    private var studentInfo: PushDetailResponse.DataBean.PageInfoBean.ListBean? = null

    /** 仓库 */
    private val repository = BaseRepository(BaseRemoteDataSource())

    /**
     * A null entry is accepted and only surfaces as an error on the next getStudentPushDetail
     * call.
     */
    fun setStudentInfo(studentInfo: PushDetailResponse.DataBean.PageInfoBean.ListBean?) {
        this.studentInfo = studentInfo
    }

    /**
     * 获取推送给家长的一些数据的详情信息
     */
    fun getStudentPushDetail() {
        // The stored entry's id, classId, childName, viewDate and weekDay are sent unchanged as
        // the request parameters.
        studentInfo?.let {
            // 获取学生信息
            val observable = repository.getAiApi()
                    .getStupushdetail(it.id, it.classId, it.childName, it.viewDate, it.weekDay)
                    .map { t ->
                        val error: Throwable? = CommonCallback.responseHelper.checkSuccess(t)
                        // checkSuccess yields a Throwable for a failed response. Throwing it
                        // inside map makes the stream fail, so none of the mapping below runs for
                        // that response.
                        error?.also { e ->
                            throw e
                        }
                        val studentName = t.data.studentName
                        // Both halves are parsed from the same viewDate with the pattern
                        // yyyy-MM-dd and are joined by two spaces.
                        val dateTitle = DateTimeFromatUtil.toCustomTime(t.data.viewDate,
                                "yyyy-MM-dd") + "  " +
                                DateTimeFromatUtil.toCoustomWeekCN(t.data.viewDate,
                                        "yyyy-MM-dd")
                        // Each item stores the VideoInfo or HasBeenSentEntity object itself under
                        // type 2 or 1. getTimeSeconds casts data back according to that type.
                        val section = mutableListOf<SimpleMultiTypeItem<*>>()
                        // 先添加视频信息（类型 2）
                        if (t.data?.videos?.isNotEmpty() == true) {
                            for (videoInfo in t.data.videos) {
                                videoInfo.apply {
                                    videoUrl = videoUrl
                                    // The URL is rewritten in place on the response object, so the
                                    // view receives the adjusted picUrl.
                                    picUrl = picUrl.fixBaiduBosImageUrl()
                                    section.add(SimpleMultiTypeItem(2, this))
                                }
                            }
                        }
                        // 再添加图片（类型 1）
                        if (t.data?.focusImgs?.isNotEmpty() == true) {
                            for (imgUrl in t.data.focusImgs) {
                                // Image URLs pass 500 to fixBaiduBosImageUrl, while video covers
                                // use its default.
                                imgUrl.imgUrl = imgUrl.imgUrl.fixBaiduBosImageUrl(500)
                                section.add(SimpleMultiTypeItem(1,
                                        imgUrl))
                            }
                        }
                        // 按时间戳从新到旧排序
                        section.sortWith(Comparator { item1, item2 ->
                            var reverseFlag = 0
                            // A missing or non-positive time counts as the oldest, so such items go
                            // last. sortWith is stable, so items with equal times keep the order they
                            // were added in: videos before images.
                            if (item1 != null && item2 != null) {
                                // Take time1 = 100 and time2 = 200. Since time1 < time2, the
                                // comparator returns 1, so item2 sorts first, giving newest-first
                                // order. A null or negative time becomes 0.
                                val time1 = item1.getTimeSeconds()?.takeIf { t -> t > 0 } ?: 0L
                                val time2 = item2.getTimeSeconds()?.takeIf { t -> t > 0 } ?: 0L
                                if (time1 < time2) {
                                    reverseFlag = 1
                                } else if (time1 > time2) {
                                    reverseFlag = -1
                                }
                            }
                            reverseFlag
                        })
                        // The order name, title, section is relied on by the index reads in
                        // onLoadSuccess, so both places must change together.
                        return@map arrayOf<Any>(studentName, dateTitle, section)
                    }
            repository.enqueue(TAG_GET_STUDENT_PUSH_DETAIL, observable,
                    object : BaseCommonCallback<Array<Any>>(TAG_GET_STUDENT_PUSH_DETAIL, this) {
                        override fun onLoadSuccess(response: Array<Any>) {
                            // The casts mirror the array built in map. The list from mutableListOf
                            // is an ArrayList on the JVM, so the cast to ArrayList holds.
                            val studentName = response?.get(0) as String?
                            val dateTitle = response?.get(1) as String?
                            val section = response?.get(2) as ArrayList<SimpleMultiTypeItem<*>>?
                            view?.onStudentPushDetailLoadSuccess(studentName, dateTitle, section)
                        }
                    })
        } ?: let {
            getView()?.onLoadError(TAG_GET_STUDENT_PUSH_DETAIL, Exception("人物信息为空"))
        }
    }

    /**
     * 根据条目的类型（1 = 图片，2 = 视频），获取不同的时间戳
     * @return 时间戳，类型不符或没有数据时为 null
     */
    private fun SimpleMultiTypeItem<*>.getTimeSeconds(): Long? {
        // These type codes must match the ones used when building section, or items get no time
        // and fall to the end.
        return when (itemViewType) {
            1 -> {
                (data as HasBeenSentEntity?)?.imgTimeSeconds
            }
            2 -> {
                (data as StuPushDetailResponse.DataBean.VideoInfo?)?.uploadTimeSeconds
            }
            else -> null
        }
    }

    /**
     * 撤销推送的数据
     *
     * @param revokeIds 要撤销的 Ids
     */
    fun revokePushedData(revokeIds: String) {
        // revokeIds is sent as one string exactly as given.
        val observable = repository.getAiApi().getwithdraw(revokeIds)
        repository.enqueue(TAG_REVOKE_PUSHED_DATA, observable, object : CommonCallback<WithDrawResponse>(
                TAG_REVOKE_PUSHED_DATA, this@AiaHasBeenSentPresenter) {
            override fun onLoadSuccess(response: WithDrawResponse) {
                // Only the view is notified; the presenter keeps no list to update.
                view?.onRevokePushedDataSuccess()
            }
        })
    }

    override fun destroy() {
        // The repository is released before the base class tears down.
        repository.release()
        super.destroy()
    }
}
