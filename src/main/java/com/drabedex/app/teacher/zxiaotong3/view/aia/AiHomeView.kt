/*
 * Declares callbacks for a home screen that receives schools, class items and the details of one
 * item.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeAiClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeClassEntity

import java.util.ArrayList

interface AiHomeView : BaseIView {
    fun schools(schools: ArrayList<AiSchoolEntity>)
    fun findSchoolFinish()
    /**
     * A failed school lookup hands over the Throwable, while findSchoolFinish takes no arguments.
     */
    fun findSchoolError(cause: Throwable)

    /**
     * The loadOK flag comes with each batch of class items.
     */
    fun findClassBean(datas: ArrayList<HomeAiClassEntity>, loadOK: Boolean)

    /**
     * The only member here that returns a value, so it is a Boolean query made on the view rather
     * than a notification.
     */
    fun isHeaderRefreshing(): Boolean
    /**
     * The index is an Int position paired with the HomeClassEntity.
     */
    fun findAiDetials(data: HomeClassEntity, index: Int)

}
