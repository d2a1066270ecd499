/*
 * Serializable holder of an id, start and end time strings and content, constructible with no
 * arguments because every property has a default.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import java.io.Serializable

class DataModel(
        var id: Int = 0,
        var startTime: String = "",
        var endTime: String = "",
        var content: String = ""
) : Serializable
