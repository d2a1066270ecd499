package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity

/**
 * Receives the current selections keyed by Long.
 */
interface OnCheckSizeChange {
    fun checkSizeChange(chooses: HashMap<Long, HomeMemberEntity>)
}
