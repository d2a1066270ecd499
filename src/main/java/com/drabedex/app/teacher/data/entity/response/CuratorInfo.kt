/*
 * Serializable data for one curator, with many loosely typed fields left as Any.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class CuratorInfo : Serializable {
    var childIds: String? = null

    var createTime: Any? = null

    var curatorBaiduId: String? = null

    var currentPage: Any? = null

    var delSign: Any? = null

    var delStat: Any? = null

    var id: Long? = 0

    var ids: Any? = null

    var meetAgainPic: Any? = null

    var meetAgainTime: Any? = null

    var name: String? = null

    var pageSize: Any? = null

    var parentBasePic: String? = null

    var phoneNumber: String? = null

    /**
     * Non-null with a default of 6, unlike most fields here.
     */
    var relationType: Int = 6

    var schoolId: Long? = null

    var seeYouPic: Any? = null

    var seeYouTime: Any? = null

    var updateTime: Any? = null

    var userId: Any? = null
    /**
     * Defaults to 1; id also starts at 0 rather than null.
     */
    var order: Int? = 1
}
