package com.drabedex.app.teacher.zxiaotong3.event

/**
 * 修改班级日程表
 */
class OnDayTimeLineUpdataEvent
