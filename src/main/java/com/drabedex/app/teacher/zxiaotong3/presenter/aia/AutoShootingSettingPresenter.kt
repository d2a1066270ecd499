/*
 * Loads, edits and saves the automatic photo-shooting settings, kept as one Gson JSON string under
 * the SP_SHOOTING_PIC_SETTING preference key. initPresenter reads the stored settings or stores
 * defaults, then hands the entity to the view. The setters change only the in-memory entity and
 * report true to the view, and nothing is stored until ensure writes the whole entity back.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.google.gson.Gson
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ShootPicSettingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AutoShootingSettingView

class AutoShootingSettingPresenter(iView: AutoShootingSettingView) : BaseIPresenter<AutoShootingSettingView>(iView) {
    companion object {
        /**
         * 时
         */
        const val UNIT_HH = "type_hour"

        /**
         * 分
         */
        const val UNIT_MM = "type_minute"

        /**
         * 秒
         */
        const val UNIT_SS = "type_second"
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Decoration

    var shootPicSettingBeanEntity = ShootPicSettingBeanEntity()

    override fun initPresenter() {
        super.initPresenter()
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        val stringData: String? = MySPreferences.getStringData("SP_SHOOTING_PIC_SETTING")
        // A null or empty string means nothing has been saved yet, so a default entity is created
        // and saved at once.
        if (stringData.isNullOrEmpty()) {
            shootPicSettingBeanEntity = ShootPicSettingBeanEntity()
            MySPreferences.setStringData("SP_SHOOTING_PIC_SETTING", Gson().toJson(shootPicSettingBeanEntity))
        } else {
            shootPicSettingBeanEntity = Gson().fromJson(stringData, ShootPicSettingBeanEntity::class.java)
        }
        // This applies to stored and default values alike. For example, a stored interval of 10
        // becomes 30 and is saved again, while 30 or more is kept.
        if (shootPicSettingBeanEntity.shootInterval < 30) {
            shootPicSettingBeanEntity.shootInterval = 30L
            MySPreferences.setStringData("SP_SHOOTING_PIC_SETTING", Gson().toJson(shootPicSettingBeanEntity))
        }
        iView.onAuto(shootPicSettingBeanEntity)
    }

    /**
     * Uses integer division, so fractions are dropped: 5400 gives 1 for UNIT_HH and 90 for
     * UNIT_MM. Any other unit string returns 0.
     */
    fun getUnitTime(second: Long, unit: String): Long {
        when (unit) {
            UNIT_HH -> return second / 3600
            UNIT_MM -> return second / 60
            UNIT_SS -> return second
        }
        return 0L
    }

    fun setCheckFace(check: Boolean) {
        shootPicSettingBeanEntity.checkFace = check
        iView.setCheckResult(true)
    }

    fun setDuration(duration: Long) {
        shootPicSettingBeanEntity.shootDuration = duration
        iView.setDurationResult(true)

    }

    fun setInterval(duration: Long) {
        shootPicSettingBeanEntity.shootInterval = duration
        iView.setIntervalResult(true)
    }

    fun setSavePhotoFile(check: Boolean) {
        shootPicSettingBeanEntity.savePhotoFile = check
        iView.setSavePhotoFileResult(true)
    }

    fun ensure() {
        // Serialises the whole entity, so all changes made through the setters are saved together.
        MySPreferences.setStringData("SP_SHOOTING_PIC_SETTING", Gson().toJson(shootPicSettingBeanEntity))
        iView.setEnsureResult(true)
    }

}
