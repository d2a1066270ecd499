package com.drabedex.app.teacher.zxiaotong3.weiget

/**
 * Called by SearchLayoutView when its text is emptied, passing that text.
 */
interface OnClearListener {
    fun onClear(q: String)
}
