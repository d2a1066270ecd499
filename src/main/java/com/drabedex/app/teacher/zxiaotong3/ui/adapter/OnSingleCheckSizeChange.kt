/*
 * Callback interface that receives the current choices as CareOfAdministratorListResponse.DataBean
 * items keyed by Int.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorListResponse

/**
 * 选择监听
 */
interface OnSingleCheckSizeChange {
    fun checkSizeChange(chooses: HashMap<Int, CareOfAdministratorListResponse.DataBean>)
}
