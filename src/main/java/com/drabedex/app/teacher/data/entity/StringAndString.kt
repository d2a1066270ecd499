/*
 * Pairs two nullable strings and is Serializable for Java serialization.
 */
package com.drabedex.app.teacher.data.entity

import java.io.Serializable

class StringAndString(
        var str1: String?,
        var str2: String?
) : Serializable
