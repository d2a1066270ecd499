/*
 * Class built with an integer action; it declares no fields or members.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class TeacherNoticeEvent(action: Int)
