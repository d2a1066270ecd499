/*
 * Pairs a nullable string with a nullable Boolean flag.
 */
package com.drabedex.app.teacher.data.entity

class StringAndBoolean(var str: String?, var flag: Boolean?)
