/*
 * Wraps a start and end timestamp string and exposes their hour and minute as integers, parsed
 * again on every read.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil

class TimingEntity constructor(
    var startTime: String,
    var endTime: String
){

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss"; for example, a time part of 08:30:00 gives
     * startHour 8 and startMinute 30 through the Date hours and minutes getters.
     */
    val startHour: Int
        get() = DateTimeFromatUtil.customTimeToDate(startTime, "yyyy-MM-dd HH:mm:ss").hours
    val startMinute: Int
        get() = DateTimeFromatUtil.customTimeToDate(startTime, "yyyy-MM-dd HH:mm:ss").minutes
    val endHour: Int
        get() = DateTimeFromatUtil.customTimeToDate(endTime, "yyyy-MM-dd HH:mm:ss").hours
    val endMinute: Int
        get() = DateTimeFromatUtil.customTimeToDate(endTime, "yyyy-MM-dd HH:mm:ss").minutes

}
