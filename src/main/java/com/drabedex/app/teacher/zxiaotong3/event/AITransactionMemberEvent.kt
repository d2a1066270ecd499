/*
 * Holder with a mutable userId string and an integer schoolId.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class AITransactionMemberEvent(var userId: String = "", var schoolId: Int = 0)
