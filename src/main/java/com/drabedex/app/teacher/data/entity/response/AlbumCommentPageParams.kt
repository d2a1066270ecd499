/*
 * Serializable set of parameters for opening an album comment page. isComplete checks whether all
 * of them have been filled in.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class AlbumCommentPageParams : Serializable {
    var studentId: Int? = null

    var classId: Int? = null

    var studentName: String? = null

    var viewDate: String? = null

    var weekDay: String? = null

    var albumId: Int? = null

    var commentId: Int? = null

    fun isComplete(): Boolean {
        // Strings count as missing when null or empty. Int fields fail only when null, so 0 still
        // passes.
        return studentId != null && classId != null && !studentName.isNullOrEmpty() && !viewDate.isNullOrEmpty() && !weekDay.isNullOrEmpty() && albumId != null && commentId != null
    }
}
