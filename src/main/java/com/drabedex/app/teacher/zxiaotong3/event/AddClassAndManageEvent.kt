package com.drabedex.app.teacher.zxiaotong3.event

/**
 * 添加班级及管理
 */
class AddClassAndManageEvent
