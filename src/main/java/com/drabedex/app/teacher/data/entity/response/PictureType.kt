/*
 * Picture kinds, each paired with its string value.
 */
package com.drabedex.app.teacher.data.entity.response

enum class PictureType(val value: String) {

    /** 原始照片 */
    NORMAL("normal"),
    /** 妆造照片 */
    MAKEUP("makeup")
}
