/*
 * Drives a screen that lists one school's videos for a chosen day and, optionally, one class, and
 * keeps the selected date and class as shared state. init sets the selectable range on a
 * DateSelectionHelper, shows the starting date and fetches the class list. The view then calls
 * selectClass, after which the date can be moved or picked, and getVideos fetches pages for the
 * current date and class. Each network call goes through the repository with a callback that
 * checks the server response first, sends a failed check to onError and forwards start, success or
 * error to the view.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.time.DateTimeUtils
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.data.entity.response.PagedResponse
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.SchoolVideosIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.time.DateSelectionHelper
import com.drabedex.app.teacher.utils.time.YMD
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar

class SchoolVideosPresenter constructor(
    view: SchoolVideosIView,

    private val schoolId: Int
) : BasePresenter<SchoolVideosIView>(view) {

    companion object {
        /**
         * Tags passed to repository.enqueue to tell the class request apart from the video
         * request.
         */
        private const val TAG_GET_CLASSES = 0
        private const val TAG_GET_VIDEOS = 1
    }

    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())
    private val responseHelper: ResponseHelper = ResponseHelper()

    /**
     * Earliest selectable day; it is handed to the date helper in init and to the view's picker in
     * selectDate.
     */
    private var minYmd: YMD = YMD(2016, 1, 1)
    private var maxYmd: YMD = YMD(YMD.DefaultDayType.CURRENT)
    private var selectedClass: SimpleClassListResponse.ClassInfo? = null

    private var dateSelectionHelper: DateSelectionHelper = DateSelectionHelper()

    /**
     * The range has to be set before the first date text is produced. False is passed here, while
     * every later user-driven update passes true.
     */
    override fun init() {
        super.init()
        dateSelectionHelper.rangeMin = minYmd.calendar()
        dateSelectionHelper.rangeMax = maxYmd.calendar()
        view?.onUpdateDateSuccess(
            dateSelectionHelper.getSelectionDateText(), getDayOfWeekStr(), false
        )
        getClasses()
    }

    /**
     * Turns the helper's selected Date into a Calendar so the shared utility can derive the
     * weekday shown next to the date.
     */
    private fun getDayOfWeekStr(): String {
        val calendar = Calendar.getInstance()
        calendar.time = dateSelectionHelper.selectionDate
        return DateTimeUtils.getDayOfWeekStr(calendar)
    }

    /**
     * Date changes are refused until selectClass has run. The helper returns false when the step
     * would leave the range.
     */
    fun moveToPreviousDay() {
        if (selectedClass == null) {
            view?.onUpdateDateFailed("还未选中班级")
            return
        }
        if (dateSelectionHelper.moveToPreviousDay()) {
            view?.onUpdateDateSuccess(
                dateSelectionHelper.getSelectionDateText(), getDayOfWeekStr(), true
            )
        } else {
            view?.onUpdateDateFailed("无法切换到前一天")
        }
    }

    fun moveToNextDay() {
        if (selectedClass == null) {
            view?.onUpdateDateFailed("还未选中班级")
            return
        }
        if (dateSelectionHelper.moveToNextDay()) {
            view?.onUpdateDateSuccess(
                dateSelectionHelper.getSelectionDateText(), getDayOfWeekStr(), true
            )
        } else {
            view?.onUpdateDateFailed("无法切换到后一天")
        }
    }

    fun selectDate() {
        if (selectedClass == null) {
            view?.onUpdateDateFailed("还未选中班级")
            return
        }
        // Adding one turns the helper's month, which updateSelectedDate fills from Calendar's
        // zero-based MONTH field, into the 1-based month that YMD takes. For example, 0 becomes 1.
        view?.onStartSelectDate(
            minYmd, maxYmd, YMD(
                dateSelectionHelper.selectionYear,
                dateSelectionHelper.selectionMonth + 1,
                dateSelectionHelper.selectionDayOfMonth
            )
        )
    }

    /**
     * Returns silently if any part is null or negative.
     */
    fun updateSelectedDate(year: Int?, month: Int?, dayOfMonth: Int?) {
        if (year != null && month != null && dayOfMonth != null) {
            if (year < 0 || month < 0 || dayOfMonth < 0) {
                return
            }
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            // The incoming month is 1-based: month 3 becomes Calendar.MONTH 2, which is March. A
            // dayOfMonth of 0 passes the check above, and a lenient Calendar rolls it back to the
            // last day of the previous month.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The helper decides whether the date is accepted, and a rejected date leaves the
            // previous selection shown.
            if (dateSelectionHelper.setSelection(calendar.time)) {
                view?.onUpdateDateSuccess(
                    dateSelectionHelper.getSelectionDateText(), getDayOfWeekStr(), true
                )
            } else {
                view?.onUpdateDateFailed("选中的日期无效")
            }
        }
    }

    fun isNextDayAvailable(): Boolean {
        // The true argument checks the upper edge of the range, matching moveToNextDay. The false
        // argument below checks the lower edge.
        return !dateSelectionHelper.isEdgeDay(true)
    }

    fun isPreviousDayAvailable(): Boolean {
        return !dateSelectionHelper.isEdgeDay(false)
    }

    fun getClasses() {
        repository.enqueue(
            TAG_GET_CLASSES,
            repository.getAiApi().getSchoolClasses(schoolId),
            object : BaseNetCallBack<SimpleClassListResponse>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    view?.onGetClassesStart()
                }

                override fun onNext(r: SimpleClassListResponse) {
                    // checkSuccess returns a Throwable when the server reports failure. That
                    // Throwable is routed through onError, so the view gets onGetClassesError and
                    // never the success callback.
                    responseHelper.checkSuccess(r)?.let {
                        onError(it)
                        return
                    }
                    // A null list becomes empty, so the view still receives at least the "all
                    // classes" entry.
                    val classes: ArrayList<SimpleClassListResponse.ClassInfo> =
                        r.data ?: ArrayList()
                    // Leading "all classes" entry, identified by id -1
                    classes.add(0, SimpleClassListResponse.ClassInfo().apply {
                        id = -1L
                        className = "全部"
                    })
                    // Nothing is selected here; selectedClass stays null until the view calls
                    // selectClass.
                    view?.onGetClassesSuccess(classes)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onGetClassesError(e)
                }
            })
    }

    /**
     * Requests one page of 30 videos for the helper's current date text and the chosen class.
     */
    fun getVideos(pageNum: Int) {
        // No class filter when nothing is selected or the "all classes" entry (-1) is selected
        val id: String? = if (selectedClass?.id == null || selectedClass!!.id == -1L) {
            null
        } else {
            selectedClass!!.id.toString()
        }
        repository.enqueue(
            TAG_GET_VIDEOS,
            repository.getAiApi().getSchoolVideos(
                schoolId, dateSelectionHelper.getSelectionDateText(), id, pageNum, 30
            ),
            object :
                BaseNetCallBack<PagedResponse<AiCreationLatestRecords.VideoInfo>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    view?.onGetVideosStart()
                }

                override fun onNext(r: PagedResponse<AiCreationLatestRecords.VideoInfo>) {
                    responseHelper.checkSuccess(r)?.let {
                        onError(it)
                        return
                    }
                    // A missing list is passed on as null, and a missing hasNextPage counts as no
                    // further page.
                    view?.onGetVideosSuccess(r.data?.pageInfo?.list, r.data?.pageInfo?.hasNextPage ?: false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onGetVideosError(e)
                }
            })
    }


    /**
     * Selecting the current class again does nothing. Otherwise the old entry's isSelected flag is
     * cleared and the new one's is set, so only one entry stays flagged, and the view is told to
     * redraw.
     */
    fun selectClass(newSelectedClass: SimpleClassListResponse.ClassInfo) {
        if (newSelectedClass == this.selectedClass) {
            return
        }
        this.selectedClass?.isSelected = false
        this.selectedClass = newSelectedClass
        this.selectedClass?.isSelected = true
        view?.notifyClassSelectStateChanged()
    }

    override fun destroy() {
        // Releases the repository before the base presenter's own teardown.
        repository.release()
        super.destroy()
    }

}
