/*
 * Holds one day's schedule as ten time strings (arrival, start and end of breakfast, lunch, lunch
 * nap and dinner, then leaving), each empty by default, and is Serializable so it can be handed
 * over as a whole.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import java.io.Serializable

class TimeLineBeanEntity

    (
    var arriveTime: String = "",
    var breakfastTimeSt: String = "",
    var breakfastTimeEn: String = "",
    var lunchTimeSt: String = "",
    var lunchTimeEn: String = "",
    var lunchSleepTimeSt: String = "",
    var lunchSleepTimeEn: String = "",
    var dinnerTimeSt: String = "",
    var dinnerTimeEn: String = "",
    var leaveTime: String = ""
) : Serializable {

    // Passes the fields by position, so their order must match the constructor's; strings are
    // immutable, so reassigning a field on the copy leaves the source unchanged.
    fun copy(): TimeLineBeanEntity {
        return TimeLineBeanEntity(
            arriveTime, breakfastTimeSt, breakfastTimeEn, lunchTimeSt, lunchTimeEn,
            lunchSleepTimeSt, lunchSleepTimeEn, dinnerTimeSt, dinnerTimeEn, leaveTime
        )
    }
}
