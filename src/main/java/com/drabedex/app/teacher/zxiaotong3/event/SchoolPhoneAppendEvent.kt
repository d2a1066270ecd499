package com.drabedex.app.teacher.zxiaotong3.event

/**
 * Posted when a phone number was added to a school.
 */
class SchoolPhoneAppendEvent(val phone: String)
