package com.drabedex.app.teacher.data.entity.event

/**
 * Posted when a generated text is chosen for use in AI creation.
 */
class UseTextRecordEvent(val text: String?)
