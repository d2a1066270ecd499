/*
 * The two display states of AddPhotoAdapterView: an add icon or an image.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

enum class AddPhotoAdapterViewMode {

    Mode_ADD,
    Mode_NOMAL
}
