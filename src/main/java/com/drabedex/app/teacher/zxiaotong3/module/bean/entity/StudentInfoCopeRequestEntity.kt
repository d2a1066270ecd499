/*
 * Keeps only the id and score of a student record.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentFileResponse

class StudentInfoCopeRequestEntity(var id: Int = 0, var score: Int = 0) {
    /**
     * Takes the id and score from a GetStudentFileResponse.DataBean.
     */
    constructor(date: GetStudentFileResponse.DataBean) : this(date.id, date.score)
}
