/*
 * Declares one callback on top of BaseNetIView, which delivers an ArrayList of HomeMemberEntity
 * values.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity

import java.util.ArrayList

interface AgenciesMembersAllView : BaseNetIView {

    fun onEventHomeMembers(members: ArrayList<HomeMemberEntity>)
}
