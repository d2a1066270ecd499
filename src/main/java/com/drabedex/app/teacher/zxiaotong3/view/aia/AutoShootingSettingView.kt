/*
 * A BaseIView contract that receives a ShootPicSettingBeanEntity through onAuto and five boolean
 * success results, one per setXxxResult callback.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ShootPicSettingBeanEntity

/**
 * 自动拍摄设置
 */
interface AutoShootingSettingView : BaseIView {
    fun onAuto(dataBean: ShootPicSettingBeanEntity)

    fun setCheckResult(success: Boolean)

    fun setDurationResult(success: Boolean)

    fun setIntervalResult(success: Boolean)

    fun setSavePhotoFileResult(success: Boolean)

    fun setEnsureResult(success: Boolean)
}
