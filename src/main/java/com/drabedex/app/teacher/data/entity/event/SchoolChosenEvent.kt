package com.drabedex.app.teacher.data.entity.event

/**
 * Posted by the home page when the current school is chosen.
 */
class SchoolChosenEvent(val schoolId: Int, val schoolName: String?)
