/*
 * Callback interface that receives the current choices as AdminListResponse list items keyed by
 * Int.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminListResponse

/**
 * 选择监听
 */
interface OnAISingleCheckSizeChange {
    fun checkSizeChange(chooses: HashMap<Int, AdminListResponse.DataBean.ListBean>)
}
