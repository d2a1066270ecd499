/*
 * Extends BaseNetIView with a single callback that receives an ArrayList of HomeActionEntity
 * items.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity

interface ActiveAllSearchView : BaseNetIView {

    fun getAdapterData(data: ArrayList<HomeActionEntity>)
}
