/*
 * Holder with a required mutable integer count and a boolean refresh flag.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class NoReadMsgCountEvent(var count: Int, var refresh: Boolean)
