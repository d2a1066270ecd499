/*
 * Fetches a student's pictures for a given date through the AI API and turns the flat list into
 * day groups before handing them to the view. The student id and date are set first and read
 * through getters that replace null with 0 and an empty string. Grouping runs inside the success
 * callback, and any exception it throws, such as an unparseable photo time, goes to the callback's
 * onError instead of reaching the view.
 */
package com.drabedex.app.teacher.presenter.archives

import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.time.DateTimeUtils
import com.drabedex.app.teacher.data.entity.MoonBoxPicGroupEntity
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.archives.iview.StudentMonthlyPictureListIView
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse

class StudentMonthlyPictureListPresenter(view: StudentMonthlyPictureListIView) : BasePresenter<StudentMonthlyPictureListIView>(view) {
    private val repository = BaseRepository(BaseRemoteDataSource())
    /**
     * 学生id
     */
    private var studentId: Int? = null

    /**
     * 日期
     */
    private var date: String? = null

    fun setStudentId(studentId: Int?) {
        this.studentId = studentId
    }

    fun setDate(date: String?) {
        this.date = date
    }

    private fun getStudentId(): Int = studentId ?: 0

    private fun getDate(): String = date ?: ""

    /**
     * 开启 获取图片列表 的请求
     */
    fun startGetPictureList() {
        // The request is built from the AI API and queued by the repository with tag 0, which the
        // callback also carries.
        repository.enqueue(0,
            repository.getAiApi().getStudentMonthlyPicture(getStudentId(), getDate()), object : CommonCallback<BaseServerResponse<ArrayList<SelectImgYearhByTimeResponse.AiMonthBean>>>(0, this@StudentMonthlyPictureListPresenter) {
            override fun onLoadSuccess(response: BaseServerResponse<ArrayList<SelectImgYearhByTimeResponse.AiMonthBean>>) {
                try {
                    val groups = groupPicturesByDay(response.data)
                    view?.onGetPictureListSuccess(groups)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        })
    }

    /**
     * 将图片列表分组，以日期分组
     * @param pictures
     */
    private fun groupPicturesByDay(pictures: ArrayList<SelectImgYearhByTimeResponse.AiMonthBean>?): List<MoonBoxPicGroupEntity>? {
        // Null or empty input gives null, not an empty list.
        if (pictures.isNullOrEmpty()) {
            return null
        }
        val result = ArrayList<MoonBoxPicGroupEntity>()
        // result keeps the groups in the order their day first appears, while dateMap finds an
        // existing group by its label.
        val dateMap = HashMap<String, MoonBoxPicGroupEntity>()
        pictures.forEach {
            val calendar = DateTimeUtils.getCalendarByDateStr(it.photoTime, "yyyy-MM-dd HH:mm:ss")
                ?: throw Exception("日期解析失败 ${it.photoTime}")
            // The label holds month and day but no year, so pictures sharing a month and day join
            // one group; with three pictures where the first and third share a day, two groups
            // result, the first holding pictures one and three in that order.
            val dateString = DateTimeUtils.formatDate(calendar.time, "MM月dd日")!!
            val dayOfWeek = DateTimeUtils.getDayOfWeekStr(calendar, "星期")
            var pictureHolder = dateMap[dateString]
            if (pictureHolder == null) {
                pictureHolder = MoonBoxPicGroupEntity(dateString, dayOfWeek, ArrayList())
                dateMap[dateString] = pictureHolder
                result.add(pictureHolder)
            }
            pictureHolder.pictures?.add(MoonBoxPicEntity(it))
        }
        return result
    }

    override fun destroy() {
        this.repository.release()

        super.destroy()
    }
}
