package com.drabedex.app.teacher.zxiaotong3.event

/**
 * Asks the home screens to switch to the school with this id.
 */
class HomeSwitchSchoolEvent(val schoolId: Int)
