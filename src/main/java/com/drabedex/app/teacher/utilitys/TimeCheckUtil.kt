/*
 * Turns a TimingEntity's start and end into the list of minute-of-day values it covers, and
 * compare tells whether two such lists share any minute, which means the two time windows overlap.
 */
package com.drabedex.app.teacher.utilitys

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimingEntity

public object TimeCheckUtil {

    fun compare(timeArray1: ArrayList<Int>, timeArray2: ArrayList<Int>): Boolean {
        timeArray1.forEach {
            if (timeArray2.contains(it))
                return true
        }
        return false
    }

    fun checkList(ent: TimingEntity): ArrayList<Int> {
        var result = ArrayList<Int>()

        val start = ent.startHour * 60 + ent.startMinute
        val end = ent.endHour * 60 + ent.endMinute
        // When end is not after start, the window wraps past midnight. For example, 23:00 to 01:00
        // gives 1380..1439 and then 0..60. Equal start and end also take this branch and cover the
        // whole day.
        if (end > start) {
            // Both ends are inclusive, so 08:00 to 08:30 yields 31 minutes.
            for (time in start..end)
                result.add(time)
        } else {
            //跨天：一天共1440分钟
            for (time in start until 1440)
                result.add(time)
            for (time in 0..end)
                result.add(time)
        }
        return result
    }

}
