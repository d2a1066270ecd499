/*
 * Drives a screen where a teacher browses a school's images by date and class and picks up to
 * maxSelectNum of them. init copies the date bounds into DateSelectionHelper, shows the helper's
 * initial date, then loads the class list. The class list gets an extra "全部" entry with id -1.
 * getImages reads the selected class and date and requests one page of 30. Date moves are refused
 * until a class is chosen. Image selection is kept in two places, each image's isSelected flag and
 * the selectedImages list, and every select method updates both before notifying the view.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.time.DateTimeUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.PagedResponse
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.SchoolImagesIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.time.DateSelectionHelper
import com.drabedex.app.teacher.utils.time.YMD
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar

/**
 * schoolId is sent with both the class and image requests; maxSelectNum caps how many images
 * selectImage accepts.
 */
class SchoolImagesPresenter(view: SchoolImagesIView,
                            private val schoolId: Int,
                            private val maxSelectNum: Int) : BasePresenter<SchoolImagesIView>(view) {

    /**
     * Owned by this presenter and released in destroy; both requests go through it with the tags
     * from the companion object.
     */
    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())

    private val responseHelper = ResponseHelper()

    /**
     * 日期选择的逻辑和实现
     */
    private var minYmd: YMD = YMD(2016, 1, 1) // 可选日期的最小(对用户而言)
    /**
     * Both bounds are set once in init and are also passed to the date dialog in selectDate, so
     * the helper and the dialog use the same range.
     */
    private var maxYmd: YMD = YMD(YMD.DefaultDayType.CURRENT) // 可选日期的最大(对用户而言)
    private var dateSelectionHelper = DateSelectionHelper() // 日期选择的逻辑实现

    /**
     * 班级选择的逻辑和实现
     */
    private var selectedClass: SimpleClassListResponse.ClassInfo? = null // 选中的班级

    /**
     * 选中的图片
     */
    private var selectedImages: ArrayList<SimpleImage> = ArrayList()

    override fun init() {
        super.init()
        // Set the helper's range before the first date text is shown and before any move or
        // setSelection call.
        dateSelectionHelper.rangeMin = minYmd.calendar()
        dateSelectionHelper.rangeMax = maxYmd.calendar()

        // 更新日期(显示当前日期)
        view?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText(), dayOfWeekStr, false)
        // No class is selected yet at this point, so date moves and selectDate report "还未选中班级"
        // until selectClass runs.
        getClasses()
    }

    /**
     * Recomputed on every read from the helper's current selectionDate, so it always matches the
     * date text it is sent with.
     */
    private val dayOfWeekStr: String
        get() {
            val now = Calendar.getInstance()
            now.time = dateSelectionHelper.selectionDate
            return DateTimeUtils.getDayOfWeekStr(now)
        }


    /**
     * 切换到前一天
     */
    fun moveToPreviousDay() {
        if (null == selectedClass) {
            view?.onUpdateDateFailed("还未选中班级")
            return
        }
        // On false the helper's selection is left as it is and the view only gets the failure
        // message.
        val isSuccess = dateSelectionHelper.moveToPreviousDay()
        if (isSuccess) {
            view?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText(), dayOfWeekStr, true)
        } else {
            view?.onUpdateDateFailed("无法切换到前一天")
        }
    }

    /**
     * 切换到后一天
     */
    fun moveToNextDay() {
        if (null == selectedClass) {
            view?.onUpdateDateFailed("还未选中班级")
            return
        }
        val isSuccess = dateSelectionHelper.moveToNextDay()
        if (isSuccess) {
            view?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText(), dayOfWeekStr, true)
        } else {
            view?.onUpdateDateFailed("无法切换到后一天")
        }
    }

    /**
     * 选择日期
     */
    fun selectDate() {
        if (null == selectedClass) {
            view?.onUpdateDateFailed("还未选中班级")
            return
        }
        // Calendar months are 0-based, so a March selection (selectionMonth 2) reaches the dialog
        // as 3.
        view?.onStartSelectDate(minYmd, maxYmd,
                YMD(dateSelectionHelper.selectionYear,
                        // 日期对话框的月份需要+1，而Calendar需要-1
                        dateSelectionHelper.selectionMonth + 1,
                        dateSelectionHelper.selectionDayOfMonth))
    }

    /**
     * 更新选择的日期
     */
    fun updateSelectedDate(year: Int?, month: Int?, dayOfMonth: Int?) {
        // Any missing or negative part returns silently, without calling the view.
        if (null == year || null == month || null == dayOfMonth
                || year < 0 || month < 0 || dayOfMonth < 0) {
            return
        }
        // Only year, month and day are set, so the time of day stays that of the current moment.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // 日期对话框的月份需要+1，而Calendar需要-1
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The helper decides whether the date is accepted, for example whether it lies within
        // rangeMin and rangeMax.
        val isSuccess = dateSelectionHelper.setSelection(calendar.time)
        if (isSuccess) {
            view?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText(), dayOfWeekStr, true)
        } else {
            view?.onUpdateDateFailed("选中的日期无效")
        }
    }

    /**
     * 下一天是否可选
     * 选中的日期为截至日期时不可切换到下一天
     */
    val isNextDayAvailable: Boolean
        get() = !dateSelectionHelper.isEdgeDay(true)

    /**
     * 前一天是否可选
     * 选中的日期为起始日期时不可切换到前一天
     */
    val isPreviousDayAvailable: Boolean
        get() = !dateSelectionHelper.isEdgeDay(false)

    /**
     * 获取可选班级列表
     */
    fun getClasses() {
        val call = repository.getAiApi().getSchoolClasses(schoolId)
        repository.enqueue(TAG_GET_CLASSES, call, object : BaseNetCallBack<SimpleClassListResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view?.onGetClassesStart()
            }

            // checkSuccess returns an error for an unsuccessful response; routing it through
            // onError means the view receives onGetClassesError instead of data.
            override fun onNext(r: SimpleClassListResponse) {
                val error = responseHelper.checkSuccess(r)
                if (null != error) {
                    onError(error)
                    return
                }
                // A null list becomes an empty one, so the "全部" entry is still added even when the
                // server returns no classes.
                var classInfos = r.data
                if (null == classInfos) {
                    classInfos = ArrayList()
                }
                // 添加一个【全部】作为选项
                val classInfo = SimpleClassListResponse.ClassInfo()
                // The -1 id is the marker that getImages checks to send no class filter.
                classInfo.id = -1
                classInfo.className = "全部"
                classInfos.add(0, classInfo)
                // 返回数据
                view?.onGetClassesSuccess(classInfos)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onGetClassesError(e)
            }
        }
        )
    }

    /**
     * 获取指定日期的图片
     */
    fun getImages(pageNum: Int) {
        // Stays null when no class is selected or "全部" is selected; a class with id 12 is sent as
        // "12".
        var classId: String? = null
        // 班级ID为-1(表示全部)时，不传班级ID
        if (selectedClass?.id != null && selectedClass!!.id != -1L) {
            classId = selectedClass!!.id.toString()
        }
        // The page size is fixed at 30, and the date is the helper's current selection text.
        val call = repository.getAiApi().getSchoolImages(schoolId,
                dateSelectionHelper.getSelectionDateText(), classId, pageNum, 30)
        repository.enqueue(TAG_GET_IMAGES, call, object : BaseNetCallBack<PagedResponse<SimpleImage>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view?.onGetImagesStart()
            }

            override fun onNext(r: PagedResponse<SimpleImage>) {
                val error = responseHelper.checkSuccess(r)
                if (null != error) {
                    onError(error)
                    return
                }

                // The list may be null; hasNextPage becomes false when any level of the response
                // is missing.
                view?.onGetImagesSuccess(r.data?.pageInfo?.list, r.data?.pageInfo?.hasNextPage?: false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onGetImagesError(e)
            }
        }
        )
    }

    /**
     * 选择班级
     */
    fun selectClass(newSelectedClass: SimpleClassListResponse.ClassInfo) {
        // Re-selecting the current class does nothing. Otherwise the old class's flag is cleared
        // so that only one item is marked.
        if (newSelectedClass == selectedClass) { // 如果已经选中，不再进行处理
            return
        } else { // 取消之前选中的项目
            if (null != selectedClass) {
                selectedClass!!.isSelected = false
            }
        }
        // 选中
        newSelectedClass.isSelected = true
        // Changing the class does not reload images; only the view is notified.
        selectedClass = newSelectedClass
        // 通知更新
        view?.notifyClassSelectStateChanged()
    }

    /**
     * 选择图片
     */
    fun selectImage(image: SimpleImage): Boolean {
        // The item's flag is checked first, so an image that is already flagged returns true
        // without checking the limit or the list.
        if (image.isSelected) {
            // 如果已经选中，不再做任何变动
            return true
        } else if (selectedImages.size >= maxSelectNum) {
            // 已选照片达上限，不能再选
            ToastUtile.showText(MyApplication.getAppContext(), "最多只能选" + maxSelectNum + "张")
            // With maxSelectNum 9 and nine images held, a tenth shows the toast and returns false,
            // leaving the image unflagged.
            return false
        }
        // 选中，并添加到已选
        image.isSelected = true
        // The contains check keeps the list free of duplicates even if an image's flag was cleared
        // elsewhere.
        if (!selectedImages.contains(image)) { // 避免重复添加
            selectedImages.add(image)
        }
        // 通知已选状态发生变化
        view?.onSelectedImageChanged()
        return true
    }

    /**
     * 取消选择图片
     */
    fun deselectImage(image: SimpleImage): Boolean {
        // 取消选中，移出已选列表
        image.isSelected = false
        // Removing an image that is not in the list changes nothing, yet the view is still
        // notified and true is returned.
        selectedImages.remove(image)
        // 通知已选状态发生变化
        view?.onSelectedImageChanged()
        return true
    }

    /**
     * 清空已选照片
     */
    fun clearSelectedImages() {
        // Flags are cleared before the list is emptied, since after clear() the presenter no
        // longer holds those images.
        selectedImages.forEach { it.isSelected = false }
        selectedImages.clear()
        // 通知已选状态发生变化
        view?.onSelectedImageChanged()
    }

    /**
     * 获取已选图片
     */
    fun getSelectedImages(): ArrayList<SimpleImage> {
        // Returns a shallow copy: callers cannot change the presenter's list, but the SimpleImage
        // objects are shared.
        val selectedImages = ArrayList<SimpleImage>()
        selectedImages.addAll(this.selectedImages)
        return selectedImages
    }

    /**
     * 获取已选图片数量
     */
    fun getSelectedImageNumber(): Int {
        return selectedImages.size
    }

    override fun destroy() {
        // The repository is released before the base class's own teardown.
        repository.release()
        super.destroy()
    }

    companion object {
        /**
         * These tags tell the repository which request each enqueue belongs to.
         */
        private const val TAG_GET_CLASSES = 0
        private const val TAG_GET_IMAGES = 1
    }
}
