/*
 * View callback that receives picture groups, possibly null, for a student's monthly picture list.
 */
package com.drabedex.app.teacher.ui.archives.iview

import com.drabedex.app.teacher.data.entity.MoonBoxPicGroupEntity
import com.drabedex.app.teacher.ui.base.BaseIView

interface StudentMonthlyPictureListIView: BaseIView {

    fun onGetPictureListSuccess(pictureMonthsList: List<MoonBoxPicGroupEntity>?)
}
