/*
 * Carries one student's course scores, with the class and same-course averages as nullable floats.
 */
package com.drabedex.app.teacher.data.entity.response

class CourseInfo {
    var avgCourse: Float? = null // 在课堂平均分
    var avgSameCourse: Float? = null // 在同课程平均分
    var courseId: Int? = null
    var courseName: String? = null
    var studentId: Int? = null
}
