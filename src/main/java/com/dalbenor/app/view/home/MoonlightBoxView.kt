/*
 * Callback for image lookup results; the list it receives may be null.
 */
package com.dalbenor.app.view.home

import com.dalbenor.app.base.BaseIView
import com.dalbenor.app.module.bean.response.SelectImgIsHaveResponse

interface MoonlightBoxView : BaseIView {

    //回调数据
    fun onEvent(data: List<SelectImgIsHaveResponse.DataBean>?)
}
