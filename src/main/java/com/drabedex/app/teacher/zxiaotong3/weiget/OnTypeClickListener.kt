package com.drabedex.app.teacher.zxiaotong3.weiget

/**
 * Callback interface that receives a single string when a type is clicked.
 */
interface OnTypeClickListener {
    fun onClickType( s: String)
}
