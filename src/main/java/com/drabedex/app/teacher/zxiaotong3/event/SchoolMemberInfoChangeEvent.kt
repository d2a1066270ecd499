package com.drabedex.app.teacher.zxiaotong3.event

/**
 * Posted when a member of a school was renamed.
 */
class SchoolMemberInfoChangeEvent(val userId: Long, val name: String)
