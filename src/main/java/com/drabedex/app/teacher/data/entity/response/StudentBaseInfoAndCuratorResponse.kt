/*
 * Response bundling a student's basic record with their curators and authorization records.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.bean.AiStudent
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

class StudentBaseInfoAndCuratorResponse :
    BaseServerResponse<StudentBaseInfoAndCuratorResponse.Data>() {
    class Data {
        var aiStudent: AiStudent? = null
        var curators: ArrayList<CuratorInfo>? = null
        var authorizationRecord: ArrayList<AuthorizedPerson>? = null

        /**
         * True only when there is no student and both lists are null or empty; any single present
         * item makes the data non-empty.
         */
        fun isEmpty(): Boolean {
            return aiStudent == null && (curators == null || curators!!.isEmpty()) && (authorizationRecord == null || authorizationRecord!!.isEmpty())
        }

    }
}
