/*
 * Extends BaseIView with a single callback that receives an ArrayList of MembersManageEntity
 * items.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

interface ActiveSearchResultView:BaseIView {
    fun getAdapterData(data: ArrayList<MembersManageEntity>)
}
