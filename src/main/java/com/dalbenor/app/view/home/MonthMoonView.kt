/*
 * Contract for a one-month photo view that receives picture lists with a state code. Its companion
 * keeps the selection set and the edit mode.
 */
package com.dalbenor.app.view.home

import com.dalbenor.app.base.BaseIView
import com.dalbenor.app.module.bean.entity.MonthMoonBoxPicEntity
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity

//月光盒-某一个月的

interface MonthMoonView : BaseIView {
    fun onEvent(data: ArrayList<MoonBoxPicEntity>, state: Int)

    companion object {
        enum class Mode { NOMAL, EDIT }
        // As companion fields, these are shared by every implementation and outlive any single
        // screen instance.
        var choosePosition = HashSet<MonthMoonBoxPicEntity>()//选中的数据
        var editMode:Mode = Mode.NOMAL;

    }
}
