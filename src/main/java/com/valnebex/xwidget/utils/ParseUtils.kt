/*
 * Turns a corner radius and a bit-flag type into the eight-value radii array used by
 * Path.addRoundRect, with two values per corner.
 */
package com.valnebex.xwidget.utils

object ParseUtils {

    /**
     * 设置Corner,根据Type来设置那些边位圆角，或者四边都是圆角
     * */
    fun getCornersByType(cornerType: Int,
                         corner: Float
    ): FloatArray {
        /**
         * 供Path的addRoundRect方法使用,
         * 圆角参数是8个圆角半径数据的数组,每个角占两个值
         */

        val corners = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

        // Flag 1 fills the top-left pair. For example, cornerType 9 also passes the next check,
        // giving [r,r,r,r,0,0,0,0].
        if (cornerType and 1 == 1) {
            corners[0] = corner; corners[1] = corner
        }
        if (cornerType and 8 == 8) {
            corners[2] = corner; corners[3] = corner
        }
        if (cornerType and 22 == 22) {
            corners[6] = corner; corners[7] = corner
        }
        if (cornerType and 50 == 50) {
            corners[4] = corner; corners[5] = corner
        }

        // Zero sets no flag, so every corner gets the radius.
        if(cornerType == 0){
            for (i in 0 until 8){
                corners[i] = corner
            }

        }
        return corners
    }
}
