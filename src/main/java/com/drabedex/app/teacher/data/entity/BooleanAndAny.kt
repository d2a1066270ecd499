/*
 * Pairs a nullable Boolean flag with one value of any type T.
 */
package com.drabedex.app.teacher.data.entity

class BooleanAndAny<T>(var flag: Boolean?, var obj: T)
