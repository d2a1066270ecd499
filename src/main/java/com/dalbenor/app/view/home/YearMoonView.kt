/*
 * Contract for a year overview that receives month entries grouped under nullable string keys. Its
 * companion list of selected pictures is shared by all implementations.
 */
package com.dalbenor.app.view.home

import com.dalbenor.app.base.BaseIView
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse

interface YearMoonView : BaseIView {
    fun onEvent(data: Map<String?, ArrayList<SelectImgYearhByTimeResponse.AiMonthBean>>)

    companion object {

        //当前选中的集合
        var beans: ArrayList<MoonBoxPicEntity> = ArrayList<MoonBoxPicEntity>()

    }

}
