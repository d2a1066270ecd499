/*
 * Serializable per-session log whose fields all default to empty strings or zero, so it can be
 * built bare.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import java.io.Serializable

class ShootPicLoggingBeanEntity(
        //拍照日期
        var dateTime: String = "",
        //开启拍照时间
        var startTime: String = "",
        //拍照结束时间
        var endTime: String = "",
        //拍照数量
        var shootNumb: Int = 0,
        //成功上传数量
        var uploadNumb: Int = 0) : Serializable
