/*
 * Holder with a mutable integer id (default 0) and a nullable name.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class SwitchActivityEvent(var id: Int = 0, var name: String? = null)
