/*
 * Holder with one mutable schoolId string that defaults to empty.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class JoinSchoolSuccessEvent(var schoolId: String = "")
