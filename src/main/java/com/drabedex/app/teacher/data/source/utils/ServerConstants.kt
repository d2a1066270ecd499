/*
 * Groups integer codes by topic, plus a mapping from relation codes to display labels.
 */
package com.drabedex.app.teacher.data.source.utils

object ServerConstants {

    const val DEVICE_STATUS_ONLINE = 1

    object PhotoAnalyseQuotaMode {
        const val FREE = 0
        const val NOT_FREE = 1
        const val UNKNOWN = -1
    }

    object CuratorRelationType {
        const val NONE = -1
        const val FATHER = 0
        const val MOTHER = 1
        const val PATERNAL_GRANDPA = 2
        const val PATERNAL_GRANDMA = 3
        const val MATERNAL_GRANDMA = 4
        const val MATERNAL_GRANDPA = 5
        const val OTHER = 6

        @JvmStatic
        fun desc(relationType: Int?) : String{
            return when(relationType){
                FATHER -> "爸爸"
                MOTHER -> "妈妈"
                PATERNAL_GRANDPA -> "爷爷"
                PATERNAL_GRANDMA -> "奶奶"
                MATERNAL_GRANDMA -> "姥姥"
                MATERNAL_GRANDPA -> "姥爷"
                OTHER -> "其他"
                else -> "未知"
            }
        }
    }
}
