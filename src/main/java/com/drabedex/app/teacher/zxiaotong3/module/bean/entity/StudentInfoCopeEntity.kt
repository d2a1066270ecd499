/*
 * Holds the id, name, class, student id, score and score type fields of a student record.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentFileResponse

class StudentInfoCopeEntity(var id: Int = 0, var studentName: String = "", var classId: Int = 0, var studentId: Int = 0, var score: Int = 0, var scoreType:  Int = 0) {
    /**
     * Takes all six fields from one GetStudentFileResponse.DataBean.
     */
    constructor(date: GetStudentFileResponse.DataBean) : this(date.id, date.studentName, date.classId, date.studentId, date.score, date.scoreType
    )
}
