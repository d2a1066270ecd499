package com.drabedex.app.teacher.zxiaotong3.weiget

import java.util.Date

/**
 * Callback that receives a view-type string together with a chosen Date.
 */
interface OnDateClickListener {
    fun onClickType(viewType: String, d: Date)
}
