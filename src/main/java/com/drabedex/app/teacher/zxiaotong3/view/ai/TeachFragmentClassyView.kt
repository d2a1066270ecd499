/*
 * Extends BaseIView with one callback handing over a MembersManageEntity list, the same shape as
 * ActiveSearchResultView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

interface TeachFragmentClassyView : BaseIView {
    fun getAdapterData(data: ArrayList<MembersManageEntity>)
}
