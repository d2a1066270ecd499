package com.drabedex.app.teacher.zxiaotong3.event

/**
 * 删除成员
 */
class DeleteMemberEvent
