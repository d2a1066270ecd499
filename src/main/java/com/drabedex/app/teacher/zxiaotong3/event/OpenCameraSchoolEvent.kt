package com.drabedex.app.teacher.zxiaotong3.event

/**
 * Posted when the camera of a school has been opened.
 */
class OpenCameraSchoolEvent(val schoolId: Int)
