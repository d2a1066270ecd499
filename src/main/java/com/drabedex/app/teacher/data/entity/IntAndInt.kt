/*
 * Pairs two nullable Ints and is Serializable for Java serialization.
 */
package com.drabedex.app.teacher.data.entity

import java.io.Serializable

class IntAndInt(
    var int1: Int?,
    var int2: Int?
) : Serializable
