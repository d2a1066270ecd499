/*
 * Serializable capture settings defaulting to face check on, interval 30, duration 7200 and no
 * file saving.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import java.io.Serializable

class ShootPicSettingBeanEntity(var checkFace: Boolean = true, var shootInterval: Long = 30, var shootDuration: Long = 7200, var savePhotoFile: Boolean = false) : Serializable
