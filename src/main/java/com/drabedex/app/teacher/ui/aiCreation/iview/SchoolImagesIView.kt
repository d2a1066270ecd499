/*
 * Callbacks for a school-image picker: class selection changes, date selection and update,
 * selected-image changes, and start, success and error for loading classes and images.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.utils.time.YMD

interface SchoolImagesIView : IView {

    fun notifyClassSelectStateChanged()

    /**
     * A date picker is opened between startDate and endDate with chosenDate preselected.
     */
    fun onStartSelectDate(startDate: YMD, endDate: YMD, chosenDate: YMD)

    /**
     * The view gets formatted date and weekday text, plus a refreshImages flag on whether to
     * reload.
     */
    fun onUpdateDateSuccess(dateText: String, weekDayText: String, refreshImages: Boolean)

    fun onUpdateDateFailed(message: String)

    fun onSelectedImageChanged()

    // -----------------------------------------------------------------------------------------------------------------

    fun onGetClassesStart()

    fun onGetClassesSuccess(data: ArrayList<SimpleClassListResponse.ClassInfo>?)

    fun onGetClassesError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun onGetImagesStart()

    /**
     * Image results arrive in pages; hasMoreData tells the view whether to allow loading further
     * pages.
     */
    fun onGetImagesSuccess(data: ArrayList<SimpleImage>?, hasMoreData: Boolean)

    fun onGetImagesError(throwable: Throwable)

}
