/*
 * Callbacks for a refreshed latest-records screen and for recommended images requested per image.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.data.entity.response.SimpleImage

interface DailyNewMediaIView : IView {

    fun onRefreshStart()

    fun onRefreshSuccess(data: AiCreationLatestRecords?)

    fun onRefreshError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun onGetRecommendedImagesStart(imageIndex: Int?)

    fun onGetRecommendedImagesSuccess(imageIndex: Int?, recommendedImages: List<SimpleImage>?)

    fun onGetRecommendedImagesError(imageIndex: Int?, throwable: Throwable)

}
