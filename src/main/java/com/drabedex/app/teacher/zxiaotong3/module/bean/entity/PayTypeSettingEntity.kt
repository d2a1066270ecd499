/*
 * Parcelable holder of a content string, an int tag and a checked flag; the Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import android.os.Parcel
import android.os.Parcelable

class PayTypeSettingEntity(var content: String,
                           var tag: Int, var isChecked: Boolean = false) : Parcelable {
    /**
     * A null string read back becomes empty, so content is never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(tag)
        // The boolean is stored as one byte, and any non-zero byte reads back as true.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTypeSettingEntity> {
        override fun createFromParcel(parcel: Parcel): PayTypeSettingEntity {
            return PayTypeSettingEntity(parcel)
        }

        override fun newArray(size: Int): Array<PayTypeSettingEntity?> {
            return arrayOfNulls(size)
        }
    }


}
