/*
 * Empty class that declares no constructor parameters, fields or members.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class JoinSchoolEvent
