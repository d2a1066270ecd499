/*
 * Callbacks for a school-video picker: class selection changes, date selection and update, and
 * start, success and error for loading classes and videos.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse
import com.drabedex.app.teacher.utils.time.YMD

interface SchoolVideosIView : IView {

    fun notifyClassSelectStateChanged()

    /**
     * A date picker is opened between startDate and endDate with chosenDate preselected.
     */
    fun onStartSelectDate(startDate: YMD, endDate: YMD, chosenDate: YMD)

    /**
     * The view gets formatted date and weekday text, and the flag keeps the name refreshImages.
     */
    fun onUpdateDateSuccess(dateText: String, weekDayText: String, refreshImages: Boolean)

    fun onUpdateDateFailed(message: String)

    // -----------------------------------------------------------------------------------------------------------------

    fun onGetClassesStart()

    fun onGetClassesSuccess(data: ArrayList<SimpleClassListResponse.ClassInfo>?)

    fun onGetClassesError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun onGetVideosStart()

    /**
     * Video results arrive in pages; hasMoreData tells the view whether further pages exist.
     */
    fun onGetVideosSuccess(data: ArrayList<AiCreationLatestRecords.VideoInfo>?, hasMoreData: Boolean)

    fun onGetVideosError(throwable: Throwable)

}
