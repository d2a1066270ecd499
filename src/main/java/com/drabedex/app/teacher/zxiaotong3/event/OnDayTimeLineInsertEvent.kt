package com.drabedex.app.teacher.zxiaotong3.event

/**
 * 插入班级日程表
 */
class OnDayTimeLineInsertEvent
