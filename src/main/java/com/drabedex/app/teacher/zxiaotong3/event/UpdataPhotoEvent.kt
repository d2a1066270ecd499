/*
 * Holder with a required mutable integer index and a non-null path string.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class UpdataPhotoEvent(var index: Int, var path: String)
