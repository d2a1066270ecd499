/*
 * Serializable pairing of one logging entity with one setting entity.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import java.io.Serializable

class ShootPicBeanEntity(var shootPicLoggingBeanEntity: ShootPicLoggingBeanEntity, var shootPicSettingBeanEntity: ShootPicSettingBeanEntity) : Serializable
