/*
 * Declares callbacks for stepping through records one page at a time. They enable or disable the
 * next and previous controls, refresh the shown record, and report status handling, network state
 * and whether editing is allowed.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyHandleEntity

interface CheckWorkNoticeHandleView : BaseIView {
    companion object {
        /**
         * The nested enum has two values, HOS and ING.
         */
        enum class TYPE {
            HOS, ING
        }
    }

    /**
     * Next and previous are enabled separately, so each boundary can be set on its own.
     */
    fun setNextEnable(b: Boolean)
    fun setPreEnable(b: Boolean)

    fun refreshDate(pageInfo: CheckWorkBabyHandleEntity)

    fun handleCheckworkStatusSuccess()
    fun netStatus(success: Boolean)
    fun enableChangeBabyInfo(enable: Boolean)
    fun finishThis()
}
