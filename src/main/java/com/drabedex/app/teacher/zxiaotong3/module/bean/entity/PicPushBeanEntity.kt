/*
 * Serializable holder of three Int counters, all defaulting to zero.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import java.io.Serializable

class PicPushBeanEntity(var pushNumb: Int = 0,
                        var open: Int = 0,
                        var unhappy: Int = 0) : Serializable {
    /**
     * Returns a new instance with the same three values.
     */
    fun copy(): PicPushBeanEntity {
        return PicPushBeanEntity(pushNumb, open, unhappy)
    }
}
