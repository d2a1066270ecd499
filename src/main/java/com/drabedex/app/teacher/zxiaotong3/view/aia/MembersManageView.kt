/*
 * Delivers member-management entries, and its companion holds string keys for school ID,
 * certification state, AI state and apply count.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

import java.util.ArrayList

interface MembersManageView : BaseIView {
    fun getAdapterData(data: ArrayList<MembersManageEntity>)

    /**
     * Each key's value equals its own name, and all are var, shared by every user of the
     * interface.
     */
    companion object {
        var SCHOOLID = "SCHOOLID" // 学校ID
        var CERTIFICATIONSTATE = "CERTIFICATIONSTATE" // 认证状态
        var AISTATE = "AISTATE" // AI状态
        var APPLY_NUM = "APPLY_NUM" // 申请数量
    }
}
