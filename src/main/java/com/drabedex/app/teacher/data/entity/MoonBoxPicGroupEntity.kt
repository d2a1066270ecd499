/*
 * Groups nullable pictures under a date string and a day-of-week string.
 */
package com.drabedex.app.teacher.data.entity

import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity

class MoonBoxPicGroupEntity(
    var dateStr: String? = null,
    var dayOfWeekStr: String? = null,
    var pictures: ArrayList<MoonBoxPicEntity?>? = null
)
