/*
 * A BaseIView contract whose one callback, onAuto, delivers a ShootPicLoggingDBEntity to the
 * screen.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity

/**
 * 拍摄详情
 */
interface ShootingDetailsView : BaseIView {
    fun onAuto(dataBean: ShootPicLoggingDBEntity)
}
